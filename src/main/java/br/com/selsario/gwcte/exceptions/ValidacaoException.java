package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando um dado (chave de acesso, série...) é inválido.
 */
public class ValidacaoException extends Exception {

    public ValidacaoException(String mensagem) {
        super(mensagem);
    }
}
