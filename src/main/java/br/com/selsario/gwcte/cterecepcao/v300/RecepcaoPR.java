/*
 * Gives the factory a class for suffix PR that inherits everything from RecepcaoSvPR unchanged.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.gwcte.cterecepcao.v300.imp.RecepcaoSvPR;

public class RecepcaoPR<Envio, Retorno>  extends RecepcaoSvPR<Envio, Retorno> {

}
