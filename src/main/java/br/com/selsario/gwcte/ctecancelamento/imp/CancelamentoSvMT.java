package br.com.selsario.gwcte.ctecancelamento.imp;

/**
 * Classe responsável por efetuar o cancelamento de CT-e autorizados para a SEFAZ Mato Grosso.
 * 
 * @param <Envio>
 *            classe do objeto de envio do cancelamento.
 * @param <Retorno>
 *            classe do objeto de retorno do cancelamento.
 * 
 */
public abstract class CancelamentoSvMT<Envio, Retorno> extends
		CancelamentoImp<Envio, Retorno> {

	private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteCancelamento";
	private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteCancelamento";

	/**
	 * Endpoints are set in the constructor, so the factory's no-argument newInstance yields a
	 * usable instance. stUtilizacao 'H' and 'P' resolve to these as well.
	 */
	public CancelamentoSvMT() {
		setHomologacao(HOMOLOGACAO);
		setProducao(PRODUCAO);
	}

}
