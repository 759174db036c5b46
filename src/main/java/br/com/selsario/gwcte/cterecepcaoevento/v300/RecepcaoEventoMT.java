/*
 * Selected by the factory for suffix MT; all behavior comes from RecepcaoEventoSvMT.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvMT;

public class RecepcaoEventoMT<Envio,Retorno> extends RecepcaoEventoSvMT<Envio,Retorno>
{
	
}
