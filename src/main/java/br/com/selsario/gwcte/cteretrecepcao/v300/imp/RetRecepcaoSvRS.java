package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ do Rio Grande do Sul,
 * para outros Estados também prestados pela SEFAZ/RS.
 */
public abstract class RetRecepcaoSvRS<Envio, Retorno> extends RetRecepcaoImp {

    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteretrecepcao/cteRetRecepcao.asmx";
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteretrecepcao/cteRetRecepcao.asmx";

    /**
     * The base class is extended as a raw type, so Envio and Retorno here are not bound to its
     * parameters.
     */
    public RetRecepcaoSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
