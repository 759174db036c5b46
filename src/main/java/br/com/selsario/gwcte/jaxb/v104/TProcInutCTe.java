/*
 * Pairs a TInutCTe request with its TRetInutCTe reply under one procInutCTe root element with a
 * versao attribute. JAXB binds the fields directly, and propOrder writes inutCTe before
 * retInutCTe.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProcInutCTe", propOrder = {"inutCTe", "retInutCTe"})
@XmlRootElement(name = "procInutCTe")
public class TProcInutCTe {

    protected TInutCTe inutCTe;
    protected TRetInutCTe retInutCTe;
    // A null value leaves the versao attribute out when marshalling.
    @XmlAttribute(name = "versao")
    protected String versao;

    public TInutCTe getInutCTe() {
        return inutCTe;
    }

    public void setInutCTe(TInutCTe value) {
        this.inutCTe = value;
    }

    public TRetInutCTe getRetInutCTe() {
        return retInutCTe;
    }

    public void setRetInutCTe(TRetInutCTe value) {
        this.retInutCTe = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
