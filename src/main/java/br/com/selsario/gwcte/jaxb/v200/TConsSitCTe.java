/*
 * Maps the consSitCTe root element to three required child strings plus a required versao
 * attribute; the setters store values unchanged, so formatting chCTe and the rest is left to the
 * caller.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order tpAmb, xServ, chCTe regardless of field order, and each listed
 * name must match a field name exactly or building the JAXBContext fails.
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
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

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
