package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

/**
 * Classe gerada para concentrar os webservices de inutilizacao:
 * -Sefaz MT.
 * 
 * @param <Envio> - Classe de pedInutCTe 
 * Preenchido com: br.inf.portalfiscal.cte.TInutCTe
 * @param <Retorno> - - Classe de retInutCTe
 * Preenchido com: br.inf.portalfiscal.cte.TRetInutCTe
 * 
 * @see InutilizacaoImp
 * @see Inutilizacao
 * 
 */
public class InutilizacaoSvMT<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno> {

	private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteInutilizacao";
	private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteInutilizacao";

	/**
	 * Both addresses are set in the constructor, so every instance carries the homologacao and
	 * producao endpoints for Sefaz MT.
	 */
	public InutilizacaoSvMT() {
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}

}
