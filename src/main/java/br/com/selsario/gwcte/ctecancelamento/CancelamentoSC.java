/*
 * Concrete class that CancelamentoFactory loads for "SC"; it uses the CancelamentoSvRS endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvRS;

public class CancelamentoSC<Envio, Retorno> extends CancelamentoSvRS<Envio, Retorno> {
}
