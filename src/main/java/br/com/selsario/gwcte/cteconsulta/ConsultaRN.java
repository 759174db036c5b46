package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaRn
 * 
 *
 */
public class ConsultaRN<T, R> extends ConsultaSvRS<T, R> {
    
}
