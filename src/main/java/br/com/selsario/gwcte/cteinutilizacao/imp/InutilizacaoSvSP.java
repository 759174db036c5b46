package br.com.selsario.gwcte.cteinutilizacao.imp;

/**
 * Sets InutilizacaoImp's endpoints to fixed SP URLs at construction; the production URL equals
 * SERVIDOR_CONT_SP, so the 'P' and 'S' flags hit one address.
 */
public class InutilizacaoSvSP<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno>{
    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";

    public InutilizacaoSvSP() {
        super();
        
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
    
}
