/*
 * Adds nothing; a factory lookup with "RJ" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoRJ<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
