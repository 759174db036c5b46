package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvMG<Envio, Retorno> extends StatusServicoImp<Envio, Retorno> {

    /** Endereço de acesso ao WebService de Status do Serviço de Homologação */
    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteStatusServico";
    /** Endereço de acesso ao WebService de Status do Serviço OnLine de Produção */
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteStatusServico";

    /**
     * Sets the two addresses verificar chooses between. 'R' or 'S' in stUtilizacao bypasses both.
     */
    public StatusServicoSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
