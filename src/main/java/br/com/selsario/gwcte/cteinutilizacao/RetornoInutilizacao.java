/*
 * Holder that pairs the request and response objects of one inutilizar call with a signed root
 * string; all three are set only by the constructor and read back through getters.
 */
package br.com.selsario.gwcte.cteinutilizacao;

/**
 * Retorno do DFe Inutilizar
 */
public class RetornoInutilizacao<Envio, Retorno> {

    private Envio tInutCTe;
    private Retorno tRetInutCTe;
    /**
     * Stored as given, with no parsing or null check, so a null here comes back unchanged from
     * getRaizAssinada.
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
