/*
 * Adds nothing; a factory lookup with "RO" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoRO<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
