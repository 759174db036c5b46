/*
 * Abstract base that fills the inherited homologation and production endpoints with fixed Minas
 * Gerais service addresses, so consultar only chooses between them.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ de Minas Gerais.
 */
public abstract class RetRecepcaoSvMG<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    
    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteRetRecepcao";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteRetRecepcao";

    /**
     * Both endpoints are set before any consultar call; stUtilizacao 'R' or 'S' still overrides
     * them with the contingency servers.
     */
    public RetRecepcaoSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
