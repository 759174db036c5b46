/*
 * Binds the root element ferrov with field access and declares three anonymous nested types, none
 * with fields. Because ferrov itself has no fields, an instance marshals to an empty ferrov
 * element whatever nested objects exist.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ferrov")
@XmlRootElement(name = "ferrov")
public class Ferrov {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TrafMut {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FerroEnv {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DetVag {
    }
}
