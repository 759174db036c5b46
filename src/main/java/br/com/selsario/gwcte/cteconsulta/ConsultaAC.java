package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaAc
 * 
 *
 */
public class ConsultaAC<T, R> extends ConsultaSvRS<T, R> {
    
}
