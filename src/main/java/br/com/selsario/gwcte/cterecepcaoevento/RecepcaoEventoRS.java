/*
 * Adds nothing; a factory lookup with "RS" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoRS<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
