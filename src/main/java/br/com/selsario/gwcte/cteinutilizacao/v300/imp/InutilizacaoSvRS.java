package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

/**
 * Classe gerada para concentrar os webservices de inutilizacao:
 * -Sefaz RS.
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
public class InutilizacaoSvRS<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno> {

	private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";
	private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";

	/**
	 * Both addresses are set in the constructor, so changing a constant here changes every
	 * instance that sends inutilizacao to this service.
	 */
	public InutilizacaoSvRS() {
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}
	
}
