/*
 * Adds nothing; a factory lookup with "PA" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoPA<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
