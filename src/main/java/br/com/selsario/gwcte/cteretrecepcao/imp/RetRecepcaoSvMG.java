package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de MG
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvMG<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteRetRecepcao";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteRetRecepcao";

    /**
     * Fixes the MG homologation and production URLs at construction. Concrete subclasses supply
     * the Envio and Retorno types.
     */
    public RetRecepcaoSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
