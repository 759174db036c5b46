/*
 * Sends a signed request to a SOAP service through CteInutilizacaoStub and parses the reply into
 * the caller's reply type. inutilizar picks an endpoint from its flag and the stUtilizacao
 * override, prepares TLSv1.2 through Seguranca, then serializes and signs the request. It wraps
 * the signed text in the message body, adds a header from getHeader, and unmarshals the response.
 * Subclasses supply the two endpoints through the package-private setters before the first call.
 * stUtilizacao is instance state, so setting it changes routing for every later call on the same
 * object.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteinutilizacao.v300.Inutilizacao;
import br.com.selsario.gwcte.cteinutilizacao.v300.RetornoInutilizacao;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InutilizacaoImp<Envio, Retorno> extends Imp<Envio> implements Inutilizacao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(InutilizacaoImp.class);
    private String homologacao;
    private String producao;
    /**
     * Read on each inutilizar call; the default zero char matches no switch case, so until it is
     * set the isHomologacao flag alone decides the endpoint.
     */
    private char stUtilizacao;
    /**
     * Fixed endpoints reachable only through stUtilizacao 'R' and 'S'; subclasses cannot replace
     * them.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.sefaz.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    public void setStUtilizacao(char stUtilizacao) {
        this.stUtilizacao = stUtilizacao;
    }

    String getHomologacao() {
        return homologacao;
    }

    /**
     * Package-private so only classes in this package fill in the endpoints, as InutilizacaoSvMG
     * does in its constructor.
     */
    void setHomologacao(String homologacao) {
        this.homologacao = homologacao;
    }

    String getProducao() {
        return producao;
    }

    void setProducao(String producao) {
        this.producao = producao;
    }

    @Override
    public RetornoInutilizacao inutilizar(Envio tInutCTe, Retorno tRetInutCTe, Token token, boolean isHomologacao) {
        String raizAssinada = null;
        try {
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            // First choice from the flag, which the switch can replace. Example: isHomologacao
            // true with stUtilizacao 'P' ends on the production endpoint, while stUtilizacao 'X'
            // keeps the test endpoint.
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
            }

            // Prepares TLS for the chosen endpoint before any request is sent; removerTrust undoes
            // it once a reply arrives.
            seguranca.autenticar(endPoint);
            // The object is serialized to text first because signing works on the string, and that
            // signed string is what travels and what the result reports.
            String inutCTeS = Apoio.marshall(tInutCTe, true);
            Assinadora assinadora = new Assinadora(token);
            raizAssinada = assinadora.assinarInutCte(inutCTeS);
            LOG.info("-------------/n \n" + raizAssinada);
            CteInutilizacaoStub inutStub = new CteInutilizacaoStub(endPoint);
            CteInutilizacaoStub.CteCabecMsgE cabecMsg = getHeader(tInutCTe);
            CteInutilizacaoStub.CteDadosMsg dadosMsg = new CteInutilizacaoStub.CteDadosMsg();
            // The signed XML becomes an Axiom element set as the body's extra element, so the stub
            // sends it as is inside the data message.
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);
            CteInutilizacaoStub.CteInutilizacaoCTResult result = inutStub.cteInutilizacaoCT(dadosMsg, cabecMsg);
            // Reached only when the service call returns normally; any exception jumps straight to
            // the catch blocks.
            seguranca.removerTrust();
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            // The reply document is the first child of the result element, and only that node is
            // turned back into text for unmarshalling.
            Node node = el.getFirstChild();
            // Rebinds the local parameter only; the caller's variable still refers to the object
            // it passed, so the reply should be read from the returned RetornoInutilizacao.
            tRetInutCTe = (Retorno) Apoio.unmarshall(tRetInutCTe, Apoio.nodeToString(node));
            Apoio.marshall(tRetInutCTe, false);
        } catch (KeyStoreException ex) {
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
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }

        // Built as a raw type, so the getters hand back Object and callers must cast to their own
        // request and reply types.
        return new RetornoInutilizacao(tInutCTe, tRetInutCTe, raizAssinada);
    }

    /*
		 Atribui os cabeçalhos para o Objeto Header
     */
    protected CteInutilizacaoStub.CteCabecMsgE getHeader(Envio e) {

        CteInutilizacaoStub.CteCabecMsgE cteCabecMsgEStub = new CteInutilizacaoStub.CteCabecMsgE();
        CteInutilizacaoStub.CteCabecMsg cabec = new CteInutilizacaoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
}
