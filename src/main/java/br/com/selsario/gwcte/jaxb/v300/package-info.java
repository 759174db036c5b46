/**
 * Qualifies the elements of this package in the CT-e namespace and writes that namespace as the
 * default, with no prefix.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.portalfiscal.inf.br/cte", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED, xmlns = @javax.xml.bind.annotation.XmlNs(prefix = "", namespaceURI = "http://www.portalfiscal.inf.br/cte"))
package br.com.selsario.gwcte.jaxb.v300;
