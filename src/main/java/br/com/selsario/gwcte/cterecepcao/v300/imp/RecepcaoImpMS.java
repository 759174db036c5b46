/*
 * Prepares, signs and sends a reception batch the same way as its sibling, but uses
 * CteRecepcaoStubMS and its header types and reports failures on standard output. Every public
 * path validates the batch through Validavel, marshals it with Apoio and signs it with an
 * Assinadora built from the Token. Both QR code links start with a fixed URL, so the
 * schema-checking assinarTEnviCTe adds a QR code unless stUtilizacao is 'N' or a link is set to
 * null. Endpoints and stUtilizacao live on the instance and are read by enviar; getHeader fills
 * the header from getCUF and getVersao.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.cterecepcao.v300.Recepcao;
import br.com.selsario.gwcte.cterecepcao.v300.RetornoRecepcao;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v300.TCTe;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.security.cert.CertificateException;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class RecepcaoImpMS<Envio, Retorno> extends Imp<Envio> implements Recepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RecepcaoImpMS.class);
    /**
     * Homology and production endpoints, writable only from this package; enviar falls back to
     * them by isHomologacao when stUtilizacao has no case of its own.
     */
    private String homologacao;
    private String producao;
    /**
     * 'H' and 'P' select the configured endpoints, 'R' and 'S' the fixed URLs below, and 'N'
     * suppresses the QR code. The char zero default counts as neither 'N' nor 'H'.
     */
    private char stUtilizacao;
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";

    /**
     * Both links start non-null, so the schema-checking assinarTEnviCTe adds a QR code by default.
     */
    private String linkQrCodeHomologacao = "http://www.dfe.ms.gov.br/cte/qrcode";
    private String linkQrCodeProducao = "http://www.dfe.ms.gov.br/cte/qrcode";

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * Setar valor da Situação de Utilização do Serviço.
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

    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {

        Assinadora assinadora = new Assinadora(token);

        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar(); //cria exception caso o objeto não seja válido
        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

        return tEnviCTe;
    }

    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal) throws JAXBException, Exception, CampoObrigatorioException {

        Assinadora assinadora = new Assinadora(token);
        String modal = "";
        List<TCTe> ctes = null;

        System.out.println("ASSINATURA");

        // QR data goes onto the caller's TCTe objects before marshalling, so it ends up in the
        // signed XML, and it replaces any InfCTeSupl they already had.
        if (tEnviCTe instanceof TEnviCTe) {
            for (TCTe cte : ((TEnviCTe) tEnviCTe).getCTe()) {
                // 'H' yields the homology link with tpAmb=2; any other value but 'N' yields the
                // production link with tpAmb=1. The key is the Id without its first three
                // characters: Id CTe987 gives chCTe=987.
                if (stUtilizacao != 'N' && linkQrCodeHomologacao != null && linkQrCodeProducao != null) {
                    cte.setInfCTeSupl(new TCTe.InfCTeSupl());
                    cte.getInfCTeSupl().setQrCodCTe((stUtilizacao == 'H' ? linkQrCodeHomologacao : linkQrCodeProducao) + "?chCTe=" + cte.getInfCte().getId().substring(3) + "&tpAmb=" + (stUtilizacao == 'H' ? '2' : '1'));
                }
            }
        }
        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar(); //cria exception caso o objeto não seja válido

        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        // This prints a new marshalling of the object model, not the signed text held in
        // raizAssinada.
        System.out.println("XML ASSINADO  = " + Apoio.marshall(tEnviCTe, true));

        ValidadorXML validadorXML = new ValidadorXML();
        // An empty result means no schema errors; the modal checks append their messages to it.
        String erro = validadorXML.validarXML(caminhoHome + caminhoEnvio, raizAssinada);

        if (tEnviCTe instanceof TEnviCTe) {
            ctes = ((TEnviCTe) tEnviCTe).getCTe();
            // Only documents with InfCTeNorm have a modal part to check, and it is read from the
            // unsigned objects.
            for (TCTe tCTe : ctes) {
                if (tCTe.getInfCte().getInfCTeNorm() != null) {
                    modal = Apoio.elementToString(tCTe.getInfCte().getInfCTeNorm().getInfModal().getAny());
                    erro += validadorXML.validarXML(caminhoHome + caminhoModal, modal);
                }
            }
        }
        if (!erro.equals("")) {
            throw new SchemaXmlException("", erro, raizAssinada);
        }
        tEnviCTe = (Envio) new TEnviCTe();
        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

        return tEnviCTe;
    }

    @Override
    public String getRaizAssinada(Token token, Envio tEnviCTe) throws JAXBException, Exception, CampoObrigatorioException {

        Assinadora assinadora = new Assinadora(token);

        Validavel validavel = (Validavel) tEnviCTe;
        validavel.validar(); //cria exception caso o objeto não seja válido

        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        return raizAssinada;
    }

    @Override
    public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe, Retorno retEnviCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException {

        RetornoRecepcao retorno = null;
        CteRecepcaoStubMS recepcao = null;
        String raizAssinada = null;

        try {
            // The switch overrides isHomologacao for H, P, R and S; e.g. isHomologacao false with
            // stUtilizacao 'H' sends to homologacao.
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

            // Authentication for the endpoint over TLSv1.2 is prepared before the stub is built
            // and removed by removerTrust after a completed call.
            Seguranca seguranca = new Seguranca(token, "TLSv1.2");
            seguranca.autenticar(endPoint);

            Validavel validavel = (Validavel) tEnviCTe;
            validavel.validar(); //cria exception caso o objeto não seja válido

            String enviCTeS = Apoio.marshall(tEnviCTe, true);

            recepcao = new CteRecepcaoStubMS(endPoint);
            CteRecepcaoStubMS.CteCabecMsgE cabecMsg = getHeader(tEnviCTe);
            CteRecepcaoStubMS.CteDadosMsg dadosMsg = new CteRecepcaoStubMS.CteDadosMsg();
            Assinadora assinadora = new Assinadora(token);

            raizAssinada = assinadora.assinarEnviCTe(enviCTeS);

            LOG.info("RAIZ_ASSINADA=" + raizAssinada);

            // The signed XML is carried as the extra element of the body.
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);

            CteRecepcaoStubMS.CteRecepcaoLoteResult result = recepcao.cteRecepcaoLote(dadosMsg, cabecMsg);

            seguranca.removerTrust();

            OMElement ome = result.getOMElement(null, null);

            Element el = XMLUtils.toDOM(ome);

            // The first child of the result's DOM is the return document that gets parsed into
            // retEnviCTe.
            Node node = el.getFirstChild();

            // The returned batch is the parse of the signed XML, so it includes the signature.
            tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

            retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));

        } catch (RemoteException ex) {
            // RemoteException and CampoObrigatorioException propagate as they are. Anything else
            // is printed and propagates as a RemoteException.
            ex.printStackTrace();
            throw ex;
        } catch (KeyStoreException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (NoSuchAlgorithmException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (CertificateException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (XMLStreamException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (JAXBException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } catch (CampoObrigatorioException ex) {
            throw ex;
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw new RemoteException(ex.getMessage(), ex);
        } finally {
            // Runs on success and failure alike once the stub was created.
            if (recepcao != null) recepcao.cleanup();
        }

        // Reached only when the call completed.
        retorno = new RetornoRecepcao<>(tEnviCTe, retEnviCTe);
        retorno.setRaizAssinada(raizAssinada);
        return retorno;
    }

    /**
     * Builds the per-call header from getCUF and the data version getVersao takes from the batch;
     * this stub's inner type is named CTeCabecMsg.
     */
    protected CteRecepcaoStubMS.CteCabecMsgE getHeader(Envio e) {
        CteRecepcaoStubMS.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStubMS.CteCabecMsgE();
        CteRecepcaoStubMS.CTeCabecMsg cabec = new CteRecepcaoStubMS.CTeCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }

    public String getLinkQrCodeHomologacao() {
        return linkQrCodeHomologacao;
    }

    /**
     * A null link here or in the production setter turns off the QR code.
     */
    public void setLinkQrCodeHomologacao(String linkQrCodeHomologacao) {
        this.linkQrCodeHomologacao = linkQrCodeHomologacao;
    }

    public String getLinkQrCodeProducao() {
        return linkQrCodeProducao;
    }

    public void setLinkQrCodeProducao(String linkQrCodeProducao) {
        this.linkQrCodeProducao = linkQrCodeProducao;
    }
}
