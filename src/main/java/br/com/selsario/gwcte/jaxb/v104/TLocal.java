/*
 * Maps to an empty, anonymous-free complex type named TLocal with no content.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TLocal")
public class TLocal {
}
