/*
 * Lets RetRecepcaoFactory.getInstancia("MT") resolve, inheriting all behaviour from
 * RetRecepcaoSvMT.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvMT;

public class RetRecepcaoMT<Envio, Retorno> extends RetRecepcaoSvMT<Envio, Retorno> {
}
