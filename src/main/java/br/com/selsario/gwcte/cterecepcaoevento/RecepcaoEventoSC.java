/*
 * Adds nothing; a factory lookup with "SC" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoSC<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
