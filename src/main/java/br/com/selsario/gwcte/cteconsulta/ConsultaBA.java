package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaBa
 * 
 *
 */
public class ConsultaBA<T, R> extends ConsultaSvRS<T, R> {
    
}
