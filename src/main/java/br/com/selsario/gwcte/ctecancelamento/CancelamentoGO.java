/*
 * Concrete class that CancelamentoFactory loads for "GO"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoGO<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
