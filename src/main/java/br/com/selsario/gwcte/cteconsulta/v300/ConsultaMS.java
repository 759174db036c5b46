package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvMS;

/**
 * nesse estado há um serviço próprio de consulta.
 */
public class ConsultaMS<Envio, Retorno> extends ConsultaSvMS<Envio, Retorno>  {
    
}
