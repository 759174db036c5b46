/*
 * Concrete class that CancelamentoFactory loads for "CE"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoCE<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
