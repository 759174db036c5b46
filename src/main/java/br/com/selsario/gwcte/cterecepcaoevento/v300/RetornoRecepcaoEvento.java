/*
 * Bundles the request that was sent, the response that came back, and the signed root XML text
 * into one mutable result. The constructor sets only the request and the response, so raizAssinada
 * stays null until setRaizAssinada is called.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

public class RetornoRecepcaoEvento<Envio, Retorno>
{

    private Envio tEnviCTe;
    private Retorno tRetEnviCTe;
    /**
     * Null unless a caller sets it; the constructor leaves it unset.
     */
    private String raizAssinada;

    public RetornoRecepcaoEvento(Envio tEnviCTe, Retorno tRetEnviCTe)
    {
        this.tEnviCTe = tEnviCTe;
        this.tRetEnviCTe = tRetEnviCTe;
    }

    public Envio gettEnviCTe()
    {
        return tEnviCTe;
    }

    public void settEnviCTe(Envio tEnviCTe)
    {
        this.tEnviCTe = tEnviCTe;
    }

    public Retorno gettRetEnviCTe()
    {
        return tRetEnviCTe;
    }

    public void settRetEnviCTe(Retorno tRetEnviCTe)
    {
        this.tRetEnviCTe = tRetEnviCTe;
    }

    public String getRaizAssinada()
    {
        return raizAssinada;
    }

    public void setRaizAssinada(String raizAssinada)
    {
        this.raizAssinada = raizAssinada;
    }

}
