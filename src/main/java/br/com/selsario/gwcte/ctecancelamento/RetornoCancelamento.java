/*
 * Carries the result of a cancellation: the sent document as re-read from the signed XML, the
 * parsed server response, and that signed XML string.
 */
package br.com.selsario.gwcte.ctecancelamento;

public class RetornoCancelamento<Envio, Retorno> {

    private Envio tCancCTe;
    private Retorno tRetCancCTe;
    /**
     * Set apart from the constructor; it stays null until setRaizAssinada is called.
     */
    private String raizAssinada;

    /**
     * CancelamentoImp.cancelar builds this only after the remote call succeeds, then calls
     * setRaizAssinada.
     */
    public RetornoCancelamento(Envio tCancCTe, Retorno tRetCancCTe) {
        this.tCancCTe = tCancCTe;
        this.tRetCancCTe = tRetCancCTe;
    }

    public Envio gettCancCTe() {
        return tCancCTe;
    }

    public Retorno gettRetCancCTe() {
        return tRetCancCTe;
    }

    public String getRaizAssinada() {
        return raizAssinada;
    }

    public void setRaizAssinada(String raizAssinada) {
        this.raizAssinada = raizAssinada;
    }

}
