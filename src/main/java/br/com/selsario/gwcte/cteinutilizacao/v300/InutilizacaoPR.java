/*
 * Takes all its behaviour from InutilizacaoSvPR and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvPR;

public class InutilizacaoPR<Envio, Retorno> extends InutilizacaoSvPR<Envio, Retorno> {

}
