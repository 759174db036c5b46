/*
 * Binds the rodo root element to a single String, the RNTRC child, mapped from the lower-case
 * field rntrc.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Modal rodoviário (rodo) do CT-e 3.00: só o RNTRC que o validador lê. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"rntrc"})
@XmlRootElement(name = "rodo")
public class Rodo {

    // Other children of rodo have no field here, so JAXB does not keep them when unmarshalling;
    // re-marshalling writes only RNTRC.
    @XmlElement(name = "RNTRC")
    protected String rntrc;

    public String getRNTRC() {
        return rntrc;
    }

    public void setRNTRC(String value) {
        this.rntrc = value;
    }
}
