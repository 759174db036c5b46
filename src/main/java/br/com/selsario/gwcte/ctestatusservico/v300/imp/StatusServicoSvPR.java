/*
 * Sets the inherited endpoints of StatusServicoImp at construction, so verificar uses them unless
 * stUtilizacao is 'S' or 'R'.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvPR<Envio, Retorno>
    extends StatusServicoImp<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteStatusServico";
    private final static String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteStatusServico";

    public StatusServicoSvPR() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
