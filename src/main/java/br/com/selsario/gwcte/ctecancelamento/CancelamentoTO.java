/*
 * Concrete class that CancelamentoFactory loads for "TO"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoTO<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
