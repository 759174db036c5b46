/*
 * Abstract sender built on the variant stub. Its constructor fixes the two endpoints, and enviar
 * picks one through isHomologacao, unless stUtilizacao forces 'H' or 'P'.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvMS<Envio, Retorno> extends RecepcaoEventoImpMS<Envio, Retorno> {

	/**
	 * Homologação
	 */
	private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteRecepcaoEvento";

	/**
	 * Produção
	 */
	private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteRecepcaoEvento";

	public RecepcaoEventoSvMS() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
