/*
 * Adds nothing; a factory lookup with "MS" gets RecepcaoEventoSvMS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvMS;

public class RecepcaoEventoMS<Envio, Retorno> extends RecepcaoEventoSvMS<Envio, Retorno> {
    
}
