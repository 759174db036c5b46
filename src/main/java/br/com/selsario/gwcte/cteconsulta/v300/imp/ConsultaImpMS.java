/*
 * Sends the CT-e status query over SOAP through the CteConsultaStubMS types and fills the caller's
 * answer object. Subclasses such as ConsultaSvMS store a test and a production address through the
 * package-private setters in their constructors. consultar picks one from the isHomologacao flag
 * or the stUtilizacao override, authenticates with the token, posts the marshalled request and
 * unmarshals the reply into Retorno. validarConsulta checks the marshalled request against an XSD
 * and contacts no server.
 */
package br.com.selsario.gwcte.cteconsulta.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteconsulta.v300.Consulta;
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

abstract public class ConsultaImpMS<Envio, Retorno> extends Imp<Envio> implements Consulta<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(ConsultaImpMS.class);

    /**
     * The test address stays null until ConsultaSvMS or other same-package code calls
     * setHomologacao, and the same holds for producao.
     */
    private String homologacao;
    private String producao;
    /**
     * consultar reads this code; its default char zero matches no case, so the isHomologacao flag
     * decides until setStUtilizacao is called.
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
     * These fixed addresses are picked by the codes 'R' and 'S', replacing the subclass's own
     * addresses.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";

    @Override
    public Retorno consultar(Envio tConsSitCTe, Retorno retConsSitCTe, Token token, boolean isHomologacao) {

        try {
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            // The flag sets the default, and the switch replaces it only for 'H', 'P', 'R' or 'S'.
            // For example, isHomologacao false with stUtilizacao 'H' goes to the test address.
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

            // It is called with the final address before the stub is built for it.
            seguranca.autenticar(endPoint);

            CteConsultaStubMS consultaStub = new CteConsultaStubMS(endPoint);

            CteConsultaStubMS.CteCabecMsgE cabecMsg = getHeader(tConsSitCTe);

            CteConsultaStubMS.CteDadosMsg dadosMsg = new CteConsultaStubMS.CteDadosMsg();
            // The request is marshalled to XML text and rebuilt as an Axiom element to become the
            // message body.
            OMElement extra = Apoio.createOMElement(Apoio.marshall(tConsSitCTe, true));
            dadosMsg.setExtraElement(extra);

            CteConsultaStubMS.CteConsultaCTResult result = consultaStub.cteConsultaCT(dadosMsg, cabecMsg);

            seguranca.removerTrust();

            OMElement ome = result.getOMElement(null, null);

            Element el = XMLUtils.toDOM(ome);
            // The first DOM child of the result is serialized to text and unmarshalled into the
            // caller's object, whose returned reference is what consultar returns.
            Node node = el.getFirstChild();

            retConsSitCTe = (Retorno) Apoio.unmarshall(retConsSitCTe, Apoio.nodeToString(node));
            Apoio.marshall(retConsSitCTe, false);

        } catch (KeyStoreException ex) {
            // Every failure is logged and rethrown to the caller.
            LOG.error(ex, ex);
            // Each failure becomes a RuntimeException that keeps the original message and cause,
            // so consultar declares no checked exceptions.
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
     * It is protected so subclasses can replace the header; the inner header type here is
     * CTeCabecMsg, with cUF from getCUF and versaoDados from getVersao.
     */
    protected CteConsultaStubMS.CteCabecMsgE getHeader(Envio e) {

        final CteConsultaStubMS.CteCabecMsgE cteCabecMsgEStub = new CteConsultaStubMS.CteCabecMsgE();
        final CteConsultaStubMS.CTeCabecMsg cabec = new CteConsultaStubMS.CTeCabecMsg();

        cabec.setCUF(getCUF());

        cabec.setVersaoDados(getVersao(e));

        cteCabecMsgEStub.setCteCabecMsg(cabec);

        return cteCabecMsgEStub;
    }

    @Override
    public Retorno validarConsulta(Token token, Envio tConsSitCTe, String caminhoXSD) throws JAXBException, Exception {
        ValidadorXML validadorXML = new ValidadorXML();
        // The request is marshalled just as consultar sends it, so the check covers the text that
        // would be posted.
        String erro = validadorXML.validarXML(caminhoXSD, Apoio.marshall(tConsSitCTe, true));
        if (!erro.equals("")) {
            // The exception carries the validator's messages plus the XML that failed, which is
            // marshalled again here.
            throw new SchemaXmlException("", erro, Apoio.marshall(tConsSitCTe, true));
        }
        return null;
    }

}
