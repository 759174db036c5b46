package br.com.selsario.gwcte.cteinutilizacao.imp;

/**
 * Sets InutilizacaoImp's endpoints to fixed PR URLs in the constructor; the constants are public
 * so other classes can read the same addresses.
 */
public class InutilizacaoSvPR<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno>{
    
    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteInutilizacao";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteInutilizacao";

    public InutilizacaoSvPR() {
        super();
        
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
