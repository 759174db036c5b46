package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consulta ConsultaDf
 * 
 *
 */
public class ConsultaDF<T, R> extends ConsultaSvRS<T, R> {
    
}
