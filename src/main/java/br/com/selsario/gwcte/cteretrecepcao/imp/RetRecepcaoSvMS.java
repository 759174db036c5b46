package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de MS
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvMS<Envio, Retorno> extends RetRecepcaoImpMS<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteRetRecepcao";
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteRetRecepcao";

    /**
     * Sets the MS URLs. consultar picks one by isHomologacao unless stUtilizacao forces another.
     */
    public RetRecepcaoSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
