/*
 * Stand-in for the maker's eutil library (not in this repo, served by no registry): checks an XML
 * text against an XSD file with the JDK's schema validation.
 */
package br.com.selsario.eutil;

import java.io.File;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class ValidadorXML {

    /**
     * @return "" when the XML is valid, otherwise the messages, one a line
     */
    public String validarXML(String caminhoXsd, String xml) {
        StringBuilder erros = new StringBuilder();
        try {
            Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                    .newSchema(new File(caminhoXsd)).newValidator();
            validator.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e) {
                }

                public void error(SAXParseException e) {
                    erros.append(e.getMessage()).append('\n');
                }

                public void fatalError(SAXParseException e) {
                    erros.append(e.getMessage()).append('\n');
                }
            });
            validator.validate(new StreamSource(new StringReader(xml)));
        } catch (Exception ex) {
            if (erros.length() == 0) {
                erros.append(ex.getMessage()).append('\n');
            }
        }
        return erros.toString();
    }
}
