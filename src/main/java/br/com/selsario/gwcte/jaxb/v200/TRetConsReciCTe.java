/*
 * Binds the retConsReciCTe XML root element to a plain bean through JAXB field access. The
 * unmarshaller writes the protected fields directly and the marshaller reads them back, so the
 * getters and setters serve only Java callers. Every child element is kept as unparsed String text
 * except protCTe, which repeats and is collected into a list of TProtCTe. Output order follows
 * propOrder, and versao travels as an attribute rather than as a child element.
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
@XmlType(name = "TRetConsReciCTe", propOrder = {
    "tpAmb",
    "verAplic",
    "nRec",
    "cStat",
    "xMotivo",
    "cuf",
    "protCTe"
})
@XmlRootElement(name = "retConsReciCTe")
public class TRetConsReciCTe {

    protected String tpAmb;
    protected String verAplic;
    protected String nRec;
    protected String cStat;
    protected String xMotivo;
    // Maps the field cuf to the element cUF. propOrder names the Java field, so a rename must
    // change both places together.
    @XmlElement(name = "cUF")
    protected String cuf;
    protected List<TProtCTe> protCTe;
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

    public String getNRec() {
        return nRec;
    }

    public void setNRec(String value) {
        this.nRec = value;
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

    // Creates the list on the first call and returns that same live list afterwards, so it never
    // returns null. There is no setter, so callers add or remove entries on the returned list; on
    // a fresh object, getProtCTe().add(p) leaves exactly one protCTe element to marshal.
    public List<TProtCTe> getProtCTe() {
        if (protCTe == null) {
            protCTe = new ArrayList<>();
        }
        return this.protCTe;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
