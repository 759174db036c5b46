/*
 * Adds no code; InutilizacaoPR inherits everything from InutilizacaoSvPR, generics included.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvPR;

public class InutilizacaoPR<Envio, Retorno> extends InutilizacaoSvPR<Envio, Retorno> {
}
