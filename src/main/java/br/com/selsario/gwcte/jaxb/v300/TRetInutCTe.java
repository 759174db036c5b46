/*
 * Maps the reply to a number-voiding request from a retInutCTe root element. Its InfInut repeats
 * the range fields of TInutCTe (cUF, ano, CNPJ, mod, serie, nCTIni, nCTFin) between the status
 * fields and the returned dhRecbto and nProt. The outer object adds versao and an XML-DSig
 * Signature. The two classes share field names but differ in propOrder and element set, so neither
 * InfInut can stand in for the other.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Resposta da inutilização (retInutCTe). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetInutCTe", propOrder = {"infInut", "signature"})
@XmlRootElement(name = "retInutCTe")
public class TRetInutCTe {

    @XmlAttribute(name = "versao")
    protected String versao;
    protected InfInut infInut;
    // The namespace is given explicitly so that Signature binds to XML-DSig instead of the CT-e
    // namespace of the package.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public InfInut getInfInut() {
        return infInut;
    }

    public void setInfInut(InfInut value) {
        this.infInut = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // propOrder puts the status fields first and the range after cuf, whereas the request has
    // xServ before cuf; changing this list reorders the XML that is written.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "verAplic", "cStat", "xMotivo", "cuf", "ano", "cnpj", "mod", "serie", "nctIni", "nctFin", "dhRecbto", "nProt"})
    public static class InfInut {

        // An attribute of infInut, and therefore absent from propOrder, which lists element
        // properties.
        @XmlAttribute(name = "Id")
        protected String id;
        protected String tpAmb;
        protected String verAplic;
        protected String cStat;
        protected String xMotivo;
        // Maps element cUF to field cuf; the same mapping is done below for CNPJ, nCTIni and
        // nCTFin, where field and element names differ in case.
        @XmlElement(name = "cUF")
        protected String cuf;
        protected String ano;
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        protected String mod;
        protected String serie;
        // nctIni and nctFin hold the range ends as text, so comparing "9" and "10" as strings puts
        // "10" first; parse them before comparing.
        @XmlElement(name = "nCTIni")
        protected String nctIni;
        @XmlElement(name = "nCTFin")
        protected String nctFin;
        protected String dhRecbto;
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

        public String getAno() {
            return ano;
        }

        public void setAno(String value) {
            this.ano = value;
        }

        public String getCNPJ() {
            return cnpj;
        }

        public void setCNPJ(String value) {
            this.cnpj = value;
        }

        public String getMod() {
            return mod;
        }

        public void setMod(String value) {
            this.mod = value;
        }

        public String getSerie() {
            return serie;
        }

        public void setSerie(String value) {
            this.serie = value;
        }

        public String getNCTIni() {
            return nctIni;
        }

        public void setNCTIni(String value) {
            this.nctIni = value;
        }

        public String getNCTFin() {
            return nctFin;
        }

        public void setNCTFin(String value) {
            this.nctFin = value;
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
    }
}
