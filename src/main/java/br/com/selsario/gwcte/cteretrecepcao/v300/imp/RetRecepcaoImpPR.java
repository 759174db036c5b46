package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteretrecepcao.v300.RetRecepcao;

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

/**
 * Implementação default de RetRecepção
 * 
 * @param <Envio>
 * @param <Retorno>
 */
public class RetRecepcaoImpPR<Envio, Retorno> extends Imp<Envio> implements RetRecepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RetRecepcaoImpPR.class);
    /**
     * Filled by the subclass constructor and null until set.
     */
    private String homologacao, producao;
    private char stUtilizacao;
    /**
     * The same contingency URLs in every instance, used only for 'R' and 'S'.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cteretrecepcao/CteRetRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRetRecepcao.asmx";

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * Define a forma de utilização do ws.
     *
     * @param stUtilizacao 'H' para homologação, 'P' para produção,
     * 'R' ou 'S' para os servidores de contingência RS ou SP
     */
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
     * Bean de consulta
     *
     * @param tConsReciCTe TConsReciCte
     * @param retConsReciCTe TRetConsReciCTe
     * @param token Certificado digital
     * @return TRetConsReciCte
     */
    @Override
    public synchronized Retorno consultar(Envio tConsReciCTe, Retorno retConsReciCTe, Token token, boolean isHomologacao) {
        // Synchronized, so calls on one instance run one at a time and a second caller waits for
        // the first.
        try {
            // Obtem o servidor de acordo com o tipo de utilização
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            // A value other than 'H', 'P', 'R' or 'S' matches no case and keeps the choice made
            // from isHomologacao. This includes the default '\0' when setStUtilizacao was never
            // called.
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

            // Obtem um contexto SSL
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            // Runs before the PR stub is built and called, so the call goes out with the context
            // set up for this endPoint.
            seguranca.autenticar(endPoint);

            // Instancia o objeto do WebService
            CteRetRecepcaoStubPR retRecepcaoStub = new CteRetRecepcaoStubPR(endPoint);

            // Configura o cabeçalho da mensagem
            CteRetRecepcaoStubPR.CteCabecMsgE cabecMsg = getHeader(tConsReciCTe);

            // Configura o conteudo do body da mensagem
            CteRetRecepcaoStubPR.CteDadosMsg dadosMsg = new CteRetRecepcaoStubPR.CteDadosMsg();

            // Transforma o objeto req para String
            String raizAssinada = Apoio.marshall(tConsReciCTe, true);
            // Logs the whole marshalled request at info level on every call.
            LOG.info("RAIZ_ASSINADA=" + raizAssinada);
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra); 

            // Efetua a chamada do método cteRetRecepcao(body, cabeçalho)
            CteRetRecepcaoStubPR.CteRetRecepcaoResult result = retRecepcaoStub.cteRetRecepcao(dadosMsg, cabecMsg);
            // Reached only when cteRetRecepcao returns. If it throws, control goes straight to the
            // catch blocks.
            seguranca.removerTrust();

            // Processa o retorno e obtem o conteudo proveniente do body do SOAP
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);

            // Only the first child of the result element is converted and unmarshalled. Any later
            // siblings are ignored.
            Node node = el.getFirstChild();
            retConsReciCTe = (Retorno) Apoio.unmarshall(retConsReciCTe, Apoio.nodeToString(node));

            // Debug XML
            try {
                JAXBContext jaxbCtx = JAXBContext.newInstance(retConsReciCTe.getClass().getPackage().getName());
                Marshaller marshaller = jaxbCtx.createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            } catch (JAXBException ex) {
                java.util.logging.Logger.getLogger("global").log(Level.SEVERE, null, ex);
            }
        } catch (KeyStoreException ex) {
            // Errors here print the message to standard output and the stack trace to standard
            // error rather than to LOG, then rethrow.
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
        // Reached only when the call completed.
        return retConsReciCTe;
    }

    /**
     * Obtem o cabeçalho com a versão dos dados
     *
     * @param e objeto que vai ser transmitido
     * @return cabeçalho da mensagem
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
