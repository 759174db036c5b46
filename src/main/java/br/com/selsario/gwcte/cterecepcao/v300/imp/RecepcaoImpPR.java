/*
 * Validates, signs and sends a batch of CTe documents to a reception web service; subclasses
 * supply the endpoint and QR-code URLs. Subclass constructors fill these through setHomologacao,
 * setProducao and the QR-code link setters, and setStUtilizacao decides which of them apply. The
 * assinarTEnviCTe overloads and getRaizAssinada validate the object, marshal it and sign the XML
 * with Assinadora; the longer overload also adds a QR code and checks the result against schema
 * files. enviar repeats validation and signing, adds the CTe namespace, posts through
 * CteRecepcaoStub and returns the signed batch and the parsed reply in a RetornoRecepcao.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.cterecepcao.v300.Recepcao;
import br.com.selsario.gwcte.cterecepcao.v300.RetornoRecepcao;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v300.TCTe;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;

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
     * Environment code. 'H' and 'P' select the homologation and production URLs, and 'R' and 'S'
     * select the fixed contingency servers below. 'N' turns off QR-code generation. With any other
     * value, enviar keeps the URL chosen by isHomologacao.
     */
    private char stUtilizacao;
    /**
     * Same URL as RecepcaoSvRS.PRODUCAO; enviar uses it when stUtilizacao is 'R'.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private final String SERVIDOR_CONT_SP  = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";
    /**
     * QR codes are built only when both base URLs are non-null.
     */
    private String linkQrCodeHomologacao;
    private String linkQrCodeProducao;

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * Define o ambiente de utilização (H, P, SVC-RS ou SVC-SP)
     */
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
     * The caller must use the return value, which is rebuilt from the signed XML. The cast to
     * Validavel fails with ClassCastException if Envio does not implement it.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {
        Assinadora assinadora = new Assinadora(token);
        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();
        //monta o xml
        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        //conrtara em objeto novamente
        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
        return tEnviCTe;
    }

    /**
     * Like the overload above, but it first writes a QR code into each CTe of a TEnviCTe. It then
     * checks the signed XML against the schema at caminhoHome + caminhoEnvio, and each normal
     * CTe's modal against caminhoHome + caminhoModal.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal) throws JAXBException, Exception, CampoObrigatorioException {
        Assinadora assinadora = new Assinadora(token);
        String modal = "";
        List<TCTe> ctes = null;

        if (tEnviCTe instanceof TEnviCTe) {
            for (TCTe cte : ((TEnviCTe) tEnviCTe).getCTe()) {

                // With stUtilizacao 'H', the code is linkQrCodeHomologacao + "?chCTe=" + the Id
                // minus its first three characters + "&tpAmb=2"; 'P', 'R' or 'S' use
                // linkQrCodeProducao with tpAmb=1. Any existing InfCTeSupl is replaced. This runs
                // before marshalling, so the code ends up inside the signed XML.
                if (stUtilizacao != 'N') {
                    if (linkQrCodeHomologacao != null && linkQrCodeProducao != null) {
                        cte.setInfCTeSupl(new TCTe.InfCTeSupl());
                        cte.getInfCTeSupl().setQrCodCTe((stUtilizacao == 'H' ? linkQrCodeHomologacao : linkQrCodeProducao) +
                                "?chCTe=" + cte.getInfCte().getId().substring(3) +
                                "&tpAmb=" + (stUtilizacao == 'H' ? '2' : '1'));
                    }
                }
            }
        }


        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();
        //monta o xml
        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        ValidadorXML validadorXML = new ValidadorXML();
        // Error texts from every check are concatenated, so an empty total means every check
        // passed.
        String erro = validadorXML.validarXML(caminhoHome + caminhoEnvio, raizAssinada);
        //INICIO PEGA O MODAL TRANSFORMA EM XML E VALIDA
        if (tEnviCTe instanceof TEnviCTe) {
            ctes = ((TEnviCTe) tEnviCTe).getCTe();
            for (TCTe tCTe : ctes) {
                // Only a CTe with InfCTeNorm has a modal; its any-content element is turned into a
                // string and validated on its own.
                if (tCTe.getInfCte().getInfCTeNorm() != null) {
                    modal = Apoio.elementToString(tCTe.getInfCte().getInfCTeNorm().getInfModal().getAny());
                    erro += validadorXML.validarXML(caminhoHome + caminhoModal, modal);
                }
            }
        }
        //FIM PEGA O MODAL TRANSFORMA EM XML E VALIDA
        if (!erro.equals("")) {
            // The signed XML travels with the exception so the caller can see what failed.
            throw new SchemaXmlException("", erro, raizAssinada);
        }
        //conrtara em objeto novamente
        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
        return tEnviCTe;
    }

    /**
     * Same validation and signing as assinarTEnviCTe, but the signed XML string is returned
     * instead of an object.
     */
    @Override
    public String getRaizAssinada(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {
        Assinadora assinadora = new Assinadora(token);
        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar();
        //monta o xml
        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        return raizAssinada;
    }

    @Override
    public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe, Retorno retEnviCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException {
        RetornoRecepcao retorno = null;
        CteRecepcaoStub recepcao = null;
        String raizAssinada = null;
        try {
            // isHomologacao decides the URL only when stUtilizacao is not 'H', 'P', 'R' or 'S'.
            // For example, isHomologacao true with stUtilizacao 'P' posts to the production URL.
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            switch (stUtilizacao) {
                case 'H': {
                    endPoint = this.homologacao;
                    break;
                }
                case 'P': {
                    endPoint = this.producao;
                    break;
                }
                case 'R': {
                    endPoint = SERVIDOR_CONT_RS;
                    break;
                }
                case 'S': {
                    endPoint = SERVIDOR_CONT_SP;
                    break;
                }
                default:
                    break;

            }

            // Sets up certificate authentication for this endpoint over TLSv1.2 before the stub is
            // created.
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            seguranca.autenticar(endPoint);
            Validavel validavel = (Validavel) tEnviCTe;
            //VALIDA
            validavel.validar();
            String enviCTeS = Apoio.marshall(tEnviCTe, true);

            // Ajustando namespace dos CTe
            OMElement omeAux = setXmlNsCTe(enviCTeS);
            enviCTeS = omeAux.toString();

            recepcao = new CteRecepcaoStub(endPoint);
            CteRecepcaoStub.CteCabecMsgE cabecMsg = getHeader(tEnviCTe);
            CteRecepcaoStub.CteDadosMsg dadosMsg = new CteRecepcaoStub.CteDadosMsg();
            if (Apoio.debug) {
                LOG.info("enviCTeS=" + enviCTeS);
            }
            Assinadora assinadora = new Assinadora(token);
            raizAssinada = assinadora.assinarEnviCTe(enviCTeS);
            LOG.info("raizAssinada=" + raizAssinada);
            //para mandar o arrquivo assinado
            OMElement extra = setXmlNsCTe(raizAssinada);
            LOG.info("extra=" + extra.toString());
            dadosMsg.setExtraElement(extra);
            LOG.info("dadosMsg.extra=" + dadosMsg.getExtraElement().toString());
            CteRecepcaoStub.CteRecepcaoLoteResult result = recepcao.cteRecepcaoLote(dadosMsg, cabecMsg);
            seguranca.removerTrust();
            // The first DOM child of the reply is the document that is unmarshalled into
            // retEnviCTe.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();
            // Both objects are replaced only after a completed call. A logged exception reaches
            // the caller as a RemoteException.
            tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
            retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));
        } catch (RemoteException ex) {
            // A RemoteException from the stub is printed and rethrown unchanged rather than
            // logged.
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
            // Missing-field errors keep their own type instead of being wrapped.
            LOG.error(ex, ex);
            throw ex;
        } catch (Exception ex) {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        } finally {
            // The stub is released whether or not the call succeeded.
            if (recepcao != null) recepcao.cleanup();
        }
        // raizAssinada is the signing output as is, without the namespace added afterwards for the
        // message body.
        retorno = new RetornoRecepcao<Envio, Retorno>(tEnviCTe, retEnviCTe);
        retorno.setRaizAssinada(raizAssinada);
        return retorno;
    }

    /**
     * Parses the XML and adds xmlns for the CTe namespace to each direct child named CTe, then
     * returns the parsed root. Deeper CTe elements are left untouched, and malformed input throws
     * XMLStreamException.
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
     * Builds the SOAP header from getCUF() and getVersao(envio); it is protected so a subclass can
     * supply other values.
     */
    protected CteRecepcaoStub.CteCabecMsgE getHeader(Envio envio) {
        CteRecepcaoStub.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStub.CteCabecMsgE();
        CteRecepcaoStub.CteCabecMsg cabec = new CteRecepcaoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(envio));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }

    public String getLinkQrCodeHomologacao() {
        return linkQrCodeHomologacao;
    }

    public void setLinkQrCodeHomologacao(String linkQrCodeHomologacao) {
        this.linkQrCodeHomologacao = linkQrCodeHomologacao;
    }

    public String getLinkQrCodeProducao() {
        return linkQrCodeProducao;
    }

    public void setLinkQrCodeProducao(String linkQrCodeProducao) {
        this.linkQrCodeProducao = linkQrCodeProducao;
    }
}
