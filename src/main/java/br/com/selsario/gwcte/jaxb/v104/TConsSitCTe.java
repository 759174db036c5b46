/*
 * Carries the content of a consSitCTe element: the required children tpAmb, xServ and chCTe, plus
 * the required versao attribute. It marshals directly through its root annotation or through
 * ObjectFactory.createConsSitCTe.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes tpAmb, then xServ, then chCTe. A field added without a matching entry here
 * makes JAXB reject the class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsSitCTe", propOrder = {
    "tpAmb",
    "xServ",
    "chCTe"
})
@XmlRootElement(name = "consSitCTe")
public class TConsSitCTe {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String xServ;
    @XmlElement(required = true)
    protected String chCTe;
    // versao becomes an attribute of consSitCTe itself, separate from the three child elements.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    // getXServ reads the field that JAXB fills during unmarshalling. Because access is by field,
    // renaming this method does not change the XML element name.
    public String getXServ() {
        return xServ;
    }

    public void setXServ(String value) {
        this.xServ = value;
    }

    public String getChCTe() {
        return chCTe;
    }

    public void setChCTe(String value) {
        this.chCTe = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
