/*
 * Gives the factory a class for suffix MG that inherits everything from RecepcaoSvMG unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvMG;

public class RecepcaoMG<Envio, Retorno> extends RecepcaoSvMG<Envio, Retorno> {

}
