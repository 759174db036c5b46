/*
 * Maps the reply to an event request from a retEventoCTe root element. The outer object holds the
 * versao attribute, the InfEvento block and an XML-DSig Signature. InfEvento holds the Id
 * attribute and eleven string fields, from tpAmb to nProt, written in propOrder sequence. Because
 * nothing is typed, nSeqEvento, dhRegEvento and cStat stay as the received text.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Resposta ao evento (retEventoCTe). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEvento", propOrder = {"infEvento", "signature"})
@XmlRootElement(name = "retEventoCTe")
public class TRetEvento {

    // An attribute of retEventoCTe, unqualified since the package sets no attribute form; a null
    // value omits it on output.
    @XmlAttribute(name = "versao")
    protected String versao;
    protected InfEvento infEvento;
    // Without this namespace the element would be expected in the CT-e namespace set for the
    // package, and a real XML-DSig Signature would not bind, leaving signature null.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public InfEvento getInfEvento() {
        return infEvento;
    }

    public void setInfEvento(InfEvento value) {
        this.infEvento = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // A nested type with no name of its own; its children follow propOrder, so any new element
    // field must also be added there or JAXB rejects the class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "verAplic", "cOrgao", "cStat", "xMotivo", "chCTe", "tpEvento", "xEvento", "nSeqEvento", "dhRegEvento", "nProt"})
    public static class InfEvento {

        @XmlAttribute(name = "Id")
        protected String id;
        protected String tpAmb;
        protected String verAplic;
        protected String cOrgao;
        protected String cStat;
        protected String xMotivo;
        protected String chCTe;
        protected String tpEvento;
        protected String xEvento;
        // Kept as text, so "01" and "1" are different values here; compare numerically only after
        // parsing.
        protected String nSeqEvento;
        protected String dhRegEvento;
        // Last in propOrder; null when the reply omits it, and then no nProt element is written on
        // re-marshalling.
        protected String nProt;

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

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

        public String getCOrgao() {
            return cOrgao;
        }

        public void setCOrgao(String value) {
            this.cOrgao = value;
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

        public String getChCTe() {
            return chCTe;
        }

        public void setChCTe(String value) {
            this.chCTe = value;
        }

        public String getTpEvento() {
            return tpEvento;
        }

        public void setTpEvento(String value) {
            this.tpEvento = value;
        }

        public String getXEvento() {
            return xEvento;
        }

        public void setXEvento(String value) {
            this.xEvento = value;
        }

        public String getNSeqEvento() {
            return nSeqEvento;
        }

        public void setNSeqEvento(String value) {
            this.nSeqEvento = value;
        }

        public String getDhRegEvento() {
            return dhRegEvento;
        }

        public void setDhRegEvento(String value) {
            this.dhRegEvento = value;
        }

        public String getNProt() {
            return nProt;
        }

        public void setNProt(String value) {
            this.nProt = value;
        }
    }
}
