/*
 * Takes all its behaviour from InutilizacaoSvMS and adds no members.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.gwcte.cteinutilizacao.v300.imp.InutilizacaoSvMS;

public class InutilizacaoMS<Envio, Retorno> extends InutilizacaoSvMS<Envio, Retorno> {
    
}
