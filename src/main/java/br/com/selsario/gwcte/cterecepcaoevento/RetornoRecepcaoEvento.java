package br.com.selsario.gwcte.cterecepcaoevento;

/**
 * 
 * Classe que reúne os dados enviados, os dados de retorno e o XML
 * assinado de um envio de evento.
 * 
 */
public class RetornoRecepcaoEvento<Envio, Retorno> {
    
    private Envio tEnviCTe;
    private Retorno tRetEnviCTe;
    /**
     * The constructor does not set this, so it stays null until setRaizAssinada is called.
     */
    private String raizAssinada;

    /**
     * Both references are stored as given, with no copy and no null check.
     */
    public RetornoRecepcaoEvento(Envio tEnviCTe, Retorno tRetEnviCTe) {
        this.tEnviCTe = tEnviCTe;
        this.tRetEnviCTe = tRetEnviCTe;
    }
    
    /**
     * @return Dados enviados ao SEFAZ
     */
    public Envio gettEnviCTe() {
        return tEnviCTe;
    }

    public void settEnviCTe(Envio tEnviCTe) {
        this.tEnviCTe = tEnviCTe;
    }

    /**
     * 
     * @return Dados de retorno do SEFAZ
     */
    public Retorno gettRetEnviCTe() {
        return tRetEnviCTe;
    }

    public void settRetEnviCTe(Retorno tRetEnviCTe) {
        this.tRetEnviCTe = tRetEnviCTe;
    }

    /**
     * 
     * @return XML completo assinado
     */
    public String getRaizAssinada() {
        return raizAssinada;
    }

    public void setRaizAssinada(String raizAssinada) {
        this.raizAssinada = raizAssinada;
    }       
}
