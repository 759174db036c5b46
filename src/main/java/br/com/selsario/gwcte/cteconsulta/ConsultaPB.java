package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaPb
 * 
 *
 */
public class ConsultaPB<T, R> extends ConsultaSvRS<T, R> {
    
}
