package br.com.selsario.gwcte.cterecepcaoevento.v300;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.rmi.RemoteException;

import javax.xml.bind.JAXBException;

/**
 * Contract for sending CTe events with one implementation per state. Instances come from
 * RecepcaoEventoFactory, and Envio and Retorno are the request and response types that
 * RetornoRecepcaoEvento carries back.
 */
public interface RecepcaoEvento<Envio, Retorno> {

    /**
     * Este método realiza a assinatura dos dados contidos no objeto com xml do usuário ou do objeto jaxb
     *
     * @throws JAXBException
     * @throws Exception
     */
    public Envio assinarEnviEvento(Token token, Envio enviCTe) throws JAXBException, Exception;

    /**
     * Este método faz o envio do evento para o webservice, sabendo realizar a assinatura do objeto podendo o objeto conter uma tag
     * Signature ou não e suas subclasses deve implementar meios, para que seja enviado o evento correto
     *
     * @throws CampoObrigatorioException
     * @throws NaoSuportadoException
     * @throws RemoteException
     */
    public RetornoRecepcaoEvento enviar(Envio envio, Retorno retorno, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException,
            RemoteException;

    public void setStUtilizacao(char utilizacao);

    /**
     * Declares generic Exception like the signing methods, so callers must handle every checked
     * failure.
     */
    public String getRaizAssinada(Token token, Envio envio) throws JAXBException, Exception;

    /**
     * Assina o evento e valida o XML assinado com o XSD do caminho informado.
     */
    public Envio assinarEnviEvento(Token token, Envio enviCTe, String caminhoXSD) throws JAXBException, Exception;
}
