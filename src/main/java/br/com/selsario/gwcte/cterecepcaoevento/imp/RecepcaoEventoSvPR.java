/*
 * Fixes RecepcaoEventoImp to the PR URL pair and exposes both URLs as public constants.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvPR<Envio, Retorno> extends RecepcaoEventoImp
{
	public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRecepcaoEvento";
	public static final String PRODUCAO    = "https://cte.fazenda.pr.gov.br/cte/CteRecepcaoEvento";
	
	/**
	 * Sets the URLs during construction, before any enviar call.
	 */
	public RecepcaoEventoSvPR()
	{
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
