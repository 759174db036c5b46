/*
 * Selected by the factory for suffix MS; all behavior comes from RecepcaoEventoSvMS.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvMS;

public class RecepcaoEventoMS<Envio,Retorno> extends RecepcaoEventoSvMS<Envio,Retorno>
{
	
}
