/*
 * Takes all its behaviour from InutilizacaoSvRS and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvRS;

public class InutilizacaoCE<Envio, Retorno> extends InutilizacaoSvRS<Envio, Retorno> {

}
