package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

/**
 * Classe gerada para concentrar os webservices de inutilizacao:
 * -Sefaz SP.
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
public class InutilizacaoSvSP<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno> {

	/**
	 * The SP CT-e inutilizacao service sits under the nfe host with path cteWEB. Both constants
	 * are set in the constructor below.
	 */
	private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";
	private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";

	public InutilizacaoSvSP() {
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}
	
}
