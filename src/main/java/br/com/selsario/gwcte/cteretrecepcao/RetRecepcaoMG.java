/*
 * Lets RetRecepcaoFactory.getInstancia("MG") resolve, inheriting all behaviour from
 * RetRecepcaoSvMG.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.gwcte.cteretrecepcao.imp.RetRecepcaoSvMG;

public class RetRecepcaoMG<Envio, Retorno> extends RetRecepcaoSvMG<Envio, Retorno> {
}
