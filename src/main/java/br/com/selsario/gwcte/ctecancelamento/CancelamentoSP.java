/*
 * Concrete class that CancelamentoFactory loads for "SP"; it uses the CancelamentoSvSP endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvSP;

public class CancelamentoSP<Envio, Retorno> extends CancelamentoSvSP<Envio, Retorno> {
}
