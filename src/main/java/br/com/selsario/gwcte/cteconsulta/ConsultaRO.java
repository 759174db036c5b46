package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 *
 * Classe de consulta ConsultaRo
 */
public class ConsultaRO<T, R> extends ConsultaSvRS<T, R> {
    
}
