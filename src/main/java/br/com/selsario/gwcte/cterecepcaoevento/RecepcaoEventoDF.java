/*
 * Adds nothing; a factory lookup with "DF" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoDF<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
