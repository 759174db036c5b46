package br.com.selsario.gwcte.cteinutilizacao.imp;

/**
 * Fills InutilizacaoImp's endpoint fields with fixed MT URLs at construction; an 'R' or 'S' flag
 * still sends requests to the base constants.
 */
public class InutilizacaoSvMT<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno>{
    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteInutilizacao";
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteInutilizacao";

    public InutilizacaoSvMT() {
        super();
        
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
