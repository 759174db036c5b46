/*
 * Binds the aquav root element with three String children, xNavio, direc and irin, written in that
 * order. Because it is a root element, JAXB can unmarshal it on its own, for example from the DOM
 * Element that TCTe.InfModal holds.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Modal aquaviário (aquav) do CT-e 3.00. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xNavio", "direc", "irin"})
@XmlRootElement(name = "aquav")
public class Aquav {

    protected String xNavio;
    protected String direc;
    // No @XmlElement renames this field, so it maps to an element spelled irin exactly.
    protected String irin;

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

    public String getIrin() {
        return irin;
    }

    public void setIrin(String value) {
        this.irin = value;
    }
}
