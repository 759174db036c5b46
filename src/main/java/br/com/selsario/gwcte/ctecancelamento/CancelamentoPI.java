/*
 * Concrete class that CancelamentoFactory loads for "PI"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoPI<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
