/*
 * Concrete class that CancelamentoFactory loads for "RS"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoRS<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
