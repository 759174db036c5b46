/*
 * The factory's lookup with suffix AP yields this unchanged RetRecepcaoSvSP subclass.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

import br.com.selsario.gwcte.cteretrecepcao.v300.imp.RetRecepcaoSvSP;

public class RetRecepcaoAP<Envio, Retorno> extends
		RetRecepcaoSvSP<Envio, Retorno> {

}
