/*
 * Holds the authorisation protocol for one CT-e as an XML type without a root element, so it is
 * marshalled only where another class embeds it, such as the protCTe list of TRetConsReciCTe. It
 * consists of a versao attribute, an infProt element from the nested InfProt class and an XML
 * digital signature, in that order. Field access means JAXB uses the fields directly and ignores
 * the accessors.
 */
package br.com.selsario.gwcte.jaxb.v103;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Protocolo de autorização de um CT-e (leiaute 1.03). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProtCTe", propOrder = {"infProt", "signature"})
public class TProtCTe {

    @XmlAttribute(name = "versao")
    protected String versao;
    protected InfProt infProt;
    // The signature element belongs to the XML Signature namespace, so both its name and namespace
    // are set explicitly; when null, it is omitted.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public InfProt getInfProt() {
        return infProt;
    }

    public void setInfProt(InfProt value) {
        this.infProt = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // Anonymous nested type written inline under infProt, with Id as an attribute and eight child
    // elements in propOrder sequence; every child except digVal is kept as plain text.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "verAplic", "chCTe", "dhRecbto", "nProt", "digVal", "cStat", "xMotivo"})
    public static class InfProt {

        @XmlAttribute(name = "Id")
        protected String id;
        protected String tpAmb;
        protected String verAplic;
        protected String chCTe;
        // Kept as a raw string, so no date parsing or formatting happens during binding.
        protected String dhRecbto;
        protected String nProt;
        // JAXB maps a byte array to base64 text by default, encoding and decoding it
        // automatically; the getter and setter pass the same array reference without copying it.
        protected byte[] digVal;
        protected String cStat;
        protected String xMotivo;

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

        public byte[] getDigVal() {
            return digVal;
        }

        public void setDigVal(byte[] value) {
            this.digVal = value;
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
    }
}
