/*
 * Contract for sending a DF-e distribution request. The caller passes the request, a response
 * object to fill, the certificate token, the environment flag and the web-service type. It gets
 * back a RetornoDistribuicaoDfe holding both objects.
 */
package br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe;

import br.com.selsario.eutil.ErroCertificadoNull;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.cteDistribuicaoDfe.RetornoDistribuicaoDfe;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.io.UnsupportedEncodingException;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.xml.sax.SAXException;

public interface DistribuicaoDfe<Envio, Retorno> {

    /**
     * The shown implementation reads only the first character of tipoWebService.
     */
    RetornoDistribuicaoDfe enviar(Envio tEnvEvento, Retorno tRetEnvEvento, Token token, boolean isHomologacao, String tipoWebService) throws CampoObrigatorioException, KeyStoreException, NaoSuportadoException, CertificateException, UnsupportedEncodingException, ParserConfigurationException, SAXException, XMLStreamException, ErroCertificadoNull, Exception;
}
