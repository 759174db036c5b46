/*
 * Sends a CT-e status query to a web service and turns the reply into the caller's return object.
 * Subclasses set the homologacao and producao addresses in their constructors. consultar picks an
 * endpoint from the flag and stUtilizacao, authenticates with the token, sends the marshalled
 * request with a header from getHeader, and unmarshalls the first child of the result.
 * validarConsulta is a separate check that can run before sending.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteconsulta.Consulta;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;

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

public abstract class ConsultaImp<T, R> extends Imp<T> implements Consulta<T, R> {
    
    private static final Logger LOG = LogManager.getLogger(ConsultaImp.class);
    
    /**
     * Filled by subclass constructors through the package-private setters; stays null if a
     * subclass never calls them.
     */
    private String homologacao;
    private String producao;
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";
    /**
     * Left unset it holds the char zero, which matches no switch case in consultar, so the
     * isHomologacao flag alone picks the endpoint.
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

    @Override
    public R consultar(T tConsSitCTe, R retConsSitCTe, Token token, boolean isHomologacao) {
        try {
            Seguranca seguranca = new Seguranca(token);
            // The flag gives the first choice: true picks homologacao, false picks producao.
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            // stUtilizacao overrides the flag for H, P, R and S; for example isHomologacao true
            // with stUtilizacao 'P' ends on producao, while any other letter keeps the flag's
            // choice.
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
            // Authentication runs after the switch so it uses the same endpoint the stub is built
            // with next.
            seguranca.autenticar(endPoint);
            CteConsultaStub consultaStub = new CteConsultaStub(endPoint);
            CteConsultaStub.CteCabecMsgE cabecMsg = getHeader(tConsSitCTe);
            CteConsultaStub.CteDadosMsg dadosMsg = new CteConsultaStub.CteDadosMsg();
            // The request is marshalled to XML with flag true and set as the extra element of the
            // message body.
            OMElement extra = Apoio.createOMElement(Apoio.marshall(tConsSitCTe, true));
            dadosMsg.setExtraElement(extra);

            CteConsultaStub.CteConsultaCTResult result = consultaStub.cteConsultaCT(dadosMsg, cabecMsg);
            seguranca.removerTrust();
            // The result is turned into DOM and its first child is taken as the return document,
            // serialized and unmarshalled into the type of retConsSitCTe.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();
            
            retConsSitCTe = (R) Apoio.unmarshall(retConsSitCTe, Apoio.nodeToString(node));
            Apoio.marshall(retConsSitCTe, false);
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
        return retConsSitCTe;
    }

    /**
     * The header carries getCUF() and getVersao(t) inherited from Imp; subclasses can override
     * this method.
     */
    protected CteConsultaStub.CteCabecMsgE getHeader(T t) {
        CteConsultaStub.CteCabecMsgE cteCabecMsgEStub = new CteConsultaStub.CteCabecMsgE();
        CteConsultaStub.CteCabecMsg cabec = new CteConsultaStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(t));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }
      @Override
      public R validarConsulta(Token token, T tConsSitCTe, String caminhoXSD) throws JAXBException, Exception {
     
        ValidadorXML validadorXML = new ValidadorXML();
        String erro = validadorXML.validarXML(caminhoXSD, Apoio.marshall(tConsSitCTe, true));
        // Only an empty error string counts as valid; otherwise SchemaXmlException gets an empty
        // first argument, the validator's text and the request marshalled again.
        if (!erro.equals("")) {
            throw new SchemaXmlException("", erro,Apoio.marshall(tConsSitCTe, true));
        }
        
        return null;
    }
}
