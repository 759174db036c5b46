package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaAl
 *
 */
public class ConsultaAL<T, R> extends ConsultaSvRS<T, R> {
    
}
