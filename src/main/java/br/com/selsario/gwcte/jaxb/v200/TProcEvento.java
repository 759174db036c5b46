/*
 * JAXB root element procEventoCTe pairing a TEvento with a TRetEvento and carrying a versao
 * attribute.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProcEvento", propOrder = {
    "eventoCTe",
    "retEventoCTe"
})
@XmlRootElement(name = "procEventoCTe")
public class TProcEvento {

    // When nested here, the event is written as element eventoCTe because of the field name, not
    // because of TEvento's own @XmlRootElement, which applies only when TEvento is the document
    // root.
    protected TEvento eventoCTe;
    protected TRetEvento retEventoCTe;
    @XmlAttribute(name = "versao")
    protected String versao;

    public TEvento getEventoCTe() {
        return eventoCTe;
    }

    public void setEventoCTe(TEvento value) {
        this.eventoCTe = value;
    }

    public TRetEvento getRetEventoCTe() {
        return retEventoCTe;
    }

    public void setRetEventoCTe(TRetEvento value) {
        this.retEventoCTe = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
