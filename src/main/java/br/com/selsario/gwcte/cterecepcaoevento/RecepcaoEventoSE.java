/*
 * Adds nothing; a factory lookup with "SE" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoSE<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
