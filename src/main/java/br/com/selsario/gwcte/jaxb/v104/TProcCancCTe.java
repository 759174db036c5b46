/*
 * Pairs a TCancCTe request with its TRetCancCTe reply under one procCancCTe root element with a
 * versao attribute. JAXB reads and writes the fields directly, and propOrder makes cancCTe come
 * before retCancCTe in marshalled output.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProcCancCTe", propOrder = {"cancCTe", "retCancCTe"})
@XmlRootElement(name = "procCancCTe")
public class TProcCancCTe {

    protected TCancCTe cancCTe;
    protected TRetCancCTe retCancCTe;
    // A null value leaves the versao attribute out when marshalling.
    @XmlAttribute(name = "versao")
    protected String versao;

    public TCancCTe getCancCTe() {
        return cancCTe;
    }

    public void setCancCTe(TCancCTe value) {
        this.cancCTe = value;
    }

    public TRetCancCTe getRetCancCTe() {
        return retCancCTe;
    }

    public void setRetCancCTe(TRetCancCTe value) {
        this.retCancCTe = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
