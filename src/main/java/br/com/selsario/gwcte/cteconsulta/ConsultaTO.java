package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaTo
 * 
 *
 */
public class ConsultaTO<T, R> extends ConsultaSvRS<T, R> {
    
}
