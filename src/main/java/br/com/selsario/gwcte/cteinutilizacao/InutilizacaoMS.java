/*
 * Adds no code; InutilizacaoMS inherits everything from InutilizacaoSvMS, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvMS;

public class InutilizacaoMS<Envio, Retorno> extends InutilizacaoSvMS<Envio, Retorno> {
}
