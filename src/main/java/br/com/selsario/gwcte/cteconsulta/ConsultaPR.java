package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvPR;

/**
 * Classe de consulta ConsultaPr
 *
 */
public class ConsultaPR<T, R> extends ConsultaSvPR<T, R> {
    
}
