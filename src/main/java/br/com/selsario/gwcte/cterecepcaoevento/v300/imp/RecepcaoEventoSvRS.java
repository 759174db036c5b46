/*
 * Abstract sender on the default stub whose constructor supplies the two endpoint URLs. The
 * inherited enviar uses isHomologacao or stUtilizacao to choose between them.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

public abstract class RecepcaoEventoSvRS<Envio, Retorno> extends RecepcaoEventoImp {

	/**
	 * Homologação
	 */
	private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cterecepcaoevento/cterecepcaoevento.asmx";

	/**
	 * Produção
	 */	
	private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cterecepcaoevento/cterecepcaoevento.asmx";	
	
	public RecepcaoEventoSvRS() {
		this.setHomologacao(HOMOLOGACAO);
		this.setProducao(PRODUCAO);
	}
}
