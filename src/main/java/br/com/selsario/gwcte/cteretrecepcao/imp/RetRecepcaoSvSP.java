package br.com.selsario.gwcte.cteretrecepcao.imp;

/**
 * Implementacao do web service CteRetRecepcao para o Estado de SP
 *
 * @param <Envio>
 * @param <Retorno>
 */
public abstract class RetRecepcaoSvSP<Envio, Retorno> extends RetRecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";

    /**
     * Fixes the SP URLs at construction. PRODUCAO is the same URL as SERVIDOR_CONT_SP in
     * RetRecepcaoImpMS and RetRecepcaoImpPR.
     */
    public RetRecepcaoSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
