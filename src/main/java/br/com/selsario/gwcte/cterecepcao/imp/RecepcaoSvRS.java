/*
 * Sets the homologation and production addresses, also exposed as public constants, on the
 * inherited receiving implementation at construction time.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

public abstract class RecepcaoSvRS<Envio, Retorno> extends RecepcaoImp {

	public static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
	public static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";

	public RecepcaoSvRS() {
		setHomologacao(RecepcaoSvRS.HOMOLOGACAO);
		setProducao(RecepcaoSvRS.PRODUCAO);
	}
}
