package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando o XML não passa na validação do schema (XSD); a mensagem traz os erros e o XML.
 */
public class SchemaXmlException extends Exception {

    public SchemaXmlException(String mensagem, String erro, String xml) {
        super(mensagem + erro + "\n" + xml);
    }
}
