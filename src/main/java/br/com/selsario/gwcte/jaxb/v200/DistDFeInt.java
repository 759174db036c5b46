/*
 * Binds the distDFeInt request: text elements, two optional nested blocks and a versao attribute.
 * JAXB reads and writes the fields directly in propOrder order and skips any null field on
 * marshal, so a caller fills only the elements it wants sent. The class does not stop CNPJ and
 * CPF, or distNSU and consNSU, from both being set; whatever is non-null is written.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** DF-e distribution request (distDFeInt 1.00): CNPJ or CPF, distNSU or consNSU. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistDFeInt", propOrder = {
    "tpAmb",
    "cufAutor",
    "cnpj",
    "cpf",
    "distNSU",
    "consNSU"
})
@XmlRootElement(name = "distDFeInt")
public class DistDFeInt {

    protected String tpAmb;
    // The field name cufAutor differs from the element cUFAutor, and propOrder refers to the field
    // name, not the element name.
    @XmlElement(name = "cUFAutor")
    protected String cufAutor;
    // Uppercase element name CNPJ, mapped explicitly.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    // Uppercase element name CPF, mapped explicitly.
    @XmlElement(name = "CPF")
    protected String cpf;
    protected DistNSU distNSU;
    protected ConsNSU consNSU;
    @XmlAttribute(name = "versao")
    protected String versao;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public String getCUFAutor() {
        return cufAutor;
    }

    public void setCUFAutor(String value) {
        this.cufAutor = value;
    }

    public String getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(String value) {
        this.cnpj = value;
    }

    public String getCPF() {
        return cpf;
    }

    public void setCPF(String value) {
        this.cpf = value;
    }

    public DistNSU getDistNSU() {
        return distNSU;
    }

    public void setDistNSU(DistNSU value) {
        this.distNSU = value;
    }

    public ConsNSU getConsNSU() {
        return consNSU;
    }

    public void setConsNSU(ConsNSU value) {
        this.consNSU = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // Anonymous type local to distNSU holding one ultNSU text child.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ultNSU"
    })
    public static class DistNSU {

        protected String ultNSU;

        public String getUltNSU() {
            return ultNSU;
        }

        public void setUltNSU(String value) {
            this.ultNSU = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "nsu"
    })
    public static class ConsNSU {

        // Field nsu is bound to the uppercase element NSU; its propOrder entry uses the field
        // name.
        @XmlElement(name = "NSU")
        protected String nsu;

        public String getNSU() {
            return nsu;
        }

        public void setNSU(String value) {
            this.nsu = value;
        }
    }
}
