/*
 * Concrete class that CancelamentoFactory loads for "PE"; it uses the CancelamentoSvSP endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvSP;

public class CancelamentoPE<Envio, Retorno> extends CancelamentoSvSP<Envio, Retorno> {
}
