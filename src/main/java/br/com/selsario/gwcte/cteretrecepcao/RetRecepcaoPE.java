/*
 * Lets RetRecepcaoFactory.getInstancia("PE") resolve, inheriting all behaviour from
 * RetRecepcaoSvSP.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvSP;

public class RetRecepcaoPE<Envio, Retorno> extends RetRecepcaoSvSP<Envio, Retorno> {
}
