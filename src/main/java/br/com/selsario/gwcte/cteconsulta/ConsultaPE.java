package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvSP;

/**
 * Classe de consulta ConsultaPe
 * 
 *
 */
public class ConsultaPE<T, R> extends ConsultaSvSP<T, R> {
    
}
