/*
 * Bundles what a send returns: the sent lote, the object given to hold the reply, and optionally
 * the signed XML string, each replaceable through its setter.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

public class RetornoRecepcao<Envio, Retorno> {
	private Envio tEnviCTe;
	private Retorno tRetEnviCTe;
	/**
	 * The constructor leaves this unset, so it stays null until setRaizAssinada is called.
	 */
	private String raizAssinada;
	
	public RetornoRecepcao(Envio tEnviCTe, Retorno tRetEnviCTe) {
		this.tEnviCTe = tEnviCTe;
		this.tRetEnviCTe = tRetEnviCTe;
	}

	public Envio gettEnviCTe() {
		return tEnviCTe;
	}

	public void settEnviCTe(Envio tEnviCTe) {
		this.tEnviCTe = tEnviCTe;
	}

	public Retorno gettRetEnviCTe() {
		return tRetEnviCTe;
	}

	public void settRetEnviCTe(Retorno tRetEnviCTe) {
		this.tRetEnviCTe = tRetEnviCTe;
	}

	public String getRaizAssinada() {
		return raizAssinada;
	}

	public void setRaizAssinada(String raizAssinada) {
		this.raizAssinada = raizAssinada;
	}
}
