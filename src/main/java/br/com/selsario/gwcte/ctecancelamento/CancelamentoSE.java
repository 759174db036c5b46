/*
 * Concrete class that CancelamentoFactory loads for "SE"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoSE<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
