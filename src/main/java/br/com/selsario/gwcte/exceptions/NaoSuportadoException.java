package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando o documento tem conteúdo que a versão do layout não suporta.
 */
public class NaoSuportadoException extends Exception {

    public NaoSuportadoException(String mensagem) {
        super(mensagem);
    }
}
