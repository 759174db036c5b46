/*
 * Signs an event envelope and sends it through a separate generated SOAP stub and header type.
 * Otherwise it follows the same steps as the default sender: pick the endpoint, set up TLS 1.2
 * trust, marshal and sign, call, remove trust, then unmarshall the signed request and the reply.
 * Subclasses supply the two endpoint URLs through the package-private setters, and stUtilizacao
 * can override the caller's environment flag. The signing-only methods never touch the network.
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
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStubMS.CTeCabecMsg;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStubMS.CteCabecMsgE;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStubMS.CteDadosMsg;
import br.com.selsario.gwcte.cterecepcaoevento.v300.imp.CteRecepcaoEventoStubMS.CteRecepcaoEventoResult;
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

public class RecepcaoEventoImpMS<Envio, Retorno> extends Imp<Envio> implements RecepcaoEvento<Envio, Retorno> {

	private static final Logger LOG = LogManager.getLogger(RecepcaoEventoImpMS.class);
	/**
	 * These are null until a subclass constructor calls the setters.
	 */
	private String homologacao, producao;
	/**
	 * 'H' selects homologacao and 'P' selects producao regardless of isHomologacao. Any other
	 * value, including the default zero char, defers to the flag.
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
	 * The header is filled with the inherited getCUF and with the version getVersao reports for
	 * the envelope. This stub's header class is CTeCabecMsg.
	 */
	protected CteCabecMsgE getHeader(Envio e) {
		CteCabecMsgE cteCabecMsgEStub = new CteCabecMsgE();
		CTeCabecMsg cabec = new CTeCabecMsg();
		cabec.setCUF(getCUF());
		cabec.setVersaoDados(getVersao(e));
		cteCabecMsgEStub.setCteCabecMsg(cabec);
		return cteCabecMsgEStub;
	}

	/**
	 * RemoteException and CampoObrigatorioException propagate. Other failures are logged and
	 * propagate as a RemoteException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public RetornoRecepcaoEvento enviar(Envio tEnvioCTe, Retorno tRetCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException {
		RetornoRecepcaoEvento retorno = null;
		String raizAssinada = null;
		try {

			// The flag picks first, then stUtilizacao may replace the choice. For example,
			// isHomologacao false with stUtilizacao 'H' sends to homologacao.
			String endPoint = (isHomologacao ? getHomologacao() : getProducao());
			switch (stUtilizacao) {
			case 'H':
				endPoint = homologacao;
				break;
			case 'P':
				endPoint = producao;
				break;
			}
			// Authentication for the endpoint precedes building and calling the stub. removerTrust
			// runs only after the call returns.
			Seguranca seguranca = new Seguranca(token, "TLSv1.2");
			seguranca.autenticar(endPoint);

			String enviCTeS = Apoio.marshall(tEnvioCTe, true);

			CteRecepcaoEventoStubMS recepcaoStub = new CteRecepcaoEventoStubMS(endPoint);
			CteCabecMsgE cabecMsg = getHeader(tEnvioCTe);
			CteDadosMsg dadosMsg  = new CteDadosMsg();

			Assinadora assinadora = new Assinadora(token);
			// Kept in a variable outside the try, so the result built after it carries the signed
			// XML.
			raizAssinada = assinadora.assinarEnviEvento(enviCTeS);

			LOG.info("RAIZ_ASSINADA=" + raizAssinada);
			
			// The signed XML, not enviCTeS, goes into the body as its extra element.
			OMElement extra = Apoio.createOMElement(raizAssinada);

			dadosMsg.setExtraElement(extra);
			
			CteRecepcaoEventoResult result = recepcaoStub.cteRecepcaoEvento(dadosMsg, cabecMsg);			
			
			seguranca.removerTrust();

			// Only the first child of the result element is treated as the reply document.
			OMElement ome = result.getOMElement(null, null);
			Element el = XMLUtils.toDOM(ome);
			Node node = el.getFirstChild();

			// The envelope is rebuilt from the signed XML so the result object holds the signed
			// form.
			tEnvioCTe = (Envio) Apoio.unmarshall(tEnvioCTe, raizAssinada);
			tRetCTe = (Retorno) Apoio.unmarshall(tRetCTe, Apoio.nodeToString(node));

		} catch (RemoteException ex) {
			// Unlike the other handlers, this one prints the stack trace to standard error instead
			// of logging it, then rethrows unchanged. It must stay above the IOException handler
			// because RemoteException extends IOException.
			ex.printStackTrace();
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
			// Placed before the catch-all so callers receive it unwrapped.
			LOG.error(ex, ex);
			throw ex;
		} catch (Exception ex) {
			// Any remaining exception, checked or unchecked, becomes a RemoteException with the
			// same message and cause.
			LOG.error(ex, ex);
			throw new RemoteException(ex.getMessage(), ex);
		}

		// Reached only when the call completed.
		retorno = new RetornoRecepcaoEvento(tEnvioCTe, tRetCTe);
		// Exposes the exact signed text that was transmitted.
		retorno.setRaizAssinada(raizAssinada);

		return retorno;
	}
	
	
	/**
	 * Returns the signed XML unmarshalled into a fresh TEvento. tEventoCTe is only marshalled.
	 */
	@Override
	public Envio assinarEnviEvento(Token token, Envio tEventoCTe) throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		String enviCTeS = Apoio.marshall(tEventoCTe, true);
		String raizAssinada = assinadora.assinarEnviEvento(enviCTeS);
		return (Envio) Apoio.unmarshall(new TEvento(), raizAssinada);
	}
	
	
	/**
	 * Returns the signed XML string directly, with no unmarshalling.
	 */
	@Override
	public String getRaizAssinada(Token token, Envio tEventoCTe) throws JAXBException, Exception {
		Assinadora assinadora = new Assinadora(token);
		return assinadora.assinarEnviEvento(Apoio.marshall(tEventoCTe, true));
	}

	/**
	 * The signed XML is unmarshalled first and then checked against the schema at caminhoXSD. A
	 * non-empty error string throws SchemaXmlException holding the error and the signed XML.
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
