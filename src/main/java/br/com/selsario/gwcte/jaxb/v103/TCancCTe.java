/*
 * Binds the cancellation request document to XML through JAXB, as the cancCTe root element. The
 * element holds a versao attribute, then an infCanc element built from the nested InfCanc class,
 * then an XML digital signature, in that order. With field access, JAXB reads and writes the
 * fields directly, so the getters and setters serve only Java callers. validar hands the whole
 * object to ValidadorV103, so the fields should be filled in before it is called.
 */
package br.com.selsario.gwcte.jaxb.v103;

import br.com.selsario.gwcte.ValidadorV103;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Pedido de cancelamento de CT-e (leiaute 1.03). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCancCTe", propOrder = {"infCanc", "signature"})
@XmlRootElement(name = "cancCTe")
public class TCancCTe implements Validavel {

    @XmlAttribute(name = "versao")
    protected String versao;
    protected InfCanc infCanc;
    // The Signature element belongs to the XML Signature namespace rather than the document's own,
    // so its name and namespace are given explicitly; a null value leaves the element out when
    // marshalling.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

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

    // Builds a new ValidadorV103 around this request on every call and lets its
    // CampoObrigatorioException or NaoSuportadoException reach the caller unchanged.
    @Override
    public void validar() throws CampoObrigatorioException, NaoSuportadoException {
        new ValidadorV103(this).validar();
    }

    // Anonymous type (empty name), so it appears only inline under infCanc, with Id as an
    // attribute and its five child elements written in propOrder sequence.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "xServ", "chCTe", "nProt", "xJust"})
    public static class InfCanc {

        @XmlAttribute(name = "Id")
        protected String id;
        protected String tpAmb;
        protected String xServ;
        protected String chCTe;
        protected String nProt;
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

        public String getChCTe() {
            return chCTe;
        }

        public void setChCTe(String value) {
            this.chCTe = value;
        }

        public String getNProt() {
            return nProt;
        }

        public void setNProt(String value) {
            this.nProt = value;
        }

        public String getXJust() {
            return xJust;
        }

        public void setXJust(String value) {
            this.xJust = value;
        }
    }
}
