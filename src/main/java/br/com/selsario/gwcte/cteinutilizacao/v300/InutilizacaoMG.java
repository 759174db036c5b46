/*
 * Takes all its behaviour from InutilizacaoSvMG and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvMG;

public class InutilizacaoMG<Envio, Retorno> extends InutilizacaoSvMG<Envio, Retorno> {

}
