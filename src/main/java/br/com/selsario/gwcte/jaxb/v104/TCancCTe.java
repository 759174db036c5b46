/*
 * JAXB binding for the cancCTe root element. Fields map straight to XML through field access, with
 * infCanc written before the signature and versao written as an attribute. The nested InfCanc
 * holds the cancel data and an Id attribute. validar() hands the whole object to ValidadorV104 and
 * maps its IOException to NaoSuportadoException, so callers face only the two checked exceptions
 * declared by Validavel.
 */
package br.com.selsario.gwcte.jaxb.v104;

import br.com.selsario.gwcte.ValidadorV104;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.io.IOException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Pedido de cancelamento 1.04; validar() roda o ValidadorV104. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCancCTe", propOrder = {"infCanc", "signature"})
@XmlRootElement(name = "cancCTe")
public class TCancCTe implements Validavel {

    // Unannotated, so it binds to an element named infCanc; if left null, no element is written
    // for it.
    protected InfCanc infCanc;
    // The signature lives in the XML-DSig namespace, not the document's; an element in any other
    // namespace would not bind to this field when reading.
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

    @Override
    public void validar() throws CampoObrigatorioException, NaoSuportadoException {
        try {
            new ValidadorV104(this).validar();
        } catch (IOException ex) {
            throw new NaoSuportadoException(ex.getMessage());
        }
    }

    // Anonymous schema type (empty name) local to cancCTe; propOrder fixes the child order tpAmb,
    // xServ, chCTe, nProt, xJust.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"tpAmb", "xServ", "chCTe", "nProt", "xJust"})
    public static class InfCanc {

        protected String tpAmb;
        protected String xServ;
        protected String chCTe;
        protected String nProt;
        protected String xJust;
        // Id is written as an attribute of infCanc, not as a child element, so it sits outside
        // propOrder.
        @XmlAttribute(name = "Id")
        protected String id;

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

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }
    }
}
