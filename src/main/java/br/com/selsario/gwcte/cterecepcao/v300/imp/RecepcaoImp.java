/*
 * Prepares, signs and sends a reception batch (TEnviCTe) to a SOAP reception service, and turns
 * the service's answer into the caller's return object. Each public path first casts the batch to
 * Validavel and runs validar, then marshals it with Apoio and signs the XML with an Assinadora
 * built from the Token. The signed XML is then either returned as text, parsed back into a new
 * TEnviCTe, or placed in the body of a CteRecepcaoStub call. enviar and the schema-checking
 * assinarTEnviCTe read the endpoints, QR code links and stUtilizacao held on the instance, so
 * these are set before those calls; getHeader supplies the SOAP header from getCUF and getVersao.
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

public abstract class RecepcaoImp<Envio, Retorno> extends Imp<Envio> implements Recepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RecepcaoImp.class);
    /**
     * Homology endpoint, picked by enviar when stUtilizacao is 'H', or when isHomologacao is true
     * and stUtilizacao has no case of its own; set only through the package-private setter.
     */
    private String homologacao;
    /**
     * Production endpoint, picked by enviar when stUtilizacao is 'P', or when isHomologacao is
     * false and stUtilizacao has no case of its own.
     */
    private String producao;
    /**
     * Usage code: 'H' and 'P' pick the configured endpoints, 'R' and 'S' pick the fixed URLs
     * below, and 'N' stops the QR code. Until it is set, the field holds the char zero value,
     * which is neither 'N' nor 'H'.
     */
    private char stUtilizacao;
    /**
     * Endpoint used by enviar when stUtilizacao is 'R'; the next field is used for 'S'.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";
    /**
     * QR code base URLs; both start as null here, and both must be non-null before the
     * schema-checking assinarTEnviCTe adds a QR code.
     */
    private String linkQrCodeHomologacao;
    private String linkQrCodeProducao;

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
        validavel.validar();//cria exception caso o objeto não seja válido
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

        ValidadorXML validadorXML = null;
        String raizAssinada = "";
        Validavel validavel = null;
        String erro = null;

        // The QR data is written on the caller's TCTe objects before marshalling, so it is part of
        // the XML that gets signed; any InfCTeSupl already present is replaced.
        if (tEnviCTe instanceof TEnviCTe) {
            for (TCTe cte : ((TEnviCTe) tEnviCTe).getCTe()) {
                // With 'H' the homology link and tpAmb=2 are used; any other value except 'N' uses
                // the production link and tpAmb=1. chCTe drops the first three characters of the
                // Id, e.g. Id CTe123 gives chCTe=123.
                if (stUtilizacao != 'N' && linkQrCodeHomologacao != null && linkQrCodeProducao != null) {
                    cte.setInfCTeSupl(new TCTe.InfCTeSupl());
                    cte.getInfCTeSupl().setQrCodCTe((stUtilizacao == 'H' ? linkQrCodeHomologacao : linkQrCodeProducao) + "?chCTe=" + cte.getInfCte().getId().substring(3) + "&tpAmb=" + (stUtilizacao == 'H' ? '2' : '1'));
                }
            }
        }
        validavel = (Validavel) tEnviCTe;
        validavel.validar();//cria exception caso o objeto não seja válido

        raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));

        validadorXML = new ValidadorXML();
        // The empty string from validarXML means the XML is valid; the results of the modal checks
        // below are appended to it.
        erro = validadorXML.validarXML(caminhoHome + caminhoEnvio, raizAssinada);

        if (tEnviCTe instanceof TEnviCTe) {
            ctes = ((TEnviCTe) tEnviCTe).getCTe();
            // Modal parts are taken from the unsigned object model, one per document; documents
            // without InfCTeNorm are skipped.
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
        validavel.validar();//cria exception caso o objeto não seja válido

        String raizAssinada = assinadora.assinarEnviCTe(Apoio.marshall(tEnviCTe, true));
        return raizAssinada;
    }

    @Override
    public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe, Retorno retEnviCTe, Token token, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException {

        RetornoRecepcao retorno = null;
        String raizAssinada = null;
        Seguranca seguranca = null;
        Validavel validavel = null;
        CteRecepcaoStub recepcao = null;
        CteRecepcaoStub.CteCabecMsgE cabecMsg = null;
        CteRecepcaoStub.CteDadosMsg dadosMsg = null;
        Assinadora assinadora = null;
        OMElement extra = null;
        CteRecepcaoStub.CteRecepcaoLoteResult result = null;
        OMElement ome = null;
        Element el = null;
        Node node = null;
        try {
            // isHomologacao decides only when stUtilizacao is not H, P, R or S; e.g. isHomologacao
            // true with stUtilizacao 'P' still sends to producao.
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

            // The endpoint is authenticated with the token over TLSv1.2 before the stub exists;
            // removerTrust undoes this after the call returns.
            seguranca = new Seguranca(token, "TLSv1.2");
            seguranca.autenticar(endPoint);

            validavel = (Validavel) tEnviCTe;
            validavel.validar();//cria exception caso o objeto não seja válido

            String enviCTeS = Apoio.marshall(tEnviCTe, true);

            recepcao = new CteRecepcaoStub(endPoint);
            cabecMsg = getHeader(tEnviCTe);
            dadosMsg = new CteRecepcaoStub.CteDadosMsg();
            assinadora = new Assinadora(token);

            raizAssinada = assinadora.assinarEnviCTe(enviCTeS);

            LOG.info("RAIZ_ASSINADA=" + raizAssinada);

            // The signed XML travels as the extra element of the message body.
            extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);

            result = recepcao.cteRecepcaoLote(dadosMsg, cabecMsg);

            seguranca.removerTrust();

            ome = result.getOMElement(null, null);

            // The first DOM child of the result is taken as the service's return document and
            // parsed into retEnviCTe.
            el = XMLUtils.toDOM(ome);

            node = el.getFirstChild();

            // tEnviCTe is replaced by the parse of the signed XML, so the returned batch carries
            // the signature.
            tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

            retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));

        } catch (RemoteException ex) {
            // RemoteException and CampoObrigatorioException reach the caller as they are. Others
            // are logged and reach it as a RemoteException.
            ex.printStackTrace();
            throw ex;
        } catch (KeyStoreException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (IOException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (NoSuchAlgorithmException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (CertificateException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (XMLStreamException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (JAXBException ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } catch (CampoObrigatorioException ex) {
            LOG.error(ex,ex);
            throw ex;
        } catch (Exception ex) {
            LOG.error(ex,ex);
            throw new RemoteException(ex.getMessage(), ex);
        } finally {
            retorno = null;
            seguranca = null;
            validavel = null;
            // cleanup runs on every outcome once the stub was created; the assignments around it
            // only drop local references.
            if (recepcao != null) recepcao.cleanup();
            recepcao = null;
            cabecMsg = null;
            dadosMsg = null;
            assinadora = null;
            extra = null;
            result = null;
            ome = null;
            el = null;
            node = null;
        }
        // Built after the try, so only a completed call returns a RetornoRecepcao.
        retorno = new RetornoRecepcao<>(tEnviCTe, retEnviCTe);
        retorno.setRaizAssinada(raizAssinada);
        return retorno;
    }

    protected CteRecepcaoStub.CteCabecMsgE getHeader(Envio e) {
        // Builds the header that enviar sends with each call: cUF from getCUF and the data version
        // that getVersao derives from the batch.
        CteRecepcaoStub.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStub.CteCabecMsgE();
        CteRecepcaoStub.CteCabecMsg cabec = new CteRecepcaoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }

    public String getLinkQrCodeHomologacao() {
        return linkQrCodeHomologacao;
    }

    /**
     * Setting either link to null stops the QR code from being added.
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
