package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.eutil.Token;

/**
 * Instances are built by RetRecepcaoFactory through reflection, so implementations need a public
 * no-argument constructor.
 */
public interface RetRecepcao<Envio, Retorno> {

	public Retorno consultar(Envio envConsReciCTe, Retorno consReciCTe,
			Token token, boolean producao);

	public void setStUtilizacao(char opcao);
}
