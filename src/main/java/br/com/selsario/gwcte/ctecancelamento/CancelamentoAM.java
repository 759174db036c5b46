/*
 * Concrete class that CancelamentoFactory loads for "AM"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoAM<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
