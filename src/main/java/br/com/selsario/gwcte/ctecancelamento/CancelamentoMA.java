/*
 * Concrete class that CancelamentoFactory loads for "MA"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoMA<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
