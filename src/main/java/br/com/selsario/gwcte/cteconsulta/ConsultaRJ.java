package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaRj
 * 
 *
 */
public class ConsultaRJ<T, R> extends ConsultaSvRS<T, R> {
    
}
