/*
 * Maps the consStatServCte root element to two required child strings, tpAmb then xServ, and a
 * required versao attribute, with JAXB reading the fields directly.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsStatServ", propOrder = {
    "tpAmb",
    "xServ"
})
@XmlRootElement(name = "consStatServCte")
public class TConsStatServ {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String xServ;
    // versao is written as an attribute of the root rather than a child element, being marked
    // @XmlAttribute and absent from propOrder.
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

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
