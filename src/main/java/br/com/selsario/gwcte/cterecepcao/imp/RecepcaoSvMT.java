/*
 * Binds the inherited homologation and production endpoints to this service's fixed addresses,
 * assigning both through the inherited setters during construction.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvMT<Envio, Retorno> extends RecepcaoImp<Envio, Retorno> {
	private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteRecepcao";
	private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteRecepcao";

	public RecepcaoSvMT() {
		this.setHomologacao(RecepcaoSvMT.HOMOLOGACAO);
		this.setProducao(RecepcaoSvMT.PRODUCAO);
	}
}
