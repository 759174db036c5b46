package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvMT;

/**
 * nesse estado há um serviço próprio de consulta.
 */
public class ConsultaMT<Envio, Retorno> extends ConsultaSvMT<Envio, Retorno>  {
    
}
