/*
 * Concrete class that CancelamentoFactory loads for "PB"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoPB<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
