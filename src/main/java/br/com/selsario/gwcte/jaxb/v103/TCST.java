/*
 * Maps the tax group of the CT-e to XML through JAXB. TCST wraps one optional CST00 child, and
 * CST00 writes its four text elements in the order its propOrder gives. All of them are plain
 * strings, so amounts and rates reach the XML exactly as the caller formats them.
 */
package br.com.selsario.gwcte.jaxb.v103;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** ICMS do leiaute 1.03; só o grupo CST00 é usado. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCST", propOrder = {"cst00"})
public class TCST {

    // A null cst00 is left out. A TCST instance with no CST00 therefore marshals as an empty
    // element, for example <ICMS/> when it sits under Imp.
    @XmlElement(name = "CST00")
    protected CST00 cst00;

    public CST00 getCST00() {
        return cst00;
    }

    public void setCST00(CST00 value) {
        this.cst00 = value;
    }

    // propOrder names Java fields, not XML names: "vbc" here produces the vBC element because of
    // the annotation on the field.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"cst", "vbc", "picms", "vicms"})
    public static class CST00 {

        @XmlElement(name = "CST")
        protected String cst;
        @XmlElement(name = "vBC")
        protected String vbc;
        @XmlElement(name = "pICMS")
        protected String picms;
        @XmlElement(name = "vICMS")
        protected String vicms;

        public String getCST() {
            return cst;
        }

        public void setCST(String value) {
            this.cst = value;
        }

        public String getVBC() {
            return vbc;
        }

        public void setVBC(String value) {
            this.vbc = value;
        }

        public String getPICMS() {
            return picms;
        }

        public void setPICMS(String value) {
            this.picms = value;
        }

        public String getVICMS() {
            return vicms;
        }

        public void setVICMS(String value) {
            this.vicms = value;
        }
    }
}
