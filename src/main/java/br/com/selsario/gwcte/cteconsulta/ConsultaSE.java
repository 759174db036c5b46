package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaSe
 * 
 *
 */
public class ConsultaSE<T, R> extends ConsultaSvRS<T, R> {
    
}
