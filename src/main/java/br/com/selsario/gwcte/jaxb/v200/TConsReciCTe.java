/*
 * Holds the request written as the consReciCTe root element: JAXB reads and writes the fields
 * directly, emitting tpAmb then nRec as child elements and versao as an attribute.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsReciCTe", propOrder = {
    "tpAmb",
    "nRec"
})
@XmlRootElement(name = "consReciCTe")
public class TConsReciCTe {

    // required=true is not enforced by the setters; by default JAXB leaves a null field out of the
    // marshalled XML rather than rejecting it.
    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String nRec;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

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
