package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvSP;

/**
 * nesse estado há um serviço próprio de consulta.
 */
public class ConsultaSP<Envio, Retorno> extends ConsultaSvSP<Envio, Retorno> {
    
}
