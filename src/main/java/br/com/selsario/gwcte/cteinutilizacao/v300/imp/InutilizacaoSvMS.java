package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

/**
 * Classe gerada para concentrar os webservices de inutilizacao:
 * -Sefaz MS.
 * 
 * @param <Envio> - Classe de pedInutCTe 
 * Preenchido com: br.inf.portalfiscal.cte.TInutCTe
 * @param <Retorno> - - Classe de retInutCTe
 * Preenchido com: br.inf.portalfiscal.cte.TRetInutCTe
 * 
 * @see InutilizacaoImpMS
 * @see InutilizacaoSvMS
 * @see Inutilizacao
 * 
 */
public class InutilizacaoSvMS<Envio, Retorno> extends InutilizacaoImpMS<Envio, Retorno> {

	/**
	 * Unlike the other states here, MS extends InutilizacaoImpMS. This class only sets the two
	 * addresses, so request handling changes do not belong here.
	 */
	private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteInutilizacao";
	private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteInutilizacao";

	public InutilizacaoSvMS() {
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}

}
