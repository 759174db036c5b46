/*
 * Abstract sender on the default stub that only assigns its homologation and production endpoints
 * at construction. All sending and signing logic is inherited unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvSP<Envio, Retorno> extends RecepcaoEventoImp {

	/**
	 * Homologação
	 */
	private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteweb/services/cteRecepcaoEvento.asmx";

	/**
	 * Produção
	 */	
	private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteweb/services/cteRecepcaoEvento.asmx";	
	
	public RecepcaoEventoSvSP() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
