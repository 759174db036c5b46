/*
 * Takes all its behaviour from InutilizacaoSvSP and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvSP;

public class InutilizacaoAP<Envio, Retorno> extends InutilizacaoSvSP<Envio, Retorno> {
}
