/*
 * Adds nothing; "PE" lookups share RecepcaoEventoSvSP behaviour with the "SP" class.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.gwcte.cterecepcaoevento.imp.RecepcaoEventoSvSP;

public class RecepcaoEventoPE<Envio, Retorno> extends RecepcaoEventoSvSP<Envio, Retorno> {
    
}
