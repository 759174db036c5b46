/*
 * Adds nothing; a factory lookup with "MG" gets RecepcaoEventoSvMG behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvMG;

public class RecepcaoEventoMG<Envio, Retorno> extends RecepcaoEventoSvMG<Envio, Retorno> {
    
}
