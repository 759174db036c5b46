/*
 * Sets the inherited endpoints of StatusServicoImpMS at construction, so verificar uses them
 * unless stUtilizacao is 'S' or 'R'.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvMS<Envio, Retorno>
        extends StatusServicoImpMS<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteStatusServico";
    private final static String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteStatusServico";

    public StatusServicoSvMS() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
