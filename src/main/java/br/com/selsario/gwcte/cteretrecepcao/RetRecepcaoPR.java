/*
 * Lets RetRecepcaoFactory.getInstancia("PR") resolve, inheriting all behaviour from
 * RetRecepcaoSvPR.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvPR;

public class RetRecepcaoPR<Envio, Retorno> extends RetRecepcaoSvPR<Envio, Retorno> {
}
