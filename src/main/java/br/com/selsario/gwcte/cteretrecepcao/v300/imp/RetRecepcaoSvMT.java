/*
 * Abstract base that fills the inherited homologation and production endpoints with fixed Mato
 * Grosso service addresses, so consultar only chooses between them.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ de Mato Grosso.
 */
public abstract class RetRecepcaoSvMT<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteRetRecepcao";
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteRetRecepcao";

    /**
     * Both endpoints are set before any consultar call; stUtilizacao 'R' or 'S' still overrides
     * them with the contingency servers.
     */
    public RetRecepcaoSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
