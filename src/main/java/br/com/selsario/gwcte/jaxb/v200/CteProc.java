/*
 * Binds a cteProc root element whose type currently carries no children or attributes.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CteProc")
@XmlRootElement(name = "cteProc")
public class CteProc {
}
