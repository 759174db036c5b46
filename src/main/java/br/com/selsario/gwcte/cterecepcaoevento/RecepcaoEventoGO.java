/*
 * Adds nothing; a factory lookup with "GO" gets RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoGO<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
