/*
 * Abstract sender on the default stub whose constructor fixes the homologation and production
 * endpoints. enviar later chooses between them using isHomologacao or stUtilizacao.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvMG<Envio, Retorno> extends RecepcaoEventoImp<Envio, Retorno> {

	/**
	 * Homologação
	 */
	private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/RecepcaoEvento";

	/**
	 * Produção
	 */
	private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/RecepcaoEvento";

	public RecepcaoEventoSvMG() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
