/*
 * Holds the request object, the reply object and the signed request text from one inutilizar call,
 * all fixed at construction.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

/**
 * Outcome of one call, with no setters.
 */
public class RetornoInutilizacao<Envio, Retorno> {

    private Envio tInutCTe;
    private Retorno tRetInutCTe;
    /**
     * The signed XML string that was actually sent, not a re-serialization of the request object.
     */
    private String raizAssinada;

    public RetornoInutilizacao(Envio tInutCTe, Retorno tRetInutCTe, String raizAssinada) {
        this.tInutCTe = tInutCTe;
        this.tRetInutCTe = tRetInutCTe;
        this.raizAssinada = raizAssinada;
    }

    public String getRaizAssinada() {
        return raizAssinada;
    }

    public Envio gettInutCTe() {
        return tInutCTe;
    }

    public Retorno gettRetInutCTe() {
        return tRetInutCTe;
    }
}
