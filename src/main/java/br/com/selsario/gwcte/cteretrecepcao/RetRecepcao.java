/*
 * Contract for querying a receipt: consultar sends the request and returns the filled result, and
 * setStUtilizacao chooses the endpoint mode.
 */
package br.com.selsario.gwcte.cteretrecepcao;

import br.com.selsario.eutil.Token;

public interface RetRecepcao<Envio, Retorno> {

    Retorno consultar(Envio tConsReciCTe, Retorno retConsReciCTe, Token token, boolean isHomologacao);

    void setStUtilizacao(char stUtilizacao);
}
