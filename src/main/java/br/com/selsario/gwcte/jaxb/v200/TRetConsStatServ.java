/*
 * Binds the retConsStatServCte root element through JAXB field access as a flat bean of ten
 * Strings: nine child elements plus the versao attribute. There are no nested types or lists, so
 * every getter returns what was unmarshalled or set, and null when the element was missing.
 * dhRecbto, tMed and dhRetorno are kept as the raw element text, so callers parse them themselves.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsStatServ", propOrder = {
    "tpAmb",
    "verAplic",
    "cStat",
    "xMotivo",
    "cuf",
    "dhRecbto",
    "tMed",
    "dhRetorno",
    "xObs"
})
@XmlRootElement(name = "retConsStatServCte")
public class TRetConsStatServ {

    protected String tpAmb;
    protected String verAplic;
    protected String cStat;
    protected String xMotivo;
    // The XML name is cUF, while propOrder uses the field name cuf and the accessors use CUF; all
    // three spellings must stay consistent.
    @XmlElement(name = "cUF")
    protected String cuf;
    // Kept as the literal text of the element; no date parsing happens here, so any format in the
    // input passes through unchanged on a read-and-write round trip.
    protected String dhRecbto;
    protected String tMed;
    protected String dhRetorno;
    protected String xObs;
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

    public String getDhRecbto() {
        return dhRecbto;
    }

    public void setDhRecbto(String value) {
        this.dhRecbto = value;
    }

    public String getTMed() {
        return tMed;
    }

    public void setTMed(String value) {
        this.tMed = value;
    }

    public String getDhRetorno() {
        return dhRetorno;
    }

    public void setDhRetorno(String value) {
        this.dhRetorno = value;
    }

    public String getXObs() {
        return xObs;
    }

    public void setXObs(String value) {
        this.xObs = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
