/*
 * Lets RetRecepcaoFactory.getInstancia("MS") resolve, inheriting all behaviour from
 * RetRecepcaoSvMS.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvMS;

public class RetRecepcaoMS<Envio, Retorno> extends RetRecepcaoSvMS<Envio, Retorno> {
}
