/*
 * Consulta for AM adds no members, so all behavior comes from ConsultaSvRS.
 */
package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvRS;

public class ConsultaAM<Envio, Retorno> extends ConsultaSvRS<Envio, Retorno>  {
    
}
