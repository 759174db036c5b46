/*
 * Binds the cteProc root, which pairs a CTe with its protCTe element and carries a versao
 * attribute. CTe is written first, then protCTe, and a null field is omitted.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** CT-e autorizado: CTe + protCTe. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cTe", "protCTe"})
@XmlRootElement(name = "cteProc")
public class CteProc {

    // The element name CTe matches TCTe's own root name, so a TCTe unmarshalled on its own fits
    // here as is.
    @XmlElement(name = "CTe")
    protected TCTe cTe;
    protected TProtCTe protCTe;
    @XmlAttribute(name = "versao")
    protected String versao;

    public TCTe getCTe() {
        return cTe;
    }

    public void setCTe(TCTe value) {
        this.cTe = value;
    }

    public TProtCTe getProtCTe() {
        return protCTe;
    }

    public void setProtCTe(TProtCTe value) {
        this.protCTe = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
