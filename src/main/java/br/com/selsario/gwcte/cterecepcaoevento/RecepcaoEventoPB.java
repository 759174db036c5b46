/*
 * Adds nothing; a factory lookup with "PB" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoPB<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
