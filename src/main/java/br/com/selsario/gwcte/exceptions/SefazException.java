package br.com.selsario.gwcte.exceptions;

/**
 * Lançada quando a SEFAZ não devolve resposta utilizável.
 */
public class SefazException extends Exception {

    public SefazException(String cStat, String mensagem) {
        super("Mensagem: " + mensagem + ". Cstat: " + cStat);
    }
}
