package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ de Mato Grosso do Sul.
 */
public abstract class RetRecepcaoSvMS<Envio, Retorno> extends RetRecepcaoImpMS<Envio, Retorno> {

    
    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteRetRecepcao";
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteRetRecepcao";

    /**
     * Sets the endpoints used by consultar for 'H', 'P' or an unset stUtilizacao.
     */
    public RetRecepcaoSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
