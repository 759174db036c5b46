/*
 * Fixes RecepcaoEventoImp to the MG homologacao and producao URLs; concrete subclasses still have
 * to supply the type arguments.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvMG<Envio, Retorno> extends RecepcaoEventoImp<Envio, Retorno>
{
	private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/RecepcaoEvento";
	private static final String PRODUCAO    = "https://cte.fazenda.mg.gov.br/cte/services/RecepcaoEvento";
	
	/**
	 * Sets the URLs during construction, so enviar has an endpoint.
	 */
	public RecepcaoEventoSvMG()
	{
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
