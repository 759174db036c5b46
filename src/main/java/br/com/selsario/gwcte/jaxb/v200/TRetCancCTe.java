/*
 * JAXB root element retCancCTe with an InfCanc body, an xmldsig Signature and a versao attribute.
 * InfCanc holds eight string child elements in a fixed order, from tpAmb to nProt, plus an Id
 * attribute. Dates and codes stay as text, so JAXB does not check their format. JAXB accesses the
 * fields directly, and the accessors simply get and set them.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetCancCTe", propOrder = {
    "infCanc",
    "signature"
})
@XmlRootElement(name = "retCancCTe")
public class TRetCancCTe {

    protected InfCanc infCanc;
    // Bound in the xmldsig namespace and written after infCanc, as propOrder requires.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;
    @XmlAttribute(name = "versao")
    protected String versao;

    public InfCanc getInfCanc() {
        return infCanc;
    }

    public void setInfCanc(InfCanc value) {
        this.infCanc = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // propOrder uses the field name cuf for the element written as cUF, and its second position
    // puts cUF right after tpAmb.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "cuf",
        "verAplic",
        "cStat",
        "xMotivo",
        "chCTe",
        "dhRecbto",
        "nProt"
    })
    public static class InfCanc {

        protected String tpAmb;
        // The accessors for this field are getCUF and setCUF, matching the element name rather
        // than the field name.
        @XmlElement(name = "cUF")
        protected String cuf;
        protected String verAplic;
        // cStat and xMotivo are written before chCTe here, unlike InfProt, where chCTe and
        // dhRecbto come before them.
        protected String cStat;
        protected String xMotivo;
        protected String chCTe;
        protected String dhRecbto;
        protected String nProt;
        // Marshalled as the Id attribute on infCanc, so it has no place in propOrder.
        @XmlAttribute(name = "Id")
        protected String id;

        public String getTpAmb() {
            return tpAmb;
        }

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public String getCUF() {
            return cuf;
        }

        public void setCUF(String value) {
            this.cuf = value;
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

        public String getChCTe() {
            return chCTe;
        }

        public void setChCTe(String value) {
            this.chCTe = value;
        }

        public String getDhRecbto() {
            return dhRecbto;
        }

        public void setDhRecbto(String value) {
            this.dhRecbto = value;
        }

        public String getNProt() {
            return nProt;
        }

        public void setNProt(String value) {
            this.nProt = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }
    }
}
