/*
 * Holds the data of a consReciCTe request as a JAXB-bound bean, with versao written as an
 * attribute of the root element and tpAmb then nRec as child elements in that order.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Consulta do recibo de um lote (consReciCTe). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsReciCTe", propOrder = {"tpAmb", "nRec"})
@XmlRootElement(name = "consReciCTe")
public class TConsReciCTe {

    // Attributes are not listed in propOrder; with field access JAXB reads and writes these fields
    // directly, so the getters and setters serve only Java callers.
    @XmlAttribute(name = "versao")
    protected String versao;
    protected String tpAmb;
    protected String nRec;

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

    public String getNRec() {
        return nRec;
    }

    public void setNRec(String value) {
        this.nRec = value;
    }
}
