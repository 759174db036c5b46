/*
 * Concrete class that CancelamentoFactory loads for "DF"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoDF<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
