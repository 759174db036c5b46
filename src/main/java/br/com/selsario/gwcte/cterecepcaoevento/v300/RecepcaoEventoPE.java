/*
 * Selected by the factory for suffix PE; all behavior comes from RecepcaoEventoSvSP.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvSP;

public class RecepcaoEventoPE<Envio,Retorno> extends RecepcaoEventoSvSP<Envio,Retorno>
{
	
}
