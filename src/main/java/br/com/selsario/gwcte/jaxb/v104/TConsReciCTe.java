/*
 * Carries the content of a consReciCTe element: the two required children tpAmb and nRec, plus the
 * required versao attribute. JAXB reads and writes the fields directly, and the accessors are for
 * callers.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder makes tpAmb come before nRec in the output. Any new mapped field must be listed here
 * too, or JAXB rejects the class when building the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsReciCTe", propOrder = {
    "tpAmb",
    "nRec"
})
@XmlRootElement(name = "consReciCTe")
public class TConsReciCTe {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String nRec;
    // versao is written as an attribute on the consReciCTe element rather than as a child element.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    // The accessor name uppercases the field's first letter, so nRec becomes getNRec. With FIELD
    // access, JAXB binds the field and ignores this method.
    public String getNRec() {
        return nRec;
    }

    public void setNRec(String value) {
        this.nRec = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
