/*
 * Gives the factory a class for suffix MT that inherits everything from RecepcaoSvMT unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvMT;

public class RecepcaoMT<Envio, Retorno>  extends RecepcaoSvMT<Envio, Retorno> {

}
