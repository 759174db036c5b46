/*
 * Adds no code; InutilizacaoRJ inherits everything from InutilizacaoSvRS, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvRS;

public class InutilizacaoRJ<Envio, Retorno> extends InutilizacaoSvRS<Envio, Retorno> {
}
