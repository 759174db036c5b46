/*
 * Contract for cancelling a CT-e: cancelar takes the document to send, a response template, a
 * Token and the environment flag, and returns a RetornoCancelamento.
 */
package br.com.selsario.gwcte.ctecancelamento;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

public interface Cancelamento<Envio, Retorno> {

    RetornoCancelamento cancelar(Envio tCancCTe, Retorno retCancCTe, Token oToken, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException;
    
    /**
     * In CancelamentoImp, 'H', 'P', 'R' or 'S' overrides the isHomologacao flag; any other value
     * leaves the flag in charge.
     */
    void setStUtilizacao(char stUtilizacao);

}
