package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvMS;

/**
 * Classe de consulta ConsultaMs
 *
 *
 */
public class ConsultaMS<T, R> extends ConsultaSvMS<T, R> {
  
}
