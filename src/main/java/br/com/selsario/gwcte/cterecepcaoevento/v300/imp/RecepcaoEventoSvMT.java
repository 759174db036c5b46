/*
 * Abstract sender on the default stub that only sets the homologation and production URLs in its
 * constructor. Endpoint selection stays with the inherited enviar.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvMT<Envio, Retorno> extends RecepcaoEventoImp<Envio, Retorno> {

	/**
	 * Homologação
	 */
	private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews2/services/CteRecepcaoEvento";

	/**
	 * Produção
	 */	
	private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews2/services/CteRecepcaoEvento";
	
	public RecepcaoEventoSvMT() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
