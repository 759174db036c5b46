/*
 * Runs the same flow as InutilizacaoImp: pick an endpoint, authenticate, marshal and sign the
 * request, send it with a header, call removerTrust, and unmarshal the first child of the reply.
 * The difference is that it goes through CteInutilizacaoStubMS, whose header class is CTeCabecMsg.
 * Subclasses set the two endpoint fields in their constructors, and setStUtilizacao can override
 * them. The 'R' override URL here uses a different host from the one in InutilizacaoImp.
 */
package br.com.selsario.gwcte.cteinutilizacao.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteinutilizacao.Inutilizacao;
import br.com.selsario.gwcte.cteinutilizacao.RetornoInutilizacao;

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

public class InutilizacaoImpMS<Envio, Retorno> extends Imp<Envio> implements Inutilizacao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(InutilizacaoImpMS.class);
    /**
     * Assigned only by same-package subclass constructors via the package-private setters.
     */
    private String homologacao, producao;
    /**
     * Default zero char matches no case below, leaving the choice to isHomologacao.
     */
    private char stUtilizacao;
    /**
     * Addresses forced by the 'R' and 'S' overrides regardless of the subclass URLs.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.sefaz.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteInutilizacao.asmx";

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

    @Override
    public RetornoInutilizacao inutilizar(Envio tInutCTe, Retorno tRetInutCTe, Token token, boolean isHomologacao) {
        // Starts null; the result is returned only after a completed call.
        String raizAssinada = null;
        try {
            Seguranca seguranca = new Seguranca(token);
            //Seleção de endereço
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            // Example: isHomologacao true with stUtilizacao 'P' ends on the producao URL; 'R' and
            // 'S' pick the constants; other values change nothing.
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
            // Authentication precedes marshalling, signing and the remote call.
            seguranca.autenticar(endPoint);

            String inutCTeS = Apoio.marshall(tInutCTe, true);

            Assinadora assinadora = new Assinadora(token);
            // Kept outside the try scope so it can be returned with the reply.
            raizAssinada = assinadora.assinarInutCte(inutCTeS);
            LOG.debug("-------------/n \n" + raizAssinada);

            CteInutilizacaoStubMS inutStub = new CteInutilizacaoStubMS(endPoint);

            CteInutilizacaoStubMS.CteCabecMsgE cabecMsg = getHeader(tInutCTe);
            CteInutilizacaoStubMS.CteDadosMsg dadosMsg = new CteInutilizacaoStubMS.CteDadosMsg();
            // The signed XML becomes an Axiom element carried as the body's raw content.
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);

            CteInutilizacaoStubMS.CteInutilizacaoCTResult result = inutStub.cteInutilizacaoCT(dadosMsg, cabecMsg);
            // Runs after the stub call returns and before parsing.
            seguranca.removerTrust();

            // The first child of the DOM form of the result is serialized and unmarshalled into
            // the caller's Retorno object.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);

            Node node = el.getFirstChild();

            tRetInutCTe = (Retorno) Apoio.unmarshall(tRetInutCTe, Apoio.nodeToString(node));

            Apoio.marshall(tRetInutCTe, false);
        } catch (KeyStoreException ex) {
            // Each exception is logged and rethrown as a RuntimeException keeping the original
            // cause.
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
        // Carries the request, parsed reply and signed XML back to the caller.
        return new RetornoInutilizacao<>(tInutCTe, tRetInutCTe, raizAssinada);
    }

    /**
     * Same header as the base flow, built from the MS stub's CTeCabecMsg type with the inherited
     * getCUF and getVersao values.
     */
    protected CteInutilizacaoStubMS.CteCabecMsgE getHeader(Envio e) {
        CteInutilizacaoStubMS.CteCabecMsgE cteCabecMsgEStub = new CteInutilizacaoStubMS.CteCabecMsgE();
        CteInutilizacaoStubMS.CTeCabecMsg cabec = new CteInutilizacaoStubMS.CTeCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
}
