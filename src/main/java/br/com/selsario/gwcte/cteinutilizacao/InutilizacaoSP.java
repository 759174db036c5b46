/*
 * Adds no code; InutilizacaoSP inherits everything from InutilizacaoSvSP, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvSP;

public class InutilizacaoSP<Envio, Retorno> extends InutilizacaoSvSP<Envio, Retorno> {
}
