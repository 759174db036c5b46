/*
 * Fixes RecepcaoEventoImp to the MT homologacao and producao URLs; concrete subclasses still have
 * to supply the type arguments.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvMT<Envio, Retorno> extends RecepcaoEventoImp<Envio, Retorno> 
{
	private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews2/services/CteRecepcaoEvento";
	private static final String PRODUCAO    = "https://cte.sefaz.mt.gov.br/ctews2/services/CteRecepcaoEvento";
	
	/**
	 * Sets the URLs during construction, so enviar has an endpoint to use.
	 */
	public RecepcaoEventoSvMT()
	{
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
