/*
 * Binds retConsSitCTe through JAXB field access: reply fields held as Strings, plus three nested
 * parts, namely one TProtCTe, one TRetCancCTe and a repeated list of TProcEvento. The single
 * nested parts stay null when their element is absent. The event list is built on demand, so
 * readers can iterate it without a null check. propOrder fixes output order from tpAmb first to
 * procEventoCTe last, and versao is written as an attribute.
 */
package br.com.selsario.gwcte.jaxb.v200;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsSitCTe", propOrder = {
    "tpAmb",
    "verAplic",
    "cStat",
    "xMotivo",
    "cuf",
    "protCTe",
    "retCancCTe",
    "procEventoCTe"
})
@XmlRootElement(name = "retConsSitCTe")
public class TRetConsSitCTe {

    protected String tpAmb;
    protected String verAplic;
    protected String cStat;
    protected String xMotivo;
    @XmlElement(name = "cUF")
    protected String cuf;
    // Holds at most one occurrence; a null value means no protCTe element is written, and
    // retCancCTe below behaves the same way.
    protected TProtCTe protCTe;
    protected TRetCancCTe retCancCTe;
    protected List<TProcEvento> procEventoCTe;
    @XmlAttribute(name = "versao")
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public String getVerAplic() {
        return verAplic;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public String getCStat() {
        return cStat;
    }

    public void setCStat(String value) {
        this.cStat = value;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

    public String getCUF() {
        return cuf;
    }

    public void setCUF(String value) {
        this.cuf = value;
    }

    public TProtCTe getProtCTe() {
        return protCTe;
    }

    public void setProtCTe(TProtCTe value) {
        this.protCTe = value;
    }

    public TRetCancCTe getRetCancCTe() {
        return retCancCTe;
    }

    public void setRetCancCTe(TRetCancCTe value) {
        this.retCancCTe = value;
    }

    // Allocates an empty ArrayList on first access and hands back that same instance, so edits
    // made through it are exactly what gets marshalled.
    public List<TProcEvento> getProcEventoCTe() {
        if (procEventoCTe == null) {
            procEventoCTe = new ArrayList<>();
        }
        return this.procEventoCTe;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
