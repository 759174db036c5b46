/*
 * The factory's lookup with suffix MS yields this unchanged RetRecepcaoSvMS subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvMS;

public class RetRecepcaoMS<Envio, Retorno> extends
		RetRecepcaoSvMS<Envio, Retorno> {

}
