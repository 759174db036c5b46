/*
 * Models the signed request that asks to void a range of CT-e numbers, as JAXB maps it to and from
 * an inutCTe root element. The outer object carries the versao attribute, the infInut block and an
 * XML-DSig Signature. The nested InfInut holds the Id attribute and the request fields as plain
 * strings in a fixed element order. Callers fill an InfInut and attach it, and the marshaller
 * writes infInut before Signature as propOrder dictates.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Pedido de inutilização de numeração (inutCTe). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInutCTe", propOrder = {"infInut", "signature"})
@XmlRootElement(name = "inutCTe")
public class TInutCTe {

    // Written as an attribute of the root element, not as a child element; a null value leaves the
    // attribute out.
    @XmlAttribute(name = "versao")
    protected String versao;
    protected InfInut infInut;
    // The explicit namespace is needed because the package default would place Signature in the
    // CT-e namespace; without it a real XML-DSig element would not match on unmarshal and
    // signature would stay null.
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

    // propOrder names Java fields, not XML names, and fixes the order in which children are
    // written, so cuf must stay after xServ and before ano; a mapped field missing from this list
    // makes JAXB reject the class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "xServ", "cuf", "ano", "cnpj", "mod", "serie", "nctIni", "nctFin", "xJust"})
    public static class InfInut {

        @XmlAttribute(name = "Id")
        protected String id;
        protected String tpAmb;
        protected String xServ;
        // The field name cuf differs in case from the element cUF, so without this mapping JAXB
        // would look for cuf and leave the field null on reading.
        @XmlElement(name = "cUF")
        protected String cuf;
        protected String ano;
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        protected String mod;
        protected String serie;
        @XmlElement(name = "nCTIni")
        protected String nctIni;
        @XmlElement(name = "nCTFin")
        protected String nctFin;
        protected String xJust;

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

        public String getXServ() {
            return xServ;
        }

        public void setXServ(String value) {
            this.xServ = value;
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

        public String getXJust() {
            return xJust;
        }

        public void setXJust(String value) {
            this.xJust = value;
        }
    }
}
