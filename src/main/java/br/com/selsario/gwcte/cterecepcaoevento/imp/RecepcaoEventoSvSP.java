/*
 * Fixes RecepcaoEventoImp to the SP homologacao and producao URLs; concrete subclasses add the
 * rest.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

public abstract class RecepcaoEventoSvSP<Envio, Retorno> extends RecepcaoEventoImp
{
	private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteweb/services/cteRecepcaoEvento.asmx";
	private static final String PRODUCAO    = "https://nfe.fazenda.sp.gov.br/cteweb/services/cteRecepcaoEvento.asmx";

	/**
	 * Sets the URLs during construction, so enviar has an endpoint to use.
	 */
	public RecepcaoEventoSvSP()
	{
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
