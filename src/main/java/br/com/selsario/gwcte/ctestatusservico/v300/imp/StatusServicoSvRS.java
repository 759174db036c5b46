/*
 * Fixes the homologacao and producao endpoints of StatusServicoImp at construction; stUtilizacao
 * 'R' still switches to the separate fixed URL in the parent class.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvRS<Envio, Retorno>
    extends StatusServicoImp<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/ctestatusservico/CteStatusServico.asmx";
    private final static String PRODUCAO    = "https://cte.svrs.rs.gov.br/ws/ctestatusservico/CteStatusServico.asmx";

    public StatusServicoSvRS() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
