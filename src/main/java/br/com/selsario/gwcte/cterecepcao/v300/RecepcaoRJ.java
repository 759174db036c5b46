/*
 * Gives the factory a class for suffix RJ that inherits everything from RecepcaoSvRS unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvRS;

public class RecepcaoRJ<Envio, Retorno> extends RecepcaoSvRS<Envio, Retorno> {

}
