/*
 * Lets RetRecepcaoFactory.getInstancia("GO") resolve, inheriting all behaviour from
 * RetRecepcaoSvRS.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvRS;

public class RetRecepcaoGO<Envio, Retorno> extends RetRecepcaoSvRS<Envio, Retorno> {
}
