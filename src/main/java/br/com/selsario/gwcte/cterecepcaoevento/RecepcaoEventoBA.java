/*
 * Adds nothing; a factory lookup with "BA" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoBA<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
