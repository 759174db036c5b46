/*
 * Validates, signs and sends a CT-e batch envelope through CteRecepcaoStubMS, in the same sequence
 * as RecepcaoImp. The stub and its CTeCabecMsg header type differ. Modal XML is turned into a
 * string with Apoio.elementToString. The signing methods have no try/finally, so failures from
 * Assinadora, validar or marshall reach the caller unchanged. In enviar, errors are printed to
 * standard output and as stack traces instead of going to the logger.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.cterecepcao.Recepcao;
import br.com.selsario.gwcte.cterecepcao.RetornoRecepcao;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v200.TCTe;
import br.com.selsario.gwcte.jaxb.v200.TEnviCTe;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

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
 * Subclasses configure the endpoint fields through the package-private setters and inherit getCUF
 * and getVersao for the header.
 */
public abstract class RecepcaoImpMS<Envio, Retorno> extends Imp<Envio>
implements Recepcao<Envio, Retorno> {

	private static final Logger LOG = LogManager.getLogger(RecepcaoImpMS.class);
	private String homologacao;
	private String producao;
	/**
	 * In enviar, 'H', 'P', 'R' or 'S' replaces the endpoint chosen from isHomologacao; other
	 * values leave that choice in place.
	 */
	private char stUtilizacao;
	private final String SERVIDOR_CONT_RS= "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
	private final String SERVIDOR_CONT_SP= "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";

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
	 * Returns a new object unmarshalled from the signed XML; the argument is not updated in place.
	 */
	@Override
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe)
			throws JAXBException, Exception, CampoObrigatorioException {
		Assinadora assinadora = new Assinadora(token);

		// valida campos obrgatorios
		Validavel validavel = (Validavel) tEnviCTe;
		validavel.validar();

		String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));

		tEnviCTe = (Envio) new TEnviCTe();
		tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

		return tEnviCTe;
	}

	/**
	 * Schema messages from the envelope and every normal CT-e's modal are combined. A
	 * SchemaXmlException is thrown only after all checks ran, with the signed XML attached.
	 */
	@Override
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio,
			String caminhoModal) throws JAXBException, Exception, CampoObrigatorioException {
		Assinadora assinadora = new Assinadora(token);
		String modal = "";
		List<TCTe> ctes = null;

		// valida campos obrgatorios
		Validavel validavel = (Validavel) tEnviCTe;
		validavel.validar();

		String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));

		
		// Valida o xml do envio e o xml do modal de cada CT-e
		ValidadorXML validadorXML = new ValidadorXML();
		// The schema path is caminhoHome followed directly by caminhoEnvio, with no separator
		// inserted.
		String erro = validadorXML.validarXML(caminhoHome + caminhoEnvio, raizAssinada);
		if (tEnviCTe instanceof TEnviCTe) {
			ctes = ((TEnviCTe) tEnviCTe).getCTe();
			for (TCTe tCTe : ctes)
			{
				// Only CT-es with infCTeNorm have a modal section to validate.
				if (tCTe.getInfCte().getInfCTeNorm() != null)
				{
					// The modal's any content is converted with elementToString before it is
					// validated against the modal schema.
					modal = Apoio.elementToString(tCTe.getInfCte().getInfCTeNorm().getInfModal().getAny());
					erro = erro + validadorXML.validarXML(caminhoHome + caminhoModal, modal);
				}
			}
		}
		// Any non-empty accumulated text means at least one schema check reported an error.
		if (!erro.equals("")) {
			throw new SchemaXmlException("", erro, raizAssinada);
		}
		
		tEnviCTe = (Envio) new TEnviCTe();
		tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
		
		return tEnviCTe;
	}

	/**
	 * Signs the validated envelope and returns the XML string without parsing it back.
	 */
	@Override
	public String getRaizAssinada(Token token, Envio tEnviCTe)
			throws JAXBException, Exception, CampoObrigatorioException {
		Assinadora assinadora = new Assinadora(token);

		// valida campos obrgatorios
		Validavel validavel = (Validavel) tEnviCTe;
		validavel.validar();

		String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));

		return raizAssinada;
	}

	@Override
	public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe, Retorno retEnviCTe, Token token, boolean isHomologacao)
			throws CampoObrigatorioException, NaoSuportadoException, RemoteException {
		RetornoRecepcao retorno = null;
		CteRecepcaoStubMS recepcao = null;
		String raizAssinada = null;
		try {
			// The switch below may override this. For example, isHomologacao false with
			// stUtilizacao 'H' sends to homologacao, and 'S' uses the fixed constant.
			String endPoint = isHomologacao ? getHomologacao() : getProducao();
			switch (stUtilizacao) {
			case 'H':
				endPoint = homologacao;
				break;
			case 'P':
				endPoint = producao;
				break;
			case 'R':
				endPoint = SERVIDOR_CONT_RS;
				break;
			case 'S':
				endPoint = SERVIDOR_CONT_SP;
				break;
			default:
				break;
			}

			// Seguranca is prepared for the endpoint before the stub is created and the call is
			// made; removerTrust follows the call.
			Seguranca seguranca = new Seguranca(token);
			seguranca.autenticar(endPoint);

			//efetua validacao
			Validavel validavel = (Validavel) tEnviCTe;
			validavel.validar();

			String enviCTeS = Apoio.marshall(tEnviCTe,  true);

			recepcao = new CteRecepcaoStubMS(endPoint);
			CteRecepcaoStubMS.CteCabecMsgE cabecMsg = getHeader(tEnviCTe);

			CteRecepcaoStubMS.CteDadosMsg dadosMsg = new CteRecepcaoStubMS.CteDadosMsg();

			Assinadora assinadora = new Assinadora(token);

			raizAssinada = assinadora.assinarEnviCTe(enviCTeS);

			LOG.debug("RAIZ_ASSINADA=" + raizAssinada);

			OMElement extra = Apoio.createOMElement(raizAssinada);
			dadosMsg.setExtraElement(extra);

			// The signed XML travels as the extra element of dadosMsg, with the header from
			// getHeader.
			CteRecepcaoStubMS.CteRecepcaoLoteResult result = recepcao.cteRecepcaoLote(dadosMsg, cabecMsg);
			seguranca.removerTrust();

			OMElement ome = result.getOMElement(null, null);
			Element el = XMLUtils.toDOM(ome);
			// The reply document is the first child of the result element.
			Node node = el.getFirstChild();

			tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
			retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));

		} catch (RemoteException ex) {
			ex.printStackTrace();
			throw ex;
		} catch (KeyStoreException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (IOException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (NoSuchAlgorithmException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (CertificateException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (XMLStreamException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (JAXBException ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} catch (CampoObrigatorioException ex) {
			throw ex;
		} catch (Exception ex) {
	        System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} finally {
			// Runs on success and failure; the stub is null only if the failure came before its
			// construction.
			if (recepcao != null) recepcao.cleanup();
		}

		// Reached only when the try finished normally; the result holds the parsed request, the
		// parsed reply and the signed XML.
		retorno = new RetornoRecepcao<>(tEnviCTe, retEnviCTe);
		retorno.setRaizAssinada(raizAssinada);
		return retorno;
	}

	/**
	 * Fills cUF and versaoDados for the MS stub's header; protected so a subclass can replace it.
	 */
	protected CteRecepcaoStubMS.CteCabecMsgE getHeader(Envio e) {
		CteRecepcaoStubMS.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStubMS.CteCabecMsgE();
		CteRecepcaoStubMS.CTeCabecMsg cabec = new CteRecepcaoStubMS.CTeCabecMsg();

		cabec.setCUF(getCUF());
		cabec.setVersaoDados(getVersao(e));

		cteCabecMsgEStub.setCteCabecMsg(cabec);

		return cteCabecMsgEStub;
	}

}
