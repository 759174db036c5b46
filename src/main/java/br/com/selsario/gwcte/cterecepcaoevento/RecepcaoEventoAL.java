/*
 * Adds nothing; a factory lookup with "AL" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoAL<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
