/*
 * Maps an address block to XML with JAXB, using the same element layout as TEndeEmi; only the type
 * of the UF field differs. Without a root-element annotation it is marshalled only as part of an
 * enclosing bound object.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Endereço das demais partes (TEndereco). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEndereco", propOrder = {"nro", "xBairro", "cMun", "xMun", "cep", "uf"})
public class TEndereco {

    protected String nro;
    protected String xBairro;
    protected String cMun;
    protected String xMun;
    // The element is named CEP while propOrder refers to the field name cep, so both must change
    // together if the field is renamed.
    @XmlElement(name = "CEP")
    protected String cep;
    // Holds a TUf, whereas TEndeEmi holds a TUFSemEX under the same element name.
    @XmlElement(name = "UF")
    protected TUf uf;

    public String getNro() {
        return nro;
    }

    public void setNro(String value) {
        this.nro = value;
    }

    public String getXBairro() {
        return xBairro;
    }

    public void setXBairro(String value) {
        this.xBairro = value;
    }

    public String getCMun() {
        return cMun;
    }

    public void setCMun(String value) {
        this.cMun = value;
    }

    public String getXMun() {
        return xMun;
    }

    public void setXMun(String value) {
        this.xMun = value;
    }

    public String getCEP() {
        return cep;
    }

    public void setCEP(String value) {
        this.cep = value;
    }

    public TUf getUF() {
        return uf;
    }

    public void setUF(TUf value) {
        this.uf = value;
    }
}
