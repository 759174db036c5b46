package br.com.selsario.gwcte.cterecepcao;

/**
 * Pairs the sent lote with the webservice reply. raizAssinada is not set by the constructor and
 * stays null until setRaizAssinada is called.
 */
public class RetornoRecepcao<Envio,Retorno>{
	
	public RetornoRecepcao(Envio tEnviCTe, Retorno tRetEnviCTe) {
		this.tEnviCTe = tEnviCTe;
		this.tRetEnviCTe = tRetEnviCTe;
	}

	/**
	 * tEnviCTe - Objeto da versao utilizada preenchido: (br.inf.portalfiscal.cte.TEnviCTe)
	 * 
	 *  Tag raiz - Lote de Conhecimentos de Transportes
	 **/
	private Envio tEnviCTe;
	/**
	 * tRetEnviCTe - Objeto da versao utilizada preenchido: (br.inf.portalfiscal.cte.TRetEnviCTe)
	 *
	 *  Retorno recebido do servico de recepcao
	 **/
	private Retorno tRetEnviCTe;
	
	
	/**
	 * Recebe a raiz assinada, por ex: <CTe/>
	 */
	private String raizAssinada;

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
