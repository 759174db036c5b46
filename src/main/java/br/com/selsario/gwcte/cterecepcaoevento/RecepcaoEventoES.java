/*
 * Adds nothing; a factory lookup with "ES" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoES<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
