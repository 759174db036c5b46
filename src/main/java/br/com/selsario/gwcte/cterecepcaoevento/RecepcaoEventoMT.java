/*
 * Adds nothing; a factory lookup with "MT" gets RecepcaoEventoSvMT behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvMT;

public class RecepcaoEventoMT<Envio, Retorno> extends RecepcaoEventoSvMT<Envio, Retorno> {
    
}
