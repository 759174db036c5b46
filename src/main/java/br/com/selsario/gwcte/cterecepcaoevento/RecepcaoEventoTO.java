/*
 * Adds nothing; a factory lookup with "TO" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoTO<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
