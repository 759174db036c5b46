/*
 * Lets RetRecepcaoFactory.getInstancia("SP") resolve, inheriting all behaviour from
 * RetRecepcaoSvSP.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvSP;

public class RetRecepcaoSP<Envio, Retorno> extends RetRecepcaoSvSP<Envio, Retorno> {
}
