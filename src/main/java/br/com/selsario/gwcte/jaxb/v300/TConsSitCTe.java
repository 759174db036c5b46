/*
 * Binds a consSitCTe request to XML through JAXB: versao becomes an attribute of the root element,
 * and tpAmb, xServ and chCTe become child elements written in the order that propOrder gives.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Consulta da situação de um CT-e (consSitCTe). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsSitCTe", propOrder = {"tpAmb", "xServ", "chCTe"})
@XmlRootElement(name = "consSitCTe")
public class TConsSitCTe {

    @XmlAttribute(name = "versao")
    protected String versao;
    // Child element names come from the field names as spelled, so renaming a field changes the
    // XML; a field left null is omitted from the output.
    protected String tpAmb;
    protected String xServ;
    protected String chCTe;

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

    public String getChCTe() {
        return chCTe;
    }

    public void setChCTe(String value) {
        this.chCTe = value;
    }
}
