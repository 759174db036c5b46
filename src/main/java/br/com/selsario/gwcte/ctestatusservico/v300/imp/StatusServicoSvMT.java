/*
 * Fixes the homologacao and producao endpoints of StatusServicoImp at construction, so verificar
 * uses them unless stUtilizacao is 'S' or 'R'.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvMT<Envio, Retorno>
    extends StatusServicoImp<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteStatusServico";
    private final static String PRODUCAO    = "https://cte.sefaz.mt.gov.br/ctews/services/CteStatusServico";

    public StatusServicoSvMT() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
