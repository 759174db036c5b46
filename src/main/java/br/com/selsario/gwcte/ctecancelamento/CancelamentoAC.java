/*
 * Concrete class that CancelamentoFactory loads for "AC"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoAC<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
