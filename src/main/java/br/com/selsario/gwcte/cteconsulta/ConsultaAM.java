package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaAm
 * 
 *
 */
public class ConsultaAM<T, R> extends ConsultaSvRS<T, R> {
    
}
