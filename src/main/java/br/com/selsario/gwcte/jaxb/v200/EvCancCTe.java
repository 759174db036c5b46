/*
 * Holds three text elements written in the order descEvento, nProt, xJust under an evCancCTe root.
 * JAXB binds the fields directly, so the accessors only serve Java callers, and null fields are
 * left out on marshal.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Cancellation event detail (detEvento of tpEvento 110111). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvCancCTe", propOrder = {
    "descEvento",
    "nProt",
    "xJust"
})
@XmlRootElement(name = "evCancCTe")
public class EvCancCTe {

    protected String descEvento;
    // Stored as text, so leading zeros are preserved.
    protected String nProt;
    protected String xJust;

    public String getDescEvento() {
        return descEvento;
    }

    public void setDescEvento(String value) {
        this.descEvento = value;
    }

    public String getNProt() {
        return nProt;
    }

    public void setNProt(String value) {
        this.nProt = value;
    }

    public String getXJust() {
        return xJust;
    }

    public void setXJust(String value) {
        this.xJust = value;
    }
}
