package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaSc
 * 
 *
 */
public class ConsultaSC<T, R> extends ConsultaSvRS<T, R> {
    
}
