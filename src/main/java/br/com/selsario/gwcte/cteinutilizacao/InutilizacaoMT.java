/*
 * Adds no code; InutilizacaoMT inherits everything from InutilizacaoSvMT, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvMT;

public class InutilizacaoMT<Envio, Retorno> extends InutilizacaoSvMT<Envio, Retorno> {
}
