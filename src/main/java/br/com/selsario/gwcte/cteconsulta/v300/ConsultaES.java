package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.gwcte.cteconsulta.v300.imp.ConsultaSvRS;

/**
 * Essa seguindo o padrão norma ao CT-e, não possui campos adicionais, a menos 
 * do patrimônio que é o próprio endereço padrão a conexão que é indicada para 
 * cada estado, subdividos entre Produção e Homologação.   
 */
public class ConsultaES<Envio, Retorno> extends ConsultaSvRS<Envio, Retorno>  {
    
}
