package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaPi
 * 
 * 
 */
public class ConsultaPI<T, R> extends ConsultaSvRS<T, R> {
    
}
