package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvMS<Envio, Retorno> extends StatusServicoImpMS<Envio, Retorno> {

    /** Endereço de acesso ao WebService de Status do Serviço de Homologação */
    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteStatusServico";
    /** Endereço de acesso ao WebService de Status do Serviço OnLine de Produção */
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteStatusServico";

    /**
     * This extends StatusServicoImpMS, so these addresses are used with the MS stub rather than
     * CteStatusServicoStub.
     */
    public StatusServicoSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
