/*
 * Named schema type TEndernac, bound with no fields, so it carries no content.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TEndernac")
public class TEndernac {
}
