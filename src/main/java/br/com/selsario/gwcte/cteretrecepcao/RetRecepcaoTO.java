/*
 * Lets RetRecepcaoFactory.getInstancia("TO") resolve, inheriting all behaviour from
 * RetRecepcaoSvRS.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvRS;

public class RetRecepcaoTO<Envio, Retorno> extends RetRecepcaoSvRS<Envio, Retorno> {
}
