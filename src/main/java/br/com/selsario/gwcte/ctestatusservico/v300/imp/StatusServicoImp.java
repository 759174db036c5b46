/*
 * Queries a CT-e status web service over SOAP and unmarshals the reply into the caller's Retorno
 * object. verificar takes an endpoint from the homologacao or producao field, which subclass
 * constructors fill, and then lets stUtilizacao override it. It then authenticates the Token over
 * TLSv1.2 for that endpoint, marshals the request into the message body and adds a header that
 * getHeader builds from values inherited from Imp. Every exception in the call is printed and
 * rethrown as a RuntimeException, so the caller gets either a filled Retorno or an unchecked
 * failure.
 */
package br.com.selsario.gwcte.ctestatusservico.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.ctestatusservico.v300.StatusServico;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StatusServicoImp<Envio, Retorno>
        extends Imp<Envio>
        implements StatusServico<Envio, Retorno> {

    private String homologacao;
    private String producao;
    /**
     * Override code read on every verificar call: 'S' and 'R' force the fixed URLs below, and 'H'
     * and 'P' force the test or production field whatever isHomologacao says. Any other value,
     * including the unset default char zero, leaves the flag's choice in place.
     */
    private char stUtilizacao;
    /**
     * Used only for codes 'S' and 'R', so they apply to test and production calls alike.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/ctestatusservico/ctestatusservico.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";

    public StatusServicoImp() {
    }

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

    /**
     * Package-private, so only classes in this package, such as the state subclasses, set the
     * endpoints; if none is set, the chosen endpoint is null.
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
    public Retorno verificar(Envio tConsStatServ, Retorno retorno, Token token, boolean isHomologacao) {

        try {

            String endPoint = null;
            if (isHomologacao) {
                endPoint = getHomologacao();
            } else {
                endPoint = getProducao();
            }

            // Runs after the flag, so it wins: with isHomologacao true and stUtilizacao 'P', the
            // call goes to the producao URL.
            switch (stUtilizacao) {
                case 'S':
                    endPoint = SERVIDOR_CONT_SP;
                    break;
                case 'R':
                    endPoint = SERVIDOR_CONT_RS;
                    break;
                case 'H':
                    endPoint = homologacao;
                    break;
                case 'P':
                    endPoint = producao;
                    break;
                default:
                    break;
            }

            //Chamando o Token e autenticando o certificado
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            // Receives the final endpoint, so it has to follow the switch.
            seguranca.autenticar(endPoint);

            Apoio.marshall(tConsStatServ, true);
            System.out.println("raizassinada: ");

            CteStatusServicoStub statusServico = new CteStatusServicoStub(endPoint);
            CteStatusServicoStub.CteCabecMsgE cabecMsg = this.getHeader(tConsStatServ);
            CteStatusServicoStub.CteDadosMsg dadosMsg = new CteStatusServicoStub.CteDadosMsg();

            // The request is marshalled here and wrapped as an Axiom element, which becomes the
            // body content of the SOAP call.
            OMElement extra = Apoio.createOMElement(Apoio.marshall(tConsStatServ, true));
            dadosMsg.setExtraElement(extra);

            CteStatusServicoStub.CteStatusServicoCTResult result
                    = statusServico.cteStatusServicoCT(dadosMsg, cabecMsg);

            seguranca.removerTrust();

            // The first DOM child of the result is taken as the service's own response element;
            // only that node is turned into text and unmarshalled into retorno.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();

            // The cast is unchecked because Retorno is erased, so a wrong type shows up only where
            // the caller uses the result.
            retorno = (Retorno) Apoio.unmarshall(retorno, Apoio.nodeToString(node));
        } catch (KeyStoreException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IOException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);

        } catch (NoSuchAlgorithmException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (CertificateException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (XMLStreamException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (JAXBException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (Exception ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
            throw new RuntimeException(ex.getMessage(), ex);
        }

        // Reached only when the call completed; every caught exception reaches the caller.
        return retorno;
    }

    /**
     * The header carries cUF from Imp and the data version read from the same request object that
     * forms the body.
     */
    private CteStatusServicoStub.CteCabecMsgE getHeader(Envio e) {

        CteStatusServicoStub.CteCabecMsgE cteCabecMsgEStub = new CteStatusServicoStub.CteCabecMsgE();
        CteStatusServicoStub.CteCabecMsg cabec = new CteStatusServicoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);

        return cteCabecMsgEStub;
    }
}
