package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvMT<Envio, Retorno> extends StatusServicoImp<Envio, Retorno> {

    /** Endereço de acesso ao WebService de Status do Serviço de Homologação */
    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteStatusServico";
    /** Endereço de acesso ao WebService de Status do Serviço OnLine de Produção */
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteStatusServico";

    /**
     * Sets the two addresses verificar chooses between. 'R' or 'S' in stUtilizacao bypasses both.
     */
    public StatusServicoSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
