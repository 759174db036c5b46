/*
 * Configures RecepcaoImpPR with this service's homologation and production addresses, which enviar
 * chooses between unless stUtilizacao overrides them.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvPR<Envio, Retorno> extends RecepcaoImpPR {

	public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRecepcao";
	public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteRecepcao";

	public RecepcaoSvPR() {
		setHomologacao(RecepcaoSvPR.HOMOLOGACAO);
		setProducao(RecepcaoSvPR.PRODUCAO);
	}
}
