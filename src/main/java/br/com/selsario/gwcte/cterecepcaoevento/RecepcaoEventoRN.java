/*
 * Adds nothing; a factory lookup with "RN" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoRN<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
