package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaPa
 * 
 *
 */
public class ConsultaPA<T, R> extends ConsultaSvRS<T, R> {
    
}
