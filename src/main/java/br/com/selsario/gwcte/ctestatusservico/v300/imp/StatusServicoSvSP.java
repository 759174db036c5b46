/*
 * Fixes the homologacao and producao endpoints of StatusServicoImp at construction; stUtilizacao
 * 'S' still switches to the fixed URL in the parent class.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

public abstract class StatusServicoSvSP<Envio, Retorno>
    extends StatusServicoImp<Envio, Retorno> {

    private final static String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";
    private final static String PRODUCAO    = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";

    public StatusServicoSvSP() {
        super();
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
