/*
 * Concrete class that CancelamentoFactory loads for "MG"; it uses the CancelamentoSvMG endpoints.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.gwcte.ctecancelamento.imp.CancelamentoSvMG;

public class CancelamentoMG<Envio, Retorno> extends CancelamentoSvMG<Envio, Retorno> {
}
