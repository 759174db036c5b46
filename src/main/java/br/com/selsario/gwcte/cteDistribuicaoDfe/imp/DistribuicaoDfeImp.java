/*
 * Sends a DF-e distribution request to a CT-e web service and reads back the reply. enviar
 * marshals the request object, picks an endpoint from the environment flag and service type, and
 * signs the XML with the token's certificate. It then posts the XML through the generated stub and
 * unmarshals the reply into the caller's response object. Per-state endpoints come from the two
 * instance fields, which subclasses fill through the setters before enviar runs; the national
 * endpoints are fixed constants.
 */
package br.com.selsario.gwcte.cteDistribuicaoDfe.imp;

import br.com.selsario.eutil.ErroCertificadoNull;
import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.cteDistribuicaoDfe.RetornoDistribuicaoDfe;
import br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe.DistribuicaoDfe;
import br.com.selsario.gwcte.cteDistribuicaoDfe.stub.CTeDistribuicaoDFeStub;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v200.DistDFeInt;
import br.com.selsario.gwcte.jaxb.v200.RetDistDFeInt;

import java.io.UnsupportedEncodingException;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DistribuicaoDfeImp extends Imp implements DistribuicaoDfe<DistDFeInt, RetDistDFeInt> {

    private static final Logger LOG = LogManager.getLogger(DistribuicaoDfeImp.class);
    /**
     * Endpoints used for type E; both stay null until a setter runs, as DistribuicaoDfeSvAN's
     * constructor does.
     */
    private String homologacao;
    private String producao;
    private static final String HOMOLOGACAO_NACIONAL = "https://hom1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";
    private static final String PRODUCAO_NACIONAL = "https://www1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";

    /**
     * @return the homologacao
     */
    String getHomologacao() {
        return homologacao;
    }

    /**
     * @param homologacao the homologacao to set
     */
    public void setHomologacao(String homologacao) {
        this.homologacao = homologacao;
    }

    /**
     * @return the producao
     */
    String getProducao() {
        return producao;
    }

    /**
     * @param producao the producao to set
     */
    public void setProducao(String producao) {
        this.producao = producao;
    }

    /**
     * Envia o pedido de distribuição de DF-e.
     *
     * @param tEnvEvento pedido de distribuição.
     * @param tRetEnvEvento objeto de retorno a preencher.
     * @param token certificado.
     * @param isHomologacao <code>false</code> retorna producao,
     * <code>true</code> retorna homologacao.
     * @param tipoWebService <code>E</code> de Empresa(SEFAZ), <code>N</code> de Nacional.
     * @return objeto de tEnvEvento e tRetEnvEvento
     * @throws CampoObrigatorioException
     * @throws KeyStoreException
     * @throws NaoSuportadoException
     * @throws CertificateException
     * @throws UnsupportedEncodingException
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws XMLStreamException
     * @throws ErroCertificadoNull
     * @throws Exception
     */
    @Override
    public RetornoDistribuicaoDfe enviar(DistDFeInt tEnvEvento, RetDistDFeInt tRetEnvEvento, Token token, boolean isHomologacao, String tipoWebService) throws CampoObrigatorioException, KeyStoreException, NaoSuportadoException, CertificateException, UnsupportedEncodingException, ParserConfigurationException, SAXException, XMLStreamException, ErroCertificadoNull, Exception {

        RetornoDistribuicaoDfe<DistDFeInt, RetDistDFeInt> retorno = null;

        String assinatura = null;
        String xmlPedido = Apoio.marshall(tEnvEvento, true);
        Seguranca seguranca = new Seguranca(token);
        String endPoint = "";

        // Only E and N are handled: any other first character leaves endPoint as the empty string,
        // and an empty tipoWebService throws StringIndexOutOfBoundsException.
        switch (tipoWebService.charAt(0)) {

            case 'E':
                endPoint = !isHomologacao ? getProducao() : getHomologacao();
                break;
            case 'N':
                endPoint = !isHomologacao ? PRODUCAO_NACIONAL : HOMOLOGACAO_NACIONAL;
                break;
        }

        // Authenticates with the token for this endpoint before the stub is built and called;
        // removerTrust is called once the reply has arrived.
        seguranca.autenticar(endPoint);
        CTeDistribuicaoDFeStub distribuicao = new CTeDistribuicaoDFeStub(endPoint);
        CTeDistribuicaoDFeStub.CteDistDFeInteresse interesse = new CTeDistribuicaoDFeStub.CteDistDFeInteresse();
        CTeDistribuicaoDFeStub.CteDadosMsg_type0 msg = new CTeDistribuicaoDFeStub.CteDadosMsg_type0();

        System.out.println("CCE : " + xmlPedido);

        // Drops the ns2 xmldsig declaration before signing; the match is exact text, trailing
        // space included, so any other spelling stays in place.
        xmlPedido = xmlPedido.replace("xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\" ", "");
        // msg is attached by reference, so the signed element set on it below still goes out with
        // interesse.
        interesse.setCteDadosMsg(msg);

        Assinadora assinadora = new Assinadora(token);
        // The signed XML is both sent, as msg's extra element, and kept as raizAssinada in the
        // result.
        assinatura = assinadora.assinarCancCte(xmlPedido);
        OMElement extra = Apoio.createOMElement(assinatura);
        msg.setExtraElement(extra);
        // Built with the caller's response object, which is replaced by the unmarshalled one
        // further down.
        retorno = new RetornoDistribuicaoDfe<DistDFeInt, RetDistDFeInt>(tEnvEvento, tRetEnvEvento);

        CTeDistribuicaoDFeStub.CteDistDFeInteresseResponse resposta = distribuicao.cteDistDFeInteresse(interesse);
        seguranca.removerTrust();

        OMElement ome = resposta.getOMElement(null, null);

        Element el = XMLUtils.toDOM(ome);

        // The payload is the first child of the response element's first child; a reply lacking
        // either child raises NullPointerException here.
        Node node = el.getFirstChild();
        String retornado = Apoio.nodeToString(node.getFirstChild());
        LOG.debug("DistribuicaoDfeImpCTE@GODZILA ---  " + retornado);

        LOG.debug("DistribuicaoDfeImpCTE@GODZILA --- 2 " + tRetEnvEvento);
        
        // The unmarshalled result replaces both the local parameter and, below, the response held
        // in retorno.
        tRetEnvEvento = (RetDistDFeInt) Apoio.unmarshall(tRetEnvEvento, retornado);
        
        LOG.debug("DistribuicaoDfeImpCTE@GODZILA --- 3 " + tRetEnvEvento);
        
        retorno.settRetEnvEvento(tRetEnvEvento);
        
        LOG.debug("tRetEnvEvento=" + Apoio.marshall(tRetEnvEvento, isHomologacao));
        
        retorno.setRaizAssinada(assinatura);
        
        return retorno;
    }

}
