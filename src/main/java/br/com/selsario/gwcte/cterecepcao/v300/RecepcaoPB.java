/*
 * Gives the factory a class for suffix PB that inherits everything from RecepcaoSvRS unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvRS;

public class RecepcaoPB<Envio, Retorno> extends RecepcaoSvRS<Envio, Retorno> {

}
