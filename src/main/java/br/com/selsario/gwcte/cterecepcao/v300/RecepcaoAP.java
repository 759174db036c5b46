/*
 * Gives the factory a class for suffix AP that inherits everything from RecepcaoSvSP unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvSP;

public class RecepcaoAP<Envio, Retorno> extends RecepcaoSvSP<Envio, Retorno> {

}
