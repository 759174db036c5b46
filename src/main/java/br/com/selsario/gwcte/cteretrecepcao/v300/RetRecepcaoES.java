/*
 * The factory's lookup with suffix ES yields this unchanged RetRecepcaoSvRS subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvRS;

public class RetRecepcaoES<Envio, Retorno> extends
		RetRecepcaoSvRS<Envio, Retorno> {

}
