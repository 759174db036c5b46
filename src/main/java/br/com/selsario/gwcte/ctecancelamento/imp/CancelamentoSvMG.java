package br.com.selsario.gwcte.ctecancelamento.imp;

/**
 * Classe responsável por efetuar o cancelamento de CT-e autorizados para a SEFAZ MG.
 *
 * @param <Envio> classe do objeto de envio do cancelamento.
 * @param <Retorno> classe do objeto de retorno do cancelamento.
 *
 */
public abstract class CancelamentoSvMG<Envio, Retorno> extends CancelamentoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteCancelamento";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteCancelamento";

    /**
     * Endpoints are set in the constructor, so the factory's no-argument newInstance yields a
     * usable instance. stUtilizacao 'H' and 'P' resolve to these as well.
     */
    public CancelamentoSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
