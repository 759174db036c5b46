/*
 * Concrete class that CancelamentoFactory loads for "PA"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoPA<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
