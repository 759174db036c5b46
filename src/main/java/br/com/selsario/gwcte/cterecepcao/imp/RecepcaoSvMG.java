/*
 * Supplies fixed homologation and production endpoint addresses to the inherited receiving
 * implementation, setting both in the constructor before any send.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvMG<Envio, Retorno> extends RecepcaoImp<Envio, Retorno> {

	private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteRecepcao";
	private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteRecepcao";

	public RecepcaoSvMG() {
		setHomologacao(RecepcaoSvMG.HOMOLOGACAO);
		setProducao(RecepcaoSvMG.PRODUCAO);
	}
}
