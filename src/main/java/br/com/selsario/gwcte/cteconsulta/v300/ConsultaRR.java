/*
 * Consulta for RR adds no members, so all behavior comes from ConsultaSvSP.
 */
package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvSP;

public class ConsultaRR<Envio, Retorno> extends ConsultaSvSP<Envio, Retorno>  {
    
}
