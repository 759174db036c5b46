/*
 * Binds the aquav root element to three text children, written in the order direc, tpNav, irin
 * that propOrder sets. The fields carry no @XmlElement, and access is by field, so each element
 * name is the field name exactly as spelled. All three are Strings, so their text is stored and
 * written unchanged, and a null field is left out of the output.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Informações do modal aquaviário. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"direc", "tpNav", "irin"})
@XmlRootElement(name = "aquav")
public class Aquav {

    protected String direc;
    protected String tpNav;
    protected String irin;

    public String getDirec() {
        return direc;
    }

    public void setDirec(String value) {
        this.direc = value;
    }

    public String getTpNav() {
        return tpNav;
    }

    public void setTpNav(String value) {
        this.tpNav = value;
    }

    public String getIrin() {
        return irin;
    }

    public void setIrin(String value) {
        this.irin = value;
    }

    @XmlType(name = "")
    public static class Balsa {
    }

    @XmlType(name = "")
    public static class DetCont {


        @XmlType(name = "")
        public static class InfDoc {


            @XmlType(name = "")
            public static class InfNF {
            }

            @XmlType(name = "")
            public static class InfNFe {
            }
        }

        @XmlType(name = "")
        public static class Lacre {
        }
    }
}
