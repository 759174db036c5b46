package br.com.selsario.gwcte.cterecepcaoevento;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.rmi.RemoteException;

import javax.xml.bind.JAXBException;

/**
 *
 * Interface que abstrai as diferenças entre as implementações do serviço
 * RecepcaoEvento de cada UF
 *
 */
public interface RecepcaoEvento<Envio, Retorno> {

    /**
     * Signs raiz with the certificate in token; the overload below also validates the signed XML
     * against an XSD.
     */
    public Envio assinarEnviEvento(Token token, Envio raiz) throws JAXBException, Exception;

    /**
     * The result bundles the sent envelope, the reply and the signed XML text.
     */
    public RetornoRecepcaoEvento enviar(Envio raiz, Retorno tRetEvento, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException;

    public void setStUtilizacao(char stUtilizacao);

    /**
     * Returns the signed XML as a String, the form stored in RetornoRecepcaoEvento.raizAssinada.
     */
    public String getRaizAssinada(Token token, Envio raiz) throws JAXBException, Exception;

    /**
     * Assina o XML utlizando o certificado informado
     * 
     * @param token - Certificado digital
     * @param raiz  - raiz do XML a ser assinado
     * @param caminhoXSD  - caminho do XSD com que o XML assinado é validado
     */
    public Envio assinarEnviEvento(Token token, Envio raiz, String caminhoXSD) throws JAXBException, Exception;
    
}
