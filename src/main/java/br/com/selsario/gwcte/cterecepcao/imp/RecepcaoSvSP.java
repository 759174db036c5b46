/*
 * Gives the inherited receiving implementation this service's homologation and production
 * addresses, exposed as public constants and applied in the constructor.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvSP<Envio, Retorno> extends RecepcaoImp<Envio, Retorno> {

	public static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";
	public static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";

	public RecepcaoSvSP() {		
		setHomologacao(RecepcaoSvSP.HOMOLOGACAO);
		setProducao(RecepcaoSvSP.PRODUCAO);
	}
}
