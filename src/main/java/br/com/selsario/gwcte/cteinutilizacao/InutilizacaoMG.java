/*
 * Adds no code; InutilizacaoMG inherits everything from InutilizacaoSvMG, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvMG;

public class InutilizacaoMG<Envio, Retorno> extends InutilizacaoSvMG<Envio, Retorno> {
}
