/*
 * Gives the factory a class for suffix MS that inherits everything from RecepcaoSvMS unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvMS;

public class RecepcaoMS<Envio, Retorno>  extends RecepcaoSvMS<Envio, Retorno> {

}
