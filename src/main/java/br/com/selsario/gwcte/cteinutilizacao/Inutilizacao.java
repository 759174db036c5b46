/*
 * Contract for an inutilizacao client: setStUtilizacao takes a char flag, and inutilizar takes the
 * request, response, token and homologation flag and yields a RetornoInutilizacao.
 */
package br.com.selsario.gwcte.cteinutilizacao;

import br.com.selsario.eutil.Token;

public interface Inutilizacao<Envio, Retorno> {
    public void setStUtilizacao(char stUtilizacao);
    public RetornoInutilizacao inutilizar(Envio tInutCTe, Retorno tRetInutCTe, Token token, boolean isHomologacao);
}
