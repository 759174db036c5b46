/*
 * Adds no code; InutilizacaoPE reuses InutilizacaoSvSP, not SvRS, unchanged.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.gwcte.cteinutilizacao.imp.InutilizacaoSvSP;

public class InutilizacaoPE<Envio, Retorno> extends InutilizacaoSvSP<Envio, Retorno> {
}
