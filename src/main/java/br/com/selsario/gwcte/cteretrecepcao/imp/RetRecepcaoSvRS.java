package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de RS
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvRS<Envio, Retorno> extends RetRecepcaoImp {

    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteretrecepcao/cteRetRecepcao.asmx";
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteretrecepcao/cteRetRecepcao.asmx";

    /**
     * Fixes the RS URLs at construction. PRODUCAO differs from SERVIDOR_CONT_RS in
     * RetRecepcaoImpMS only in letter case.
     */
    public RetRecepcaoSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
