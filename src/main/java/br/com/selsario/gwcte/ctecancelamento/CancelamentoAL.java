/*
 * Concrete class that CancelamentoFactory loads for "AL"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoAL<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
