/*
 * Fixes RecepcaoEventoImp to the RS homologacao and producao URLs; concrete subclasses add the
 * rest.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvRS<Envio, Retorno> extends RecepcaoEventoImp
{
	
	private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cterecepcaoevento/cterecepcaoevento.asmx";
	private static final String PRODUCAO    = "https://cte.svrs.rs.gov.br/ws/cterecepcaoevento/cterecepcaoevento.asmx";
		
	/**
	 * Sets the URLs during construction, so enviar has an endpoint to use.
	 */
	public RecepcaoEventoSvRS()
	{
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
