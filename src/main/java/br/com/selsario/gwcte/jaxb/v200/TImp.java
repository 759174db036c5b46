/*
 * JAXB mapping for the tax type TImp, whose only bound child is ICMS20, which carries a pRedBC
 * value. The other nested ICMS classes declare no fields, so they bind no content.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TImp", propOrder = {
    "icms20"
})
public class TImp {

    // Field icms20 is written as element ICMS20; propOrder lists it under the field name.
    @XmlElement(name = "ICMS20")
    protected ICMS20 icms20;

    public ICMS20 getICMS20() {
        return icms20;
    }

    public void setICMS20(ICMS20 value) {
        this.icms20 = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMS00 {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pRedBC"
    })
    public static class ICMS20 {

        // Kept as text, so JAXB neither parses nor rounds the value, and its formatting is up to
        // whoever sets it.
        protected String pRedBC;

        public String getPRedBC() {
            return pRedBC;
        }

        public void setPRedBC(String value) {
            this.pRedBC = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMS45 {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMS60 {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMS90 {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMSOutraUF {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ICMSSN {
    }
}
