/*
 * Adds nothing; a factory lookup with "CE" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoCE<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
