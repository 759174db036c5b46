/*
 * Signs an event envelope, sends it through the generated SOAP stub to one of two endpoint URLs,
 * and unmarshalls both the signed request and the reply into the caller's objects. enviar makes
 * the whole trip: it picks the endpoint, sets up TLS 1.2 trust with the token, marshals and signs,
 * calls the service, removes the trust setup and parses the reply. Subclasses fill the two
 * endpoint fields through the package-private setters, and stUtilizacao can force which of the two
 * is used. The assinarEnviEvento overloads and getRaizAssinada only sign and make no network call.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cterecepcaoevento.v300.RecepcaoEvento;
import br.com.selsario.gwcte.cterecepcaoevento.v300.RetornoRecepcaoEvento;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStub.CteCabecMsg;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStub.CteCabecMsgE;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStub.CteDadosMsg;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStub.CteRecepcaoEventoResult;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v300.TEvento;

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

public class RecepcaoEventoImp<Envio, Retorno> extends Imp<Envio> implements RecepcaoEvento<Envio, Retorno> {

	private static final Logger LOG = LogManager.getLogger(RecepcaoEventoImp.class);
	/**
	 * Both start null until a subclass constructor sets them.
	 */
	private String homologacao, producao;
	/**
	 * In enviar, 'H' forces the homologacao endpoint and 'P' forces the producao one. Any other
	 * value, including the default zero char, leaves the choice to isHomologacao.
	 */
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
	 * A new header is built for each call, from the inherited getCUF and from getVersao applied to
	 * the envelope being sent.
	 */
	protected CteCabecMsgE getHeader(Envio e) {
		CteCabecMsgE cteCabecMsgEStub = new CteCabecMsgE();
		CteCabecMsg cabec = new CteCabecMsg();
		cabec.setCUF(getCUF());
		cabec.setVersaoDados(getVersao(e));
		cteCabecMsgEStub.setCteCabecMsg(cabec);
		return cteCabecMsgEStub;
	}

	/**
	 * Signs and sends the event, then parses the reply into tRetCTe. RemoteException and
	 * CampoObrigatorioException propagate; any other failure is logged and propagates as a
	 * RemoteException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public RetornoRecepcaoEvento enviar(Envio tEnvioCTe, Retorno tRetCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException {
		RetornoRecepcaoEvento retorno = null;
		String raizAssinada = null;
		try {

			// isHomologacao chooses first and stUtilizacao may override it. For example, with
			// isHomologacao true and stUtilizacao 'P', the producao URL is used.
			String endPoint = (isHomologacao ? getHomologacao() : getProducao());
			switch (stUtilizacao) {
			case 'H':
				endPoint = homologacao;
				break;
			case 'P':
				endPoint = producao;
				break;
			}
			// Trust for the endpoint is set up before the stub is built or called. It is undone by
			// removerTrust only once the service call has returned.
			Seguranca seguranca = new Seguranca(token, "TLSv1.2");
			seguranca.autenticar(endPoint);

			String enviCTeS = Apoio.marshall(tEnvioCTe, true);

			CteRecepcaoEventoStub recepcaoStub = new CteRecepcaoEventoStub(endPoint);
			CteCabecMsgE cabecMsg = getHeader(tEnvioCTe);
			CteDadosMsg dadosMsg = new CteDadosMsg();

			Assinadora assinadora = new Assinadora(token);
			// raizAssinada is declared outside the try, so the result built after it can carry the
			// signed XML.
			raizAssinada = assinadora.assinarEnviEvento(enviCTeS);

			LOG.info("RAIZ_ASSINADA=" + raizAssinada);
			

			// The message body carries the signed XML, not the unsigned marshalled text.
			OMElement extra = Apoio.createOMElement(raizAssinada);

			dadosMsg.setExtraElement(extra);
			
			CteRecepcaoEventoResult result = recepcaoStub.cteRecepcaoEvento(dadosMsg, cabecMsg);			
			
			seguranca.removerTrust();

			// The reply payload is the first child of the result element. Its string form is what
			// tRetCTe is unmarshalled from.
			OMElement ome = result.getOMElement(null, null);
			Element el = XMLUtils.toDOM(ome);
			Node node = el.getFirstChild();

			// tEnvioCTe is rebound to the unmarshalled signed XML, so the envelope placed in the
			// result includes the signature.
			tEnvioCTe = (Envio) Apoio.unmarshall(tEnvioCTe, raizAssinada);
			tRetCTe = (Retorno) Apoio.unmarshall(tRetCTe, Apoio.nodeToString(node));

		} catch (RemoteException ex) {
			// RemoteException is a subclass of IOException, so this handler must stay above the
			// IOException one. Otherwise the compiler rejects this clause as unreachable.
			LOG.error(ex, ex);
			throw ex;
		} catch (KeyStoreException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (IOException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (NoSuchAlgorithmException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (CertificateException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (XMLStreamException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (JAXBException ex) {
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		} catch (CampoObrigatorioException ex) {
			// This handler sits before the catch-all so the exception reaches the caller
			// unwrapped.
			LOG.error(ex, ex);
			throw ex;
		} catch (Exception ex) {
			// Anything not matched above, including unchecked exceptions, is wrapped in a
			// RemoteException that keeps the original message and cause.
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		}

		// Reached only when the call completed.
		retorno = new RetornoRecepcaoEvento(tEnvioCTe, tRetCTe);
		// The exact signed text that was sent is attached alongside the parsed objects.
		retorno.setRaizAssinada(raizAssinada);

		return retorno;
	}
	
	
	/**
	 * Signs the marshalled envelope and returns the signed XML unmarshalled into a new TEvento.
	 * The passed object is only read.
	 */
	@Override
	public Envio assinarEnviEvento(Token token, Envio tEventoCTe) throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		String enviCTeS = Apoio.marshall(tEventoCTe, true);
		String raizAssinada = assinadora.assinarEnviEvento(enviCTeS);
		return (Envio) Apoio.unmarshall(new TEvento(), raizAssinada);
	}
	
	
	/**
	 * Does the same signing but returns the signed XML text itself, with no unmarshalling.
	 */
	@Override
	public String getRaizAssinada(Token token, Envio tEventoCTe) throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		return assinadora.assinarEnviEvento(Apoio.marshall(tEventoCTe, true));
	}

	/**
	 * Signs and unmarshalls, then validates the signed XML against the schema at caminhoXSD. An
	 * empty error string means it is valid; any other string raises SchemaXmlException carrying
	 * the error and the signed XML.
	 */
	@Override
	public Envio assinarEnviEvento(Token token, Envio tEventoCTe, String caminhoXSD) throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		String enviCTeS = Apoio.marshall(tEventoCTe, true);
		String raizAssinada = assinadora.assinarEnviEvento(enviCTeS);
		tEventoCTe = (Envio) Apoio.unmarshall(tEventoCTe, raizAssinada);
		
		ValidadorXML validadorXML = new ValidadorXML();
		String erro = validadorXML.validarXML(caminhoXSD, raizAssinada);
		if (!erro.equals(""))
			throw new SchemaXmlException("", erro, raizAssinada);
		
		return tEventoCTe;
	}
}
