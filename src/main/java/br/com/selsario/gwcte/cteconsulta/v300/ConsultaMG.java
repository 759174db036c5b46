package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvMG;

/**
 * nesse estado há um serviço próprio de consulta.
 */
public class ConsultaMG<Envio, Retorno> extends ConsultaSvMG<Envio, Retorno>  {
    
}
