package br.com.selsario.gwcte.ctecancelamento.imp;

/**
 * Classe responsável por efetuar o cancelamento de CT-e autorizados para a SEFAZ SP.
 *
 * @param <Envio> classe do objeto de envio do cancelamento.
 * @param <Retorno> classe do objeto de retorno do cancelamento.
 *
 */
public abstract class CancelamentoSvSP<Envio, Retorno> extends CancelamentoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteCancelamento.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteCancelamento.asmx";

    /**
     * Shared by CancelamentoSP and CancelamentoPE. PRODUCAO equals SERVIDOR_CONT_SP, so 'P' and
     * 'S' reach the same endpoint.
     */
    public CancelamentoSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
