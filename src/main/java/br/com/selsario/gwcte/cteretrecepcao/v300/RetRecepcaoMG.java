/*
 * The factory's lookup with suffix MG yields this unchanged RetRecepcaoSvMG subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvMG;

public class RetRecepcaoMG<Envio, Retorno> extends
		RetRecepcaoSvMG<Envio, Retorno> {

}
