/*
 * Adds nothing; "SP" lookups share RecepcaoEventoSvSP behaviour with the "PE" class.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvSP;

public class RecepcaoEventoSP<Envio, Retorno> extends RecepcaoEventoSvSP<Envio, Retorno> {
    
}
