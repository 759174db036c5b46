/*
 * Sends a receipt query through a SOAP stub and turns the reply into the caller's result object.
 * consultar picks an endpoint from isHomologacao and then stUtilizacao, and prepares Seguranca
 * with the token for that endpoint. It builds the header with getHeader and the body from the
 * marshalled request, calls the stub, and unmarshals the reply's first child node. The homologacao
 * and producao URLs have package-private setters, so only code in this package can supply them.
 * Each checked failure is logged and rethrown as a RuntimeException.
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

public class RetRecepcaoImp<Envio, Retorno> extends Imp<Envio> implements RetRecepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RetRecepcaoImp.class);
    /**
     * Endpoint used when isHomologacao is true, unless stUtilizacao overrides it; it stays null
     * until setHomologacao is called.
     */
    private String homologacao;
    private String producao;
    /**
     * Mode read by consultar's switch; the char default of zero matches no case, so the choice
     * made from isHomologacao stands.
     */
    private char stUtilizacao;
    /**
     * Fixed endpoint chosen when stUtilizacao is 'R'; 'S' selects SERVIDOR_CONT_SP instead.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteretrecepcao/CteRetRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";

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
     * Consulta o cte
     *
     * @param tConsReciCTe
     * @param retConsReciCTe
     * @param token certificado
     * @param isHomologacao
     * @return retConsReciCTe
     */
    @Override
    public synchronized Retorno consultar(Envio tConsReciCTe, Retorno retConsReciCTe, Token token, boolean isHomologacao) {
        // The method is synchronized, so only one consultar runs at a time on a given instance.
        String endPoint = null;
        CteRetRecepcaoStub.CteDadosMsg dadosMsg = null;
        CteRetRecepcaoStub retRecepcaoStub = null;
        CteRetRecepcaoStub.CteCabecMsgE cabecMsg = null;
        String raizAssinada = null;
        OMElement extra = null;
        Seguranca seguranca = null;
        CteRetRecepcaoStub.CteRetRecepcaoResult result = null;
        OMElement ome = null;
        Element el = null;
        Node node = null;
        try {
            // The switch below runs second and wins. For example, isHomologacao true with
            // stUtilizacao 'P' gives producao, while stUtilizacao 'X' keeps homologacao.
            endPoint = isHomologacao ? getHomologacao() : getProducao();
            switch (stUtilizacao) {
                case 'H':
                    endPoint = homologacao;
                    break;
                case 'P':
                    endPoint = producao;
                    break;
                case 'S':
                    endPoint = SERVIDOR_CONT_SP;
                    break;
                case 'R':
                    endPoint = SERVIDOR_CONT_RS;
                    break;
            }
            // Seguranca is built from the token and authenticated against the chosen endpoint
            // before the stub for that endpoint is created and called.
            seguranca = new Seguranca(token);
            seguranca.autenticar(endPoint);
            retRecepcaoStub = new CteRetRecepcaoStub(endPoint);
            cabecMsg = getHeader(tConsReciCTe);
            dadosMsg = new CteRetRecepcaoStub.CteDadosMsg();
            // The request is marshalled to an XML string and wrapped as an OMElement so it can be
            // set as the body's extra element.
            raizAssinada = Apoio.marshall(tConsReciCTe, true);
            LOG.debug("RAIZ_ASSINADA=" + raizAssinada);
            extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);
            result = retRecepcaoStub.cteRetRecepcao(dadosMsg, cabecMsg);
            // Trust set up by autenticar is removed as soon as the reply arrives, before parsing.
            seguranca.removerTrust();
            // The reply is converted to DOM and only its first child node is passed, as a string,
            // to Apoio.unmarshall with the given retConsReciCTe; the cast result replaces that
            // local and is what the method returns.
            ome = result.getOMElement(null, null);
            el = XMLUtils.toDOM(ome);
            node = el.getFirstChild();
            retConsReciCTe = (Retorno) Apoio.unmarshall(retConsReciCTe, Apoio.nodeToString(node));
            try {
                JAXBContext jaxbCtx = JAXBContext.newInstance(retConsReciCTe.getClass().getPackage().getName());
                Marshaller marshaller = jaxbCtx.createMarshaller();
                marshaller.setProperty("jaxb.encoding", "UTF-8");
                marshaller.setProperty("jaxb.formatted.output", true);
            } catch (JAXBException ex) {
                java.util.logging.Logger.getLogger("global").log(Level.SEVERE, null, ex);
            }
        } catch (KeyStoreException ex) {
            // Failures are logged here and rethrown to the caller.
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IOException ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (NoSuchAlgorithmException ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (CertificateException ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (XMLStreamException ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (JAXBException ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (Exception ex) {
            // Catches any Exception not handled above and wraps it the same way, so callers see
            // only RuntimeException.
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        } finally {
            // Clearing the locals drops the references to the stub, messages and reply whether the
            // call succeeded or failed.
            endPoint = null;
            dadosMsg = null;
            retRecepcaoStub = null;
            cabecMsg = null;
            raizAssinada = null;
            extra = null;
            seguranca = null;
            result = null;
            ome = null;
            el = null;
            node = null;
        }
        // Reached only when the call completed.
        return retConsReciCTe;
    }

    /**
     * Popula o cteCabecMsg
     *
     * @param e
     * @return cteCabecMsg
     */
    private CteRetRecepcaoStub.CteCabecMsgE getHeader(Envio e) {
        // The header's cUF comes from getCUF inherited from Imp, and versaoDados is derived from
        // the request through getVersao.
        CteRetRecepcaoStub.CteCabecMsgE cteCabecMsgEStub = new CteRetRecepcaoStub.CteCabecMsgE();
        CteRetRecepcaoStub.CteCabecMsg cabec = new CteRetRecepcaoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
}
