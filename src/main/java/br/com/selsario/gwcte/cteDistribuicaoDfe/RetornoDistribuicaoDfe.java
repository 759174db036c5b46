/*
 * Generic holder that pairs a request object with its response object, plus the signed XML and an
 * envelope string. The constructor sets both objects. DistribuicaoDfeImp.enviar later puts in the
 * unmarshalled response and stores the signed XML through the setters.
 */
package br.com.selsario.gwcte.cteDistribuicaoDfe;

public class RetornoDistribuicaoDfe<Envio, Retorno> {

    private Envio tEnvEvento;
    private Retorno tRetEnvEvento;
    private String raizAssinada;
    private String envelope;

    public RetornoDistribuicaoDfe(Envio tEnvEvento, Retorno tRetEnvEvento) {
        this.tEnvEvento = tEnvEvento;
        this.tRetEnvEvento = tRetEnvEvento;
    }

    public void settRetEnvEvento(Retorno tRetEnvEvento) {
        this.tRetEnvEvento = tRetEnvEvento;
    }

    public String getRaizAssinada() {
        return raizAssinada;
    }

    public void setRaizAssinada(String raizAssinada) {
        this.raizAssinada = raizAssinada;
    }

    public Envio gettEnvEvento() {
        return tEnvEvento;
    }

    public Retorno gettRetEnvEvento() {
        return tRetEnvEvento;
    }

    public String getEnvelope() {
        return envelope;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }
}
