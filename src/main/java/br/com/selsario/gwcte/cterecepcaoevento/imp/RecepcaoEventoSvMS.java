/*
 * Fixes RecepcaoEventoImpMS to the MS URL pair; concrete subclasses supply the type arguments and
 * inherit the MS stub flow.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvMS<Envio, Retorno> extends RecepcaoEventoImpMS<Envio, Retorno>
{
	private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteRecepcaoEvento";
	private static final String PRODUCAO    = "https://producao.cte.ms.gov.br/ws/CteRecepcaoEvento";
	
	
	/**
	 * Sets the URLs during construction, before any enviar call.
	 */
	public RecepcaoEventoSvMS()
	{
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}
}
