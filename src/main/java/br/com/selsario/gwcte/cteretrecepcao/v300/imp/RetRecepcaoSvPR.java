/*
 * Abstract base over the Paraná stub variant that fills the inherited homologation and production
 * endpoints with fixed addresses.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ do Paraná.
 */
public abstract class RetRecepcaoSvPR<Envio, Retorno> extends RetRecepcaoImpPR<Envio, Retorno> {

    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRetRecepcao";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteRetRecepcao";

    /**
     * With stUtilizacao left at its default char, no switch case matches, so isHomologacao alone
     * picks between these two.
     */
    public RetRecepcaoSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
