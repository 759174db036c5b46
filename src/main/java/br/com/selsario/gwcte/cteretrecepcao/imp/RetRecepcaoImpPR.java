/*
 * Performs the same request-and-reply exchange as the MS variant, but through
 * CteRetRecepcaoStubPR. Same-package subclasses set the test and production URLs in their
 * constructors, and setStUtilizacao can force a fixed environment or a contingency server for all
 * later calls. Each consultar call picks the URL, authenticates a Seguranca from the caller's
 * Token against it, and builds the header and body. It then invokes the stub, calls removerTrust,
 * and unmarshalls the first child of the reply into the response type.
 */
package br.com.selsario.gwcte.cteretrecepcao.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteretrecepcao.RetRecepcao;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RetRecepcaoImpPR<Envio, Retorno> extends Imp<Envio> implements RetRecepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RetRecepcaoImpPR.class);
    /**
     * Test-environment URL; null until set, for example by the RetRecepcaoSvPR constructor, and
     * used without a check.
     */
    private String homologacao;
    private String producao;
    /**
     * Defaults to the char zero, which no switch case matches, so isHomologacao alone chooses the
     * URL until this is set.
     */
    private char stUtilizacao;
    /**
     * Contingency URLs, chosen only by stUtilizacao 'R' or 'S', regardless of the environment
     * flag.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteretrecepcao/CteRetRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";

    /**
     * @return the stUtilizacao
     */
    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * @param stUtilizacao the stUtilizacao to set
     */
    @Override
    public void setStUtilizacao(char stUtilizacao) {
        this.stUtilizacao = stUtilizacao;
    }

    /**
     * Package-private accessors meant for the URL-setting subclasses in this package.
     */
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
     * Synchronized, so calls on one instance run the authenticate, call and removerTrust sequence
     * one at a time. Every exception is printed and rethrown to the caller.
     */
    @Override
    public synchronized Retorno consultar(Envio tConsReciCTe, Retorno retConsReciCTe, Token token, boolean isHomologacao) {
        try {
            String endPoint;
            // The caller's flag gives the starting URL; the switch below can replace it.
            if (isHomologacao) {
                endPoint = getHomologacao();
            } else {
                endPoint = getProducao();
            }
            // stUtilizacao forces an environment or a contingency server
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

            Seguranca seguranca = new Seguranca(token);
            // Must run after the URL is final and before the stub is created for that same URL.
            seguranca.autenticar(endPoint);

            CteRetRecepcaoStubPR retRecepcaoStub = new CteRetRecepcaoStubPR(endPoint);

            CteRetRecepcaoStubPR.CteCabecMsgE cabecMsg = getHeader(tConsReciCTe);
            CteRetRecepcaoStubPR.CteDadosMsg dadosMsg = new CteRetRecepcaoStubPR.CteDadosMsg();

            // The request is marshalled with the true flag, logged at debug level, then parsed
            // into an Axiom element and set as the message body.
            String raizAssinada = Apoio.marshall(tConsReciCTe, true);
            LOG.debug("RAIZ_ASSINADA=" + raizAssinada);

            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);

            // removerTrust is reached only when this call returns without throwing.
            CteRetRecepcaoStubPR.CteRetRecepcaoResult result = retRecepcaoStub.cteRetRecepcao(dadosMsg, cabecMsg);
            seguranca.removerTrust();

            // The reply element is converted to DOM, and the text of its first child goes to
            // unmarshall. Its result replaces retConsReciCTe and is what the method returns.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild(); //raiz do XML
            retConsReciCTe = (Retorno) Apoio.unmarshall(retConsReciCTe, Apoio.nodeToString(node));

            try {
                JAXBContext jaxbCtx = JAXBContext.newInstance(retConsReciCTe.getClass().getPackage().getName());
                javax.xml.bind.Marshaller marshaller = jaxbCtx.createMarshaller();
                marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_ENCODING, "UTF-8");
                marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            } catch (JAXBException ex) {
                java.util.logging.Logger.getLogger("global").log(Level.SEVERE, null, ex);
            }
        } catch (KeyStoreException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (NoSuchAlgorithmException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (CertificateException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (XMLStreamException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (JAXBException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        }
        // Only reached on success; returns the object built by unmarshall.
        return retConsReciCTe;
    }

    /**
     * cUF comes from Imp.getCUF and versaoDados from getVersao of the request. The header is
     * wrapped in the CteCabecMsgE element passed to the stub.
     */
    private CteRetRecepcaoStubPR.CteCabecMsgE getHeader(Envio e) {
        CteRetRecepcaoStubPR.CteCabecMsgE cteCabecMsgEStub = new CteRetRecepcaoStubPR.CteCabecMsgE();
        CteRetRecepcaoStubPR.CteCabecMsg cabec = new CteRetRecepcaoStubPR.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
}
