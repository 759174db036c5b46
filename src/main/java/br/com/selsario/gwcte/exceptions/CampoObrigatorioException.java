package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando campos obrigatórios do documento não foram informados; a mensagem lista os erros.
 */
public class CampoObrigatorioException extends Exception {

    public CampoObrigatorioException(StringBuilder erros) {
        super(erros.toString());
    }
}
