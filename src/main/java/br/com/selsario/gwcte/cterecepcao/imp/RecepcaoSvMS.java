/*
 * Sets the public homologation and production endpoint constants on the inherited RecepcaoImpMS
 * configuration as soon as an instance is constructed.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvMS<Envio, Retorno> extends RecepcaoImpMS {

	public static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteRecepcao";
	public static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteRecepcao";

	public RecepcaoSvMS() {
		setHomologacao(RecepcaoSvMS.HOMOLOGACAO);
		setProducao(RecepcaoSvMS.PRODUCAO);
	}
}
