/*
 * Concrete class that CancelamentoFactory loads for "RJ"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoRJ<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
