package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvPR<Envio, Retorno> extends StatusServicoImp<Envio, Retorno> {

    /** Endereço de acesso ao WebService de Status do Serviço de Homologação */
    private static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteStatusServico";
    /** Endereço de acesso ao WebService de Status do Serviço OnLine de Produção */
    private static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteStatusServico";

    /**
     * Sets the two addresses verificar chooses between. 'R' or 'S' in stUtilizacao bypasses both.
     */
    public StatusServicoSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
