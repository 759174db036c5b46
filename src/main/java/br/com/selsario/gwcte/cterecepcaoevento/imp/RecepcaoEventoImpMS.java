/*
 * Sends a CT-e event through CteRecepcaoEventoStubMS and can also sign an event without sending
 * it. The steps match RecepcaoEventoImp, but the header is built with the CTeCabecMsg type. enviar
 * picks the URL, signs the marshalled event and sends it with the header. It then unmarshals the
 * signed request and the first child of the response. Subclasses must set the two URL fields in
 * their constructors before enviar is called.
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

public class RecepcaoEventoImpMS<Envio, Retorno> extends Imp<Envio> implements RecepcaoEvento<Envio, Retorno>
{
	private final static Logger  LOG = LogManager.getLogger(RecepcaoEventoImpMS.class);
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
	 * The state code comes from getCUF and the data version is read from the event by getVersao,
	 * both inherited from Imp.
	 */
	protected CteRecepcaoEventoStubMS.CteCabecMsgE getHeader(Envio e)
	{
		CteRecepcaoEventoStubMS.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoEventoStubMS.CteCabecMsgE();
		CteRecepcaoEventoStubMS.CTeCabecMsg cabec = new CteRecepcaoEventoStubMS.CTeCabecMsg();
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
			// Example: isHomologacao true with stUtilizacao 'P' calls the producao URL.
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
			// Authentication is set up for the endpoint first; a checked exception from it ends up
			// rethrown as a RemoteException.
			seguranca.autenticar(endPoint);

			String enviCTeS = Apoio.marshall(tEnvioCTe, true);

			CteRecepcaoEventoStubMS recepcaoStub = new CteRecepcaoEventoStubMS(endPoint); 
			CteRecepcaoEventoStubMS.CteCabecMsgE cabecMsg = getHeader(tEnvioCTe);  
			CteRecepcaoEventoStubMS.CteDadosMsg dadosMsg = new CteRecepcaoEventoStubMS.CteDadosMsg(); 
			Assinadora assinadora = new Assinadora(token);
			// Kept outside the try so the signed XML can be attached to the returned result.
			raizAssinada = assinadora.assinarEnviEvento(enviCTeS);	
			LOG.debug("RAIZ_ASSINADA=" + raizAssinada);
	
			OMElement extra = Apoio.createOMElement(raizAssinada);
			dadosMsg.setExtraElement(extra);
			CteRecepcaoEventoStubMS.CteRecepcaoEventoResult result = recepcaoStub.cteRecepcaoEvento(dadosMsg, cabecMsg);	
			seguranca.removerTrust();
			OMElement ome = result.getOMElement(null,null);
			Element el = XMLUtils.toDOM(ome);
			// Only the first child of the response DOM is unmarshalled, so the outer result
			// wrapper is dropped.
			Node node =  el.getFirstChild();		
			// The event is rebuilt from the signed XML, so the returned Envio reflects what was
			// sent.
			tEnvioCTe = (Envio) Apoio.unmarshall(tEnvioCTe, raizAssinada);
			tRetCTe = (Retorno)Apoio.unmarshall(tRetCTe, Apoio.nodeToString(node));
		}
		catch(RemoteException ex)
		{
			// A RemoteException from the stub is printed and rethrown unchanged.
			ex.printStackTrace();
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
		// Callers get the exact signed XML string that was sent.
		retorno.setRaizAssinada(raizAssinada);
		return retorno;
	}

	/**
	 * The result is always unmarshalled into a new TEvento, whatever Envio is.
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
	 * Returns the signed XML string only, with no unmarshalling or schema check.
	 */
	@Override
	public String getRaizAssinada(Token token, Envio tEventoCTe) throws JAXBException, Exception 
	{
		Assinadora assinadora = new Assinadora(token);
		return assinadora.assinarEnviEvento(Apoio.marshall(tEventoCTe,true));
		
	}

	/**
	 * Signs the event, rebuilds it from the signed XML, then checks that XML against the schema at
	 * caminhoXSD.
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
		// An empty result from validarXML means valid; any other text is raised as
		// SchemaXmlException along with the signed XML.
		if(!erro.equals(""))
			throw new SchemaXmlException("", erro, raizAssinada);
		return tEventoCTe;
	}
}
