package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvPR;

/**
 * nesse estado há um serviço próprio de consulta.
 */
public class ConsultaPR<Envio, Retorno> extends ConsultaSvPR<Envio, Retorno>  {
    
}
