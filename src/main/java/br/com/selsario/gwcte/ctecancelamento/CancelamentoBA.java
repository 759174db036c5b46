/*
 * Concrete class that CancelamentoFactory loads for "BA"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoBA<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
