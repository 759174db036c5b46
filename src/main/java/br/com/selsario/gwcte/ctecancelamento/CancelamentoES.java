/*
 * Concrete class that CancelamentoFactory loads for "ES"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoES<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
