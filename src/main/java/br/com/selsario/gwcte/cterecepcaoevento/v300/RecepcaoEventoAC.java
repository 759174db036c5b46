/*
 * Selected by the factory for suffix AC; all behavior comes from RecepcaoEventoSvRS.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvRS;

public class RecepcaoEventoAC<Envio,Retorno> extends RecepcaoEventoSvRS<Envio,Retorno>
{
	
}
