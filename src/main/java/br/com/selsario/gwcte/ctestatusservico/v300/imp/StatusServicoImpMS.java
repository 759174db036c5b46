/*
 * Queries a CT-e status web service through the MS-specific stub classes and unmarshals the reply
 * into the caller's Retorno object. verificar follows the same steps as StatusServicoImp: it
 * chooses an endpoint from the flag, applies the stUtilizacao override, authenticates over
 * TLSv1.2, marshals the request once into the body, adds a header from getHeader and calls the
 * service. Its header type is CTeCabecMsg, with a capital T, from CteStatusServicoStubMS. Any
 * exception in the call is printed and rethrown unchecked.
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

public class StatusServicoImpMS<Envio, Retorno>
    extends Imp<Envio>
    implements StatusServico<Envio, Retorno> {
    
    private String homologacao;
    private String producao;
    /**
     * 'S' and 'R' select the fixed URLs below, and 'H' and 'P' select a field regardless of
     * isHomologacao. Any other value, including the default char zero, keeps the flag's choice.
     */
    private char stUtilizacao;
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/ctestatusservico/ctestatusservico.asmx";
    /**
     * These are used only for codes 'S' and 'R', even though this class talks through the MS stub.
     */
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteStatusServico.asmx";

    public StatusServicoImpMS() {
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
     * Package-private, so subclasses in this package set the endpoint; if none is set, the
     * endpoint stays null.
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
            
            // Evaluated after the flag, so it overrides it: with isHomologacao false and
            // stUtilizacao 'H', the call goes to the homologacao URL.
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
            // Must receive the endpoint that the switch finally chose, because the stub below
            // connects to that same URL.
            seguranca.autenticar(endPoint);
            
            CteStatusServicoStubMS statusServico = new CteStatusServicoStubMS(endPoint);
            CteStatusServicoStubMS.CteCabecMsgE cabecMsg = this.getHeader(tConsStatServ);
            CteStatusServicoStubMS.CteDadosMsg dadosMsg = new CteStatusServicoStubMS.CteDadosMsg();
            
            // The request is marshalled only this once here and wrapped as the body element of the
            // call.
            OMElement extra = Apoio.createOMElement(Apoio.marshall(tConsStatServ, true));
            dadosMsg.setExtraElement(extra);

            CteStatusServicoStubMS.CteStatusServicoCTResult result =
                statusServico.cteStatusServicoCT(dadosMsg, cabecMsg);

            seguranca.removerTrust();

            // Only the first child of the converted result is serialised and unmarshalled, so the
            // wrapping element of the result is dropped.
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();

            // An unchecked cast, because Retorno is erased at run time; a type mismatch appears
            // only at the caller.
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
        
        // Reached only when the call completed; any caught failure is printed and rethrown.
        return retorno;
    }

    /**
     * Builds the header from cUF and the request's own data version; CTeCabecMsg is the header
     * type that this stub expects.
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
