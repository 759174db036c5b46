package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaCe
 * 
 *
 */
public class ConsultaCE<T, R> extends ConsultaSvRS<T, R> {
    
}
