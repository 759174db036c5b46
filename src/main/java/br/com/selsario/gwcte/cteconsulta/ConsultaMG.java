package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvMG;

/**
 * Classe de consulta ConsultaMg
 * 
 *
 */
public class ConsultaMG<T, R> extends ConsultaSvMG<T, R> {
  
}
