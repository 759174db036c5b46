package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsutaEs
 * 
 *
 */
public class ConsultaES<T, R> extends ConsultaSvRS<T, R> {
    
}
