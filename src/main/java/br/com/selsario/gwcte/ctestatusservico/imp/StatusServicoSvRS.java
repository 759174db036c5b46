package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvRS<Envio, Retorno> extends StatusServicoImp<Envio, Retorno> {

    /** Endereço de acesso ao WebService de Status do Serviço de Homologação */
    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/ctestatusservico/CteStatusServico.asmx";
    /** Endereço de acesso ao WebService de Status do Serviço OnLine de Produção */
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/ctestatusservico/CteStatusServico.asmx";

    /**
     * Many UF classes, such as AC, BA, RJ and TO, extend this one. Changing these addresses
     * affects all of them.
     */
    public StatusServicoSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
