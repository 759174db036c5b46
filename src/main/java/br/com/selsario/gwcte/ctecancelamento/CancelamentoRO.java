/*
 * Concrete class that CancelamentoFactory loads for "RO"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoRO<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
