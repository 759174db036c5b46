/*
 * Adds nothing; a factory lookup with "MA" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoMA<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
