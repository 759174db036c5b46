/*
 * Concrete class that CancelamentoFactory loads for "MT"; it uses the CancelamentoSvMT endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvMT;

public class CancelamentoMT<Envio, Retorno> extends CancelamentoSvMT<Envio, Retorno> {
}
