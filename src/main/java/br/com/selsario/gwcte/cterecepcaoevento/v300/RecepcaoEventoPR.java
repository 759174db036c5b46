/*
 * Selected by the factory for suffix PR; all behavior comes from RecepcaoEventoSvPR.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.RecepcaoEventoSvPR;

public class RecepcaoEventoPR<Envio,Retorno> extends RecepcaoEventoSvPR<Envio,Retorno>
{
	
}
