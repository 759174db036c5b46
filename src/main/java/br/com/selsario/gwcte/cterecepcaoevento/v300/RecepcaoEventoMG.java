/*
 * Selected by the factory for suffix MG; all behavior comes from RecepcaoEventoSvMG.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvMG;

public class RecepcaoEventoMG<Envio,Retorno> extends RecepcaoEventoSvMG<Envio,Retorno>
{
	
}
