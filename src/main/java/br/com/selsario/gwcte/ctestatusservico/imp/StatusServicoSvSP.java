/*
 * Abstract base that presets the homologation and production endpoints used by the inherited
 * service-status check.
 */
package br.com.selsario.gwcte.ctestatusservico.imp;

public abstract class StatusServicoSvSP<Envio, Retorno> extends StatusServicoImp<Envio, Retorno>{

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";

    /**
     * Runs for every subclass instance, so callers need not set endpoints themselves.
     */
    public StatusServicoSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
