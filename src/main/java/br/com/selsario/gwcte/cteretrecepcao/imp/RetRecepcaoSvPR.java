package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de PR
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvPR<Envio, Retorno> extends RetRecepcaoImpPR<Envio, Retorno> {

    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRetRecepcao";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteRetRecepcao";

    /**
     * Sets the PR URLs. consultar picks one by isHomologacao unless stUtilizacao forces another
     * server.
     */
    public RetRecepcaoSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
