/*
 * Binds the eventoCTe root element: TEvento wraps InfEvento and an optional xmldsig Signature,
 * with versao as an attribute. InfEvento holds eight children in a fixed order plus an Id
 * attribute. Its last child, detEvento, keeps its event-specific content as a raw DOM Element. To
 * produce a complete document, a caller fills InfEvento, builds the detail element, places it with
 * DetEvento.setAny and then marshals.
 */
package br.com.selsario.gwcte.jaxb.v200_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;
import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEvento", propOrder = {
    "infEvento",
    "signature"
})
@XmlRootElement(name = "eventoCTe")
public class TEvento {

    protected InfEvento infEvento;
    // The explicit namespace keeps Signature in xmldsig instead of the package's cte namespace, so
    // it is matched correctly on unmarshal.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;
    @XmlAttribute(name = "versao")
    protected String versao;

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

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // Anonymous nested type for infEvento. Id is an attribute of that element, so it stays out of
    // propOrder, and CNPJ is mapped from the lower-case field cnpj.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cOrgao",
        "tpAmb",
        "cnpj",
        "chCTe",
        "dhEvento",
        "tpEvento",
        "nSeqEvento",
        "detEvento"
    })
    public static class InfEvento {

        protected String cOrgao;
        protected String tpAmb;
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        protected String chCTe;
        protected String dhEvento;
        protected String tpEvento;
        protected String nSeqEvento;
        // Null means no detEvento element is written at all, not even an empty one.
        protected DetEvento detEvento;
        @XmlAttribute(name = "Id")
        protected String id;

        public String getCOrgao() {
            return cOrgao;
        }

        public void setCOrgao(String value) {
            this.cOrgao = value;
        }

        public String getTpAmb() {
            return tpAmb;
        }

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public String getCNPJ() {
            return cnpj;
        }

        public void setCNPJ(String value) {
            this.cnpj = value;
        }

        public String getChCTe() {
            return chCTe;
        }

        public void setChCTe(String value) {
            this.chCTe = value;
        }

        public String getDhEvento() {
            return dhEvento;
        }

        public void setDhEvento(String value) {
            this.dhEvento = value;
        }

        public String getTpEvento() {
            return tpEvento;
        }

        public void setTpEvento(String value) {
            this.tpEvento = value;
        }

        public String getNSeqEvento() {
            return nSeqEvento;
        }

        public void setNSeqEvento(String value) {
            this.nSeqEvento = value;
        }

        public DetEvento getDetEvento() {
            return detEvento;
        }

        public void setDetEvento(DetEvento value) {
            this.detEvento = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        // Wraps one arbitrary child element. @XmlAnyElement without lax keeps it as a DOM Element
        // instead of binding it to a class, so the payload can be any element. Turning it into a
        // typed object, or building it from one, is left to the caller.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "any"
        })
        public static class DetEvento {

            // A single Element, not a list, so it holds one payload element. When it is null,
            // detEvento is written with only its attribute and no child.
            @XmlAnyElement
            protected Element any;
            // versaoEvento is an attribute of detEvento and is separate from the versao attribute
            // on eventoCTe; the two are set independently.
            @XmlAttribute(name = "versaoEvento")
            protected String versaoEvento;

            public Element getAny() {
                return any;
            }

            public void setAny(Element value) {
                this.any = value;
            }

            public String getVersaoEvento() {
                return versaoEvento;
            }

            public void setVersaoEvento(String value) {
                this.versaoEvento = value;
            }
        }
    }
}
