/*
 * Binds a consStatServCte request to XML via JAXB, with versao as a root attribute and tpAmb then
 * xServ as child elements.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Consulta do status do serviço (consStatServCte). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsStatServ", propOrder = {"tpAmb", "xServ"})
@XmlRootElement(name = "consStatServCte")
public class TConsStatServ {

    @XmlAttribute(name = "versao")
    protected String versao;
    // With field access the fields, not the accessors, define the binding, and reordering
    // propOrder reorders the emitted elements.
    protected String tpAmb;
    protected String xServ;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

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
}
