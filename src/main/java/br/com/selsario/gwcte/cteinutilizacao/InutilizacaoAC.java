/*
 * Adds no code; InutilizacaoAC inherits everything from InutilizacaoSvRS, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvRS;

public class InutilizacaoAC<Envio, Retorno> extends InutilizacaoSvRS<Envio, Retorno> {
}
