package br.com.selsario.gwcte.cteconsulta;

import br.com.selsario.eutil.Token;

import javax.xml.bind.JAXBException;

/**
 * Consultation contract for one state service; T is the request type and R the return type filled
 * from the response.
 */
public interface Consulta<T, R> {

    /**
     * Tipo de utilizacao:
     * H = Homologacao
     * P = Producao
     * R = Rio Grande do Sul
     * S = Sao Paulo
     * Usar setStUtilizacao para   alterar o servidor para os contigencias
     */
    void setStUtilizacao(char tipo);

    /**
     * Metodo utilizado para consultas de uma nota enviada para o SEFAZ
     */
    R consultar(T tConsSitCTe, R retConsSitCTe, Token token, boolean isHomologacao);

    /**
     * Validates the request against the XSD at caminhoXSD; the shown implementations throw on any
     * error and otherwise return null.
     */
    R validarConsulta(Token token, T tConsSitCTe, String caminhoXSD) throws JAXBException, Exception;
    
}
