/*
 * Adds nothing of its own; factory lookups with "AC" get RecepcaoEventoSvRS behaviour unchanged.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoAC<Envio, Retorno> extends RecepcaoEventoSvRS<Envio, Retorno> {
    
}
