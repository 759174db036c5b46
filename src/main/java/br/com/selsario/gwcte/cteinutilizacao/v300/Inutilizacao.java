/*
 * Contract for sending one request, filling its reply object, and setting a routing override char.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300;

import br.com.selsario.eutil.Token;

public interface Inutilizacao<Envio, Retorno> {

    RetornoInutilizacao inutilizar(Envio tInutCTe, Retorno tRetInutCTe, Token token, boolean isHomologacao);

    void setStUtilizacao(char stUtilizacao);

}
