package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaRs
 * 
 *
 */
public class ConsultaRS<T, R> extends ConsultaSvRS<T, R> {
    
}
