/*
 * Fixes the homologacao and producao endpoints of StatusServicoImp at construction, so verificar
 * uses them unless stUtilizacao is 'S' or 'R'.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvMG<Envio, Retorno>
    extends StatusServicoImp<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteStatusServico";
    private final static String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteStatusServico";

    public StatusServicoSvMG() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
