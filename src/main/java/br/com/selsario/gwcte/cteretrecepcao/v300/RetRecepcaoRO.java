/*
 * The factory's lookup with suffix RO yields this unchanged RetRecepcaoSvRS subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvRS;

public class RetRecepcaoRO<Envio, Retorno> extends
		RetRecepcaoSvRS<Envio, Retorno> {

}
