/*
 * Adds nothing; a factory lookup with "PR" gets RecepcaoEventoSvPR behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvPR;

public class RecepcaoEventoPR<Envio, Retorno> extends RecepcaoEventoSvPR<Envio, Retorno> {
    
}
