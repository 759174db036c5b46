/*
 * The factory's lookup with suffix PR yields this unchanged RetRecepcaoSvPR subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvPR;

public class RetRecepcaoPR<Envio, Retorno> extends
		RetRecepcaoSvPR<Envio, Retorno> {

}
