package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando a série do CT-e é inválida.
 */
public class SerieException extends ValidacaoException {

    public SerieException(String nCT) {
        super("Série inválida para o CT-e " + nCT);
    }
}
