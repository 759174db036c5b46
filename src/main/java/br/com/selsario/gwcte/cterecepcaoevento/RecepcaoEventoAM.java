/*
 * Adds nothing; a factory lookup with "AM" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoAM<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
