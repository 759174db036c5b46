package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvMT;

/**
 * Classe de consulta ConsultaMt
 *
 *
 */
public class ConsultaMT<T, R> extends ConsultaSvMT<T, R> {
    
}
