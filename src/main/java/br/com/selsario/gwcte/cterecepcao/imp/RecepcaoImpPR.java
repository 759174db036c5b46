/*
 * Sends a signed CTe batch (TEnviCTe) to a receiving web service and also offers helpers that only
 * sign it. Each public method first validates the batch through Validavel, marshals it to XML and
 * signs it with an Assinadora built from the caller's token. The signed XML is then unmarshalled
 * back into a fresh TEnviCTe. enviar takes its endpoint from the homologation or production
 * address, which subclasses set in their constructors, or from a contingency address chosen by
 * stUtilizacao. It then calls the stub and unmarshals the response into the given return object.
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
import java.util.Iterator;
import java.util.List;

import javax.security.cert.CertificateException;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.impl.llom.util.AXIOMUtil;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class RecepcaoImpPR<Envio, Retorno> extends Imp<Envio> implements Recepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RecepcaoImpPR.class);
    private String homologacao;
    private String producao;
    /**
     * Selects the endpoint in enviar: 'H' and 'P' force the homologation or production address,
     * and 'R' and 'S' force the two contingency addresses below. Any other value, including the
     * default zero char, leaves the choice to the isHomologacao flag.
     */
    private char stUtilizacao;
    /**
     * Contingency endpoints, used when stUtilizacao is 'R' or 'S' respectively.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";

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
     * Validates, marshals and signs the batch, then rebuilds the object by unmarshalling the
     * signed XML into a new TEnviCTe. The returned value carries the signature and is a TEnviCTe
     * whatever Envio is.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {

        Assinadora assinadora = new Assinadora(token);
        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();

        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));

        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

        return tEnviCTe;
    }

    /**
     * Signs the batch as the two-argument overload does, then checks the signed XML against the
     * schema at caminhoHome + caminhoEnvio. For each CTe that has infCTeNorm, it also checks that
     * CTe's modal element against caminhoHome + caminhoModal.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal) throws JAXBException, Exception, CampoObrigatorioException {

        Assinadora assinadora = new Assinadora(token);
        String modal = "";
        List<TCTe> ctes = null;

        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();

        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        ValidadorXML validadorXML = new ValidadorXML();
        // validarXML returns an empty string when the XML passes, and the messages from every
        // check are concatenated so that all schema errors are reported together.
        String erro = validadorXML.validarXML(caminhoHome + caminhoEnvio, raizAssinada);

        if (tEnviCTe instanceof TEnviCTe) {
            ctes = ((TEnviCTe) tEnviCTe).getCTe();

            for (TCTe tCTe : ctes) {
                // Only normal CTes are checked for infModal: for three CTes where two have
                // infCTeNorm, two modal checks run. A batch that is not a TEnviCTe gets only the
                // envelope check.
                if (tCTe.getInfCte().getInfCTeNorm() != null) {
                    modal = Apoio.elementToString(tCTe.getInfCte().getInfCTeNorm().getInfModal().getAny());
                    erro += validadorXML.validarXML(caminhoHome + caminhoModal, modal);
                }
            }
        }

        // Any accumulated message aborts the method with the signed XML attached, before anything
        // is unmarshalled.
        if (!erro.equals("")) {
            throw new SchemaXmlException("", erro, raizAssinada);
        }

        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

        return tEnviCTe;
    }

    /**
     * Runs the same validation and signing but returns the signed XML string instead of an
     * unmarshalled object.
     */
    @Override
    public String getRaizAssinada(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {
        Assinadora assinadora = new Assinadora(token);
        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();
        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        return raizAssinada;
    }

    /**
     * Failures other than RemoteException and CampoObrigatorioException are logged and reach the
     * caller as a RemoteException.
     */
    @Override
    public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe,
            Retorno retEnviCTe,
            Token token,
            boolean isHomologacao)
            throws CampoObrigatorioException, NaoSuportadoException,
            RemoteException {
        RetornoRecepcao retorno = null;
        CteRecepcaoStub recepcao = null;
        String raizAssinada = null;
        try {
            // The flag gives the default and the switch below overrides it; for example,
            // isHomologacao true with stUtilizacao 'P' ends at the production address.
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            switch (stUtilizacao) {
                case 'H':
                    endPoint = homologacao;
                    break;
                case 'P':
                    endPoint = producao;
                    break;
                case 'R':	//SERVIDOR DE CONTIGENCIA DO RIO GRANDE DO SUL
                    endPoint = SERVIDOR_CONT_RS;
                    break;
                case 'S':	//SERVIDOR DE CONTIGENCIA DO SAO PAULO
                    endPoint = SERVIDOR_CONT_SP;
                    break;
            }
            // trust
            Seguranca seguranca = new Seguranca(token);
            // Authentication with the token is set up for the chosen endpoint before any call is
            // made, and removerTrust undoes it once the response arrives.
            seguranca.autenticar(endPoint);

            Validavel validavel = (Validavel) tEnviCTe;
            validavel.validar();

            String enviCTeS = Apoio.marshall(tEnviCTe, true);

            // The CTe namespace is added to the marshalled XML before signing, and it is applied
            // again to the signed string, which becomes the body element of the request.
            OMElement omeAux = setXmlNsCTe(enviCTeS);
            enviCTeS = omeAux.toString();

            recepcao = new CteRecepcaoStub(endPoint);

            // The header carries the cUF and the data version of this batch.
            CteRecepcaoStub.CteCabecMsgE cabecMsg = getHeader(tEnviCTe);

            CteRecepcaoStub.CteDadosMsg dadosMsg = new CteRecepcaoStub.CteDadosMsg();
            if (Apoio.debug) {
                LOG.debug("enviCTeS=" + enviCTeS);
            }

            Assinadora assinadora = new Assinadora(token);
            raizAssinada = assinadora.assinarEnviCTe(enviCTeS);
            LOG.debug("raizAssinada=" + raizAssinada);

            OMElement extra = setXmlNsCTe(raizAssinada);
            LOG.debug("extra=" + extra.toString());

            dadosMsg.setExtraElement(extra);
            LOG.debug("dadosMsg.extra=" + dadosMsg.getExtraElement().toString());

            CteRecepcaoStub.CteRecepcaoLoteResult result = recepcao.cteRecepcaoLote(dadosMsg, cabecMsg);
            
			// remover trust
            seguranca.removerTrust();
            
            // The response is converted to DOM, and the first child of its root is unmarshalled as
            // the return document.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();

            // The signed XML replaces the caller's batch, so RetornoRecepcao holds the signed
            // version alongside the parsed response.
            tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
            retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));

        } catch (RemoteException ex) {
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
            LOG.error(ex, ex);
            throw ex;
        } catch (Exception ex) {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        } finally {
            // Runs on both success and failure so that the stub's transport resources are
            // released.
            if (recepcao != null) recepcao.cleanup();
        }

        retorno = new RetornoRecepcao<>(tEnviCTe, retEnviCTe);
        retorno.setRaizAssinada(raizAssinada);
        return retorno;
    }

    /**
     * Parses the XML and sets the CTe namespace as an xmlns attribute on each direct child named
     * CTe, leaving all other elements unchanged. A root with no CTe children is returned as
     * parsed, and malformed input raises XMLStreamException.
     */
    private OMElement setXmlNsCTe(String enviCTeS) throws XMLStreamException {
        OMElement omeAux = AXIOMUtil.stringToOM(enviCTeS);
        Iterator<?> children = omeAux.getChildrenWithLocalName("CTe");
        while (children.hasNext()) {
            OMElement omElement = (OMElement) children.next();
            if (omElement != null && "CTe".equals(omElement.getLocalName())) {
                omElement.addAttribute("xmlns", "http://www.portalfiscal.inf.br/cte", null);
            }
        }
        return omeAux;
    }

    /**
     * Builds the SOAP header from the inherited getCUF and getVersao values; it is protected so
     * that subclasses can supply another header.
     */
    protected CteRecepcaoStub.CteCabecMsgE getHeader(Envio t) {
        CteRecepcaoStub.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStub.CteCabecMsgE();
        CteRecepcaoStub.CteCabecMsg cabec = new CteRecepcaoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(t));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
}
