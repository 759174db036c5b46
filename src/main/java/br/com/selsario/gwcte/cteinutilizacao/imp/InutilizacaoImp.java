/*
 * Turns the caller's request object into signed XML and sends it through a generated SOAP stub to
 * an endpoint picked from the homologacao and producao fields or a fixed override. It then parses
 * the reply into the caller's return type. Subclasses supply the two endpoint fields through the
 * package-private setters in their constructors, and setStUtilizacao can force a choice before
 * inutilizar runs. The steps run in a fixed order: authenticate against the endpoint, marshal and
 * sign, send with a header from getHeader, call removerTrust, then unmarshal the reply.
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

public class InutilizacaoImp<Envio, Retorno> extends Imp<Envio> implements Inutilizacao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(InutilizacaoImp.class);
    /**
     * Filled in by same-package subclass constructors through the package-private setters below;
     * the base class itself never assigns them.
     */
    private String homologacao, producao;
    /**
     * Override flag; its default zero char matches no switch case, so until setStUtilizacao is
     * called the isHomologacao argument alone decides the endpoint.
     */
    private char stUtilizacao;
    /**
     * Fixed addresses used by the 'R' and 'S' overrides, whatever URLs the subclass configured.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteinutilizacao/cteinutilizacao.asmx";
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
        // Starts null; the result is built only after a completed call.
        String raizAssinada = null;
        try {
            Seguranca seguranca = new Seguranca(token);
            //Seleção de endereço
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            // A set flag wins over the boolean: isHomologacao false with stUtilizacao 'H' still
            // yields the homologacao URL, 'R' and 'S' jump to the constants, and any other value
            // keeps the earlier choice.
            switch(stUtilizacao){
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
            // Authentication against the chosen endpoint happens before the request is built or
            // sent.
            seguranca.autenticar(endPoint);

            String inutCTeS = Apoio.marshall(tInutCTe, true);

            Assinadora assinadora = new Assinadora(token);
            // The signed string is both the SOAP payload and the third part of the returned
            // result.
            raizAssinada = assinadora.assinarInutCte(inutCTeS);
            LOG.debug("-------------/n \n" + raizAssinada);

            CteInutilizacaoStub inutStub = new CteInutilizacaoStub(endPoint);

            CteInutilizacaoStub.CteCabecMsgE cabecMsg = getHeader(tInutCTe);
            CteInutilizacaoStub.CteDadosMsg dadosMsg = new CteInutilizacaoStub.CteDadosMsg();
            // The signed XML is parsed into an Axiom element and attached as the raw body content
            // of the message.
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);

            CteInutilizacaoStub.CteInutilizacaoCTResult result = inutStub.cteInutilizacaoCT(dadosMsg, cabecMsg);
            // Called once the stub returns, before the reply is parsed.
            seguranca.removerTrust();
            
            // The result becomes a DOM element whose first child is taken as the reply root,
            // serialized, and unmarshalled into the caller's Retorno instance.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);

            Node node = el.getFirstChild();

            tRetInutCTe = (Retorno) Apoio.unmarshall(tRetInutCTe, Apoio.nodeToString(node));
            
            Apoio.marshall(tRetInutCTe, false);
        } catch (KeyStoreException ex) {
            // Every failure is logged and rethrown unchecked with the original as cause, so
            // callers get no RetornoInutilizacao and need handle no checked exception.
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
        // Bundles the request, the parsed reply and the signed XML.
        return new RetornoInutilizacao<>(tInutCTe, tRetInutCTe, raizAssinada);
    }

    /**
     * Header carries the value from the inherited getCUF and the version that getVersao gives for
     * this request.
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
