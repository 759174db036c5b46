/*
 * Binds the aquav root element as five text children, written in the order nCtrl, xNavio, direc,
 * tpNav, irin. JAXB reads and writes the fields directly; no values are parsed or checked, so
 * whatever text arrives is kept as is.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Renaming any field requires the same change here, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Aquav", propOrder = {
    "nCtrl",
    "xNavio",
    "direc",
    "tpNav",
    "irin"
})
@XmlRootElement(name = "aquav")
public class Aquav {

    protected String nCtrl;
    protected String xNavio;
    protected String direc;
    protected String tpNav;
    // Binds to a lowercase element named irin, since the field name is used unchanged.
    protected String irin;

    public String getNCtrl() {
        return nCtrl;
    }

    public void setNCtrl(String value) {
        this.nCtrl = value;
    }

    public String getXNavio() {
        return xNavio;
    }

    public void setXNavio(String value) {
        this.xNavio = value;
    }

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
}
