/*
 * Adds nothing; a factory lookup with "PI" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoPI<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
