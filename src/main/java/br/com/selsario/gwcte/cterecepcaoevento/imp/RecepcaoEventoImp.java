/*
 * Sends a CT-e event to a web service and can also sign an event without sending it. enviar picks
 * the homologacao or producao URL, marshals the event, signs it with Assinadora, and puts the
 * signed XML in the data message next to the header from getHeader. It then calls the stub and
 * unmarshals both the signed request and the response into the caller's objects. Subclasses set
 * the two URL fields in their constructors, and this must happen before enviar runs.
 * assinarEnviEvento and getRaizAssinada repeat the marshal-and-sign steps without any network
 * call.
 */
package br.com.selsario.gwcte.cterecepcaoevento.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cterecepcaoevento.RecepcaoEvento;
import br.com.selsario.gwcte.cterecepcaoevento.RetornoRecepcaoEvento;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v200_1.TEvento;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.security.cert.CertificateException;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The results of Apoio.unmarshall are cast back to Envio and Retorno without a runtime check.
 */
public class RecepcaoEventoImp<Envio, Retorno> extends Imp<Envio> implements RecepcaoEvento<Envio, Retorno>
{
	private final static Logger  LOG = LogManager.getLogger(RecepcaoEventoImp.class);
	/**
	 * Both URLs stay null until a subclass calls the package-private setters.
	 */
	private String homologacao;
	private String producao;
	private char stUtilizacao;
	
	
	
	public char getStUtilizacao() {
		return stUtilizacao;
	}

	@Override
	public void setStUtilizacao(char stUtilizacao) {
		this.stUtilizacao = stUtilizacao;
	}

	String getHomologacao() {
		return homologacao;
	}

	void setHomologacao(String homologacao) {
		this.homologacao = homologacao;
	}

	String getProducao() {
		return producao;
	}

	void setProducao(String producao) {
		this.producao = producao;
	}

	/**
	 * The state code comes from getCUF and the data version is read from the event by getVersao;
	 * both are inherited from Imp.
	 */
	protected CteRecepcaoEventoStub.CteCabecMsgE getHeader(Envio e)
	{
		CteRecepcaoEventoStub.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoEventoStub.CteCabecMsgE();
		CteRecepcaoEventoStub.CteCabecMsg cabec = new CteRecepcaoEventoStub.CteCabecMsg();
		cabec.setCUF(getCUF());
		cabec.setVersaoDados(getVersao(e));
		cteCabecMsgEStub.setCteCabecMsg(cabec);
		return cteCabecMsgEStub;
	}
	
