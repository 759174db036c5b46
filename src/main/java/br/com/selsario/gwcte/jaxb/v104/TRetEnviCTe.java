/*
 * Binds the retEnviCte reply: five header text elements, an optional InfRec block and a versao
 * attribute. JAXB binds the fields directly and writes them in propOrder order; the nested InfRec
 * holds the remaining values as plain text.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name retEnviCte uses a lowercase te that differs from the class name; matching
 * is case-sensitive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEnviCTe", propOrder = {"tpAmb", "cUF", "verAplic", "cStat", "xMotivo", "infRec"})
@XmlRootElement(name = "retEnviCte")
public class TRetEnviCTe {

    protected String tpAmb;
    protected String cUF;
    protected String verAplic;
    protected String cStat;
    protected String xMotivo;
    // Null when the reply has no infRec element, and then omitted on marshal.
    protected InfRec infRec;
    @XmlAttribute(name = "versao")
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public String getCUF() {
        return cUF;
    }

    public void setCUF(String value) {
        this.cUF = value;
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

    public InfRec getInfRec() {
        return infRec;
    }

    public void setInfRec(InfRec value) {
        this.infRec = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // Anonymous type local to infRec, with three text children written in the order nRec,
    // dhRecbto, tMed.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nRec", "dhRecbto", "tMed"})
    public static class InfRec {

        // Kept as text, so leading zeros survive a round trip.
        protected String nRec;
        protected String dhRecbto;
        protected String tMed;

        public String getNRec() {
            return nRec;
        }

        public void setNRec(String value) {
            this.nRec = value;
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
    }
}
