/*
 * Status-check contract: verificar receives a request, result object, token and homologation flag,
 * and returns a Retorno.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.eutil.Token;

public interface StatusServico<Envio, Retorno> {

    public Retorno verificar(Envio envio, Retorno retorno, Token token, boolean homologacao);
    
    public void setStUtilizacao(char stUtilizacao);
}
