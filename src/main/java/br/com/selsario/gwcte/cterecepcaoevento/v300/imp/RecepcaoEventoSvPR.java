/*
 * Abstract sender on the default stub that fixes both endpoints in its constructor. Its two URL
 * constants are public, so other classes can read them.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvPR<Envio, Retorno> extends RecepcaoEventoImp {

	/**
	 * Homologação
	 */
	public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRecepcaoEvento";

	/**
	 * Produção
	 */	
	public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteRecepcaoEvento";	
	
	public RecepcaoEventoSvPR() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
