/*
 * Concrete class that CancelamentoFactory loads for "RN"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoRN<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
