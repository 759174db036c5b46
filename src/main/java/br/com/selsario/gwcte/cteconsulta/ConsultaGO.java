package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaGo
 * 
 *
 */
public class ConsultaGO<T, R> extends ConsultaSvRS<T, R> {
    
}
