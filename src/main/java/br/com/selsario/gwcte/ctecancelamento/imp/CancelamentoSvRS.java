package br.com.selsario.gwcte.ctecancelamento.imp;

/**
 * Classe responsável por efetuar o cancelamento de CT-e autorizados para a SEFAZ RS.
 *
 * @param <Envio> classe do objeto de envio do cancelamento.
 * @param <Retorno> classe do objeto de retorno do cancelamento.
 *
 */
public abstract class CancelamentoSvRS<Envio, Retorno> extends CancelamentoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.cte.sefaz.rs.gov.br/ws/ctecancelamento/ctecancelamento.asmx";
    /**
     * Equal to SERVIDOR_CONT_RS, so for RS-based subclasses stUtilizacao 'P' and 'R' reach the
     * same endpoint.
     */
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/ctecancelamento/ctecancelamento.asmx";

    public CancelamentoSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
