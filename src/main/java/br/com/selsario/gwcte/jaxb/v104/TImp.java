/*
 * JAXB binding for the tax group: three optional ICMS variants, each its own element, written in
 * the order ICMS00, ICMS20, ICMS45. Each variant is a nested class with an anonymous schema type
 * holding its CST code and, for ICMS00 and ICMS20, the vBC, pICMS and vICMS values as strings. A
 * null variant is left out of the output, and nothing here stops more than one from being set at
 * once.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Grupo de ICMS do CT-e 1.04. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TImp", propOrder = {"icms00", "icms20", "icms45"})
public class TImp {

    // Explicit names map each field to an uppercase element, for example field icms00 to ICMS00.
    @XmlElement(name = "ICMS00")
    protected ICMS00 icms00;
    @XmlElement(name = "ICMS20")
    protected ICMS20 icms20;
    @XmlElement(name = "ICMS45")
    protected ICMS45 icms45;

    public ICMS00 getICMS00() {
        return icms00;
    }

    public void setICMS00(ICMS00 value) {
        this.icms00 = value;
    }

    public ICMS20 getICMS20() {
        return icms20;
    }

    public void setICMS20(ICMS20 value) {
        this.icms20 = value;
    }

    public ICMS45 getICMS45() {
        return icms45;
    }

    public void setICMS45(ICMS45 value) {
        this.icms45 = value;
    }

    // Amounts are kept as strings, so their text is written exactly as set; no numeric format or
    // range is checked here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"cst", "vBC", "pICMS", "vICMS"})
    public static class ICMS00 {

        // The field is cst but the element must be CST; the getters use the element spelling.
        @XmlElement(name = "CST")
        protected String cst;
        protected String vBC;
        protected String pICMS;
        protected String vICMS;

        public String getCST() {
            return cst;
        }

        public void setCST(String value) {
            this.cst = value;
        }

        public String getVBC() {
            return vBC;
        }

        public void setVBC(String value) {
            this.vBC = value;
        }

        public String getPICMS() {
            return pICMS;
        }

        public void setPICMS(String value) {
            this.pICMS = value;
        }

        public String getVICMS() {
            return vICMS;
        }

        public void setVICMS(String value) {
            this.vICMS = value;
        }
    }

    // Same fields as ICMS00 plus pRedBC, which propOrder places right after CST.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"cst", "pRedBC", "vBC", "pICMS", "vICMS"})
    public static class ICMS20 {

        @XmlElement(name = "CST")
        protected String cst;
        protected String pRedBC;
        protected String vBC;
        protected String pICMS;
        protected String vICMS;

        public String getCST() {
            return cst;
        }

        public void setCST(String value) {
            this.cst = value;
        }

        public String getPRedBC() {
            return pRedBC;
        }

        public void setPRedBC(String value) {
            this.pRedBC = value;
        }

        public String getVBC() {
            return vBC;
        }

        public void setVBC(String value) {
            this.vBC = value;
        }

        public String getPICMS() {
            return pICMS;
        }

        public void setPICMS(String value) {
            this.pICMS = value;
        }

        public String getVICMS() {
            return vICMS;
        }

        public void setVICMS(String value) {
            this.vICMS = value;
        }
    }

    // Only CST is bound, so this variant writes no amounts.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"cst"})
    public static class ICMS45 {

        @XmlElement(name = "CST")
        protected String cst;

        public String getCST() {
            return cst;
        }

        public void setCST(String value) {
            this.cst = value;
        }
    }

    // Declares no fields, so marshalling it would write an empty element; TImp's propOrder lists
    // only the three variants above.
    @XmlType(name = "")
    public static class ICMS60 {
    }

    @XmlType(name = "")
    public static class ICMS90 {
    }

    @XmlType(name = "")
    public static class ICMSOutraUF {
    }

    @XmlType(name = "")
    public static class ICMSSN {
    }
}
