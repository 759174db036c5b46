/*
 * The factory's lookup with suffix MT yields this unchanged RetRecepcaoSvMT subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvMT;

public class RetRecepcaoMT<Envio, Retorno> extends
		RetRecepcaoSvMT<Envio, Retorno> {

}
