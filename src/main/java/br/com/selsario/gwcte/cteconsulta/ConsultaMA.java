package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.gwcte.cteconsulta.imp.ConsultaSvRS;

/**
 * Classe de consutla ConsultaMa
 * 
 *
 */
public class ConsultaMA<T, R> extends ConsultaSvRS<T, R> {
    
}
