/*
 * Takes all its behaviour from InutilizacaoSvMT and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvMT;

public class InutilizacaoMT<Envio, Retorno> extends InutilizacaoSvMT<Envio, Retorno> {
    
}
