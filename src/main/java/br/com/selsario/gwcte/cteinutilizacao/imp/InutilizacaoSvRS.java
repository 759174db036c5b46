package br.com.selsario.gwcte.cteinutilizacao.imp;

/**
 * Sets InutilizacaoImp's endpoints to fixed RS URLs at construction; the production URL equals
 * SERVIDOR_CONT_RS, so the 'P' and 'R' flags reach the same address.
 */
public class InutilizacaoSvRS<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno>{
    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";

    public InutilizacaoSvRS() {
        super();
        
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
    
    
}
