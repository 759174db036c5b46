/*
 * Abstract base that fills the inherited homologation and production endpoints with fixed São
 * Paulo service addresses.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

/**
 * Engloba o serviço da SEFAZ de São Paulo.
 */
public abstract class RetRecepcaoSvSP<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";
    /**
     * Equal to the inherited SP contingency address, so stUtilizacao 'S' and production reach the
     * same server.
     */
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";

    public RetRecepcaoSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