	@Override
	public RetornoRecepcaoEvento enviar(Envio tEnvioCTe, Retorno tRetCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException 
	{
		RetornoRecepcaoEvento retorno  = null;
		String raizAssinada = null;
		try
		{
			// Example: isHomologacao false with stUtilizacao 'H' still calls the homologacao URL.
			String endPoint = isHomologacao ? getHomologacao() : getProducao();
			// stUtilizacao 'H'/'P' overrides the environment chosen by isHomologacao
			switch (stUtilizacao) {
			case 'H':
				endPoint = homologacao;
				break;
			case 'P':
				endPoint = producao;
				break;
			}
			Seguranca seguranca = new Seguranca(token);
			// Authentication is set up for the chosen endpoint before any XML work; a checked
			// exception from it is rethrown as a RemoteException by the catch chain below.
			seguranca.autenticar(endPoint);
			
			String enviCTeS = Apoio.marshall(tEnvioCTe, true);
			
			CteRecepcaoEventoStub recepcaoStub = new CteRecepcaoEventoStub(endPoint); 
			CteRecepcaoEventoStub.CteCabecMsgE cabecMsg = getHeader(tEnvioCTe);  
			CteRecepcaoEventoStub.CteDadosMsg dadosMsg = new CteRecepcaoEventoStub.CteDadosMsg(); 
			Assinadora assinadora = new Assinadora(token);
			// raizAssinada is declared outside the try so the signed XML can be attached to the
			// result after it.
			raizAssinada = assinadora.assinarEnviEvento(enviCTeS);
			LOG.debug("RAIZ_ASSINADA=" + raizAssinada);
			OMElement extra = Apoio.createOMElement(raizAssinada);
			dadosMsg.setExtraElement(extra);
			CteRecepcaoEventoStub.CteRecepcaoEventoResult result = recepcaoStub.cteRecepcaoEvento(dadosMsg, cabecMsg);	
			seguranca.removerTrust();
			// The response is converted to DOM and only its first child is unmarshalled into
			// Retorno, so the outer result wrapper element is dropped.
			OMElement ome = result.getOMElement(null,null);
			Element el = XMLUtils.toDOM(ome);
			Node node =  el.getFirstChild();		
			// The event is rebuilt from the signed XML, so the returned Envio reflects what was
			// actually sent, signature included.
			tEnvioCTe = (Envio) Apoio.unmarshall(tEnvioCTe, raizAssinada);
			tRetCTe = (Retorno)Apoio.unmarshall(tRetCTe, Apoio.nodeToString(node));
		}
		catch(RemoteException ex)
		{
			// RemoteException and CampoObrigatorioException are rethrown as they are; every other
			// caught exception is logged and rethrown as a RemoteException.
			LOG.error(ex,ex);
			throw ex;
		}
		catch(KeyStoreException ex)
		{
			LOG.error(ex,ex);
			throw new RemoteException(ex.getMessage(), ex);
		}
		catch(IOException ex)
		{
			LOG.error(ex,ex);
			throw new RemoteException(ex.getMessage(), ex);
		}
		
		catch(NoSuchAlgorithmException ex)
		{
			LOG.error(ex,ex);	
			throw new RemoteException(ex.getMessage(), ex);
		}
		catch(CertificateException ex)
		{
			LOG.error(ex,ex);	
			throw new RemoteException(ex.getMessage(), ex);
		}
		catch (XMLStreamException ex) 
		{
			LOG.error(ex,ex);	
			throw new RemoteException(ex.getMessage(), ex);
		} 
		catch (JAXBException ex) 
		{
			LOG.error(ex,ex);
			throw new RemoteException(ex.getMessage(), ex);
		}
		catch(CampoObrigatorioException ex)
		{
			LOG.error(ex,ex);
			throw ex;
		}
		catch(Exception ex)
		{
			LOG.error(ex,ex);
			throw new RemoteException(ex.getMessage(), ex);
		} 
		// Reached only on success.
		retorno = new RetornoRecepcaoEvento(tEnvioCTe,tRetCTe);
		// Callers get the exact signed XML string that went to the service.
		retorno.setRaizAssinada(raizAssinada);
		return retorno;
	}

	/**
	 * The result is always unmarshalled into a new TEvento, whatever Envio is, and then cast to
	 * Envio.
	 */
	@Override
	public Envio assinarEnviEvento(Token token, Envio tEventoCTe)
			throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		String enviCTeS = Apoio.marshall(tEventoCTe,true);
		String raizAssinada = assinadora.assinarEnviEvento(enviCTeS);	
		
		return (Envio) Apoio.unmarshall(new TEvento(), raizAssinada);
	}

	/**
	 * Returns the signed XML as a string and does no unmarshalling or validation.
	 */
	@Override
	public String getRaizAssinada(Token token, Envio tEventoCTe) throws JAXBException, Exception 
	{
		Assinadora assinadora = new Assinadora(token);
		return assinadora.assinarEnviEvento(Apoio.marshall(tEventoCTe,true));
		
	}

	/**
	 * Signs the event, rebuilds it from the signed XML, then validates that XML against the schema
	 * at caminhoXSD.
	 */
	@Override
	public Envio assinarEnviEvento(Token token, Envio tEventoCTe, String caminhoXSD) 
				throws JAXBException, Exception 
	{
		Assinadora assinadora = new Assinadora(token);
		String enviCTeS = Apoio.marshall(tEventoCTe,true);
		String raizAssinada = assinadora.assinarEnviEvento(enviCTeS);	
		
		tEventoCTe = (Envio) Apoio.unmarshall(tEventoCTe, raizAssinada);
		
		ValidadorXML validadorXML = new ValidadorXML();
		String erro = validadorXML.validarXML(caminhoXSD, raizAssinada);
		// An empty string from validarXML means the XML is valid; any other text is the error and
		// is thrown together with the signed XML.
		if(!erro.equals(""))
			throw new SchemaXmlException("", erro, raizAssinada);
		return tEventoCTe;
	}
}
