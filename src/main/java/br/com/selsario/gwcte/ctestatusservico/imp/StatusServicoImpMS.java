/*
 * Sends a CT-e status query over SOAP through CteStatusServicoStubMS, whose header type is
 * CTeCabecMsg. StatusServicoSvMS supplies the homologacao and producao addresses through the
 * package-private setters in its constructor. verificar picks an endpoint, sets up authentication
 * from the Token with Seguranca, builds a header holding the UF code and data version, and
 * marshals the request as the body. It then makes the call and unmarshals the first child of the
 * reply into the caller's type. A code set through setStUtilizacao before verificar overrides the
 * isHomologacao flag.
 */
package br.com.selsario.gwcte.ctestatusservico.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.ctestatusservico.StatusServico;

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

/**
 * Implementação do serviço de Status do Serviço
 */
public class StatusServicoImpMS<Envio, Retorno> extends Imp<Envio> implements StatusServico<Envio, Retorno> {

    /**
     * Fixed addresses chosen only by stUtilizacao 'R' (this one) and 'S' (the next), ignoring the
     * MS addresses and isHomologacao.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/ctestatusservico/ctestatusservico.asmx"; //RIO GRANDE DO SUL

    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx"; //São Paulo

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * Not checked: a char outside 'H', 'P', 'R' and 'S' matches no case in verificar, so the
     * isHomologacao choice stands.
     */
    public void setStUtilizacao(char stUtilizacao) {
        this.stUtilizacao = stUtilizacao;
    }
    /** Caracter que identifica qual a stUtilização deve ser utilizada: Homologação: 'H', Produção: 'P', RS: 'R', SP: 'S' */
    private char stUtilizacao;
    /** Endereço de acesso ao WebService de Status do Serviço para Ambiente de Homologação */
    private String homologacao;
    /** Endereço de acesso ao WebService de Status do Serviço para Ambiente de Produção */
    private String producao;

    String getHomologacao() {
        return homologacao;
    }

    /**
     * Called from the StatusServicoSvMS constructor; until then homologacao and producao stay
     * null.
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

    /**
     * The retorno argument supplies the target type for unmarshalling, and the returned object is
     * built from the reply. Any failure is wrapped in a RuntimeException and rethrown.
     */
    public Retorno verificar(Envio tConsStatServ, Retorno retorno, Token token, boolean isHomologacao) {

        try {

            // Default endpoint, replaced by the switch when stUtilizacao holds a known code. For
            // example, isHomologacao false with stUtilizacao 'H' ends on homologacao. An unset
            // field keeps the zero char and keeps this choice.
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

            // Authentication for endPoint is set up from the token before the MS stub is built and
            // called.
            Seguranca seguranca = new Seguranca(token);
            seguranca.autenticar(endPoint);

            CteStatusServicoStubMS statusServico = new CteStatusServicoStubMS(endPoint);

            // Carries getCUF() and the version read from the request object.
            CteStatusServicoStubMS.CteCabecMsgE cabecMsg = getHeader(tConsStatServ);

            CteStatusServicoStubMS.CteDadosMsg dadosMsg = new CteStatusServicoStubMS.CteDadosMsg();

            // The request object is marshalled to XML and attached whole as the extra element of
            // the body.
            OMElement extra = Apoio.createOMElement(Apoio.marshall(tConsStatServ, true));
            dadosMsg.setExtraElement(extra);

            CteStatusServicoStubMS.CteStatusServicoCTResult result = statusServico.cteStatusServicoCT(dadosMsg, cabecMsg);

            // Reached only when the call returns normally; an exception before it goes straight to
            // the catch blocks.
            seguranca.removerTrust();

            // The result goes to DOM, and its first child is serialized to text and unmarshalled
            // into the type of retorno.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();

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
        // On any exception, the error is printed and rethrown, so only a completed call gets here.
        return (retorno);
    }

    /**
     * Same as the general header, but the inner class is CTeCabecMsg from the MS stub, so the two
     * header builders cannot be shared.
     */
    private CteStatusServicoStubMS.CteCabecMsgE getHeader(Envio e) {
        CteStatusServicoStubMS.CteCabecMsgE cteCabecMsgEStub = new CteStatusServicoStubMS.CteCabecMsgE();
        CteStatusServicoStubMS.CTeCabecMsg cabec = new CteStatusServicoStubMS.CTeCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);

        return cteCabecMsgEStub;
    }
}
