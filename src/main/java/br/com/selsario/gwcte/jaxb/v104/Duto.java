/*
 * Binds the duto root element for JAXB; it maps no fields.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "")
@XmlRootElement(name = "duto")
public class Duto {
}
