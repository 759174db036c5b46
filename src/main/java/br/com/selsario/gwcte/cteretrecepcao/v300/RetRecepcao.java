/*
 * Generic query contract: consultar maps an Envio, a Retorno, a Token and a boolean flag to a
 * Retorno.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.eutil.Token;

public interface RetRecepcao<Envio, Retorno> {

	public Retorno consultar(Envio tConsReciCTe, Retorno retConsReciCTe,
			Token token, boolean isHomologacao);

	public void setStUtilizacao(char opcao);
}
