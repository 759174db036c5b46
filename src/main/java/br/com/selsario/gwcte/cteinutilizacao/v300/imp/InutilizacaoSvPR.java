package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

/**
 * Classe gerada para concentrar os webservices de inutilizacao:
 * -Sefaz PR.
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
public class InutilizacaoSvPR<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno> {

	/**
	 * These constants are public, unlike the other states, so the PR addresses can be read from
	 * outside this class.
	 */
	public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteInutilizacao";
	public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteInutilizacao";
	
	public InutilizacaoSvPR(){
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}
	
}
