/*
 * JAXB binding for the TEndereco address type: ten fields bound directly and written in propOrder
 * from xLgr to xPais. Unlike TEndeEmi, it adds xCpl, cPais and xPais, has no fone, and types UF as
 * TUf.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEndereco", propOrder = {"xLgr", "nro", "xCpl", "xBairro", "cMun", "xMun", "cep", "uf", "cPais", "xPais"})
public class TEndereco {

    protected String xLgr;
    protected String nro;
    protected String xCpl;
    protected String xBairro;
    protected String cMun;
    protected String xMun;
    // The element name CEP is set explicitly because the field is lowercase; renaming the field
    // does not change the XML.
    @XmlElement(name = "CEP")
    protected String cep;
    // Explicit UF element name; the value type is TUf rather than the TUFSemEX used in TEndeEmi.
    @XmlElement(name = "UF")
    protected TUf uf;
    // cPais and xPais close the sequence; changing propOrder changes the order in which they
    // appear in the output.
    protected String cPais;
    protected String xPais;

    public String getXLgr() {
        return xLgr;
    }

    public void setXLgr(String value) {
        this.xLgr = value;
    }

    public String getNro() {
        return nro;
    }

    public void setNro(String value) {
        this.nro = value;
    }

    public String getXCpl() {
        return xCpl;
    }

    public void setXCpl(String value) {
        this.xCpl = value;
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

    public String getCPais() {
        return cPais;
    }

    public void setCPais(String value) {
        this.cPais = value;
    }

    public String getXPais() {
        return xPais;
    }

    public void setXPais(String value) {
        this.xPais = value;
    }
}
