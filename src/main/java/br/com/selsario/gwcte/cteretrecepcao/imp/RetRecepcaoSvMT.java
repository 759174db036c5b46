package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de MT
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvMT<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteRetRecepcao";
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteRetRecepcao";

    /**
     * Fixes the MT homologation and production URLs at construction. Concrete subclasses supply
     * the Envio and Retorno types.
     */
    public RetRecepcaoSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
