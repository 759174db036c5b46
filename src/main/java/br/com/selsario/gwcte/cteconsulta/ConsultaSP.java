package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvSP;

/**
 * Classe de consulta ConsultaSp
 * 
 * 
 */
public class ConsultaSP<T, R> extends ConsultaSvSP<T, R> {
    
}
