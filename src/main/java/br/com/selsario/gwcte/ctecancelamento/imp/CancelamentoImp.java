package br.com.selsario.gwcte.ctecancelamento.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.ctecancelamento.Cancelamento;
import br.com.selsario.gwcte.ctecancelamento.RetornoCancelamento;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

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

/**
 * Classe responsável por efetuar o cancelamento de CT-e autorizados.
 *
 * @param <Envio> classe do objeto de envio do cancelamento.
 * @param <Retorno> classe do objeto de retorno do cancelamento.
 *
 */
public abstract class CancelamentoImp<Envio, Retorno> extends Imp<Envio> implements Cancelamento<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(CancelamentoImp.class);
    private String homologacao;
    private String producao;
    /**
     * Read in cancelar. The values 'H', 'P', 'R' and 'S' force an endpoint; any other value,
     * including the default zero char, keeps the isHomologacao choice.
     */
    private char stUtilizacao;
    /**
     * Contingency endpoints chosen by stUtilizacao 'R' and 'S', the same for every subclass.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/ctecancelamento/ctecancelamento.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteCancelamento.asmx";

    /**
     * Retorna um char informando o tipo de utilizacao
     *
     * @return char - informando o tipo de utilizacao
     */
    public char getStUtilizacao() {
        return stUtilizacao;
    }

    /**
     * Seta o parametro informado
     *
     * @param stUtilizacao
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
     * Realiza o cancelamento do CTe especificada
     *
     * @param tCancCTe - objeto que contem tags de envio do cancelamento
     * @param retCancCTe - objeto que contem tags de resposta do cancelamento.
     * @param oToken - contem dados de autenticacao do usuario.
     * @param isHomologacao - se igual a true sera usado o endpoint de
     * homologacao senao sera usado o de producao.
     * @throws br.com.selsario.gwcte.exceptions.CampoObrigatorioException
     * @throws br.com.selsario.gwcte.exceptions.NaoSuportadoException
     * @return RetornoCancelamento
     */
    @Override
    public RetornoCancelamento<Envio, Retorno> cancelar(Envio tCancCTe, Retorno retCancCTe, Token oToken, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException {
        RetornoCancelamento<Envio, Retorno> retorno = null;
        String raizAssinada = null;

        try {

            // Checked before the cast so a missing document ends as CampoObrigatorioException.
            if (tCancCTe == null) {
                throw new CampoObrigatorioException(new StringBuilder("XML de cancelamento não foi informado!"));
            }

            // The envio type must implement Validavel. A ClassCastException here is caught by the
            // generic handler, logged, and rethrown.
            Validavel validavel = (Validavel) tCancCTe;
            validavel.validar();

            Seguranca seguranca = new Seguranca(oToken);
            String endPoint = isHomologacao ? getHomologacao() : getProducao();

            // Runs after the isHomologacao choice, so these four values override it. It must stay
            // before autenticar, which receives the final endpoint.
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

            seguranca.autenticar(endPoint);
            CteCancelamentoStub cancelamentoStub = new CteCancelamentoStub(endPoint);
            CteCancelamentoStub.CteCabecMsgE cabecMsg = getHeader(tCancCTe);
            CteCancelamentoStub.CteDadosMsg dadosMsg = new CteCancelamentoStub.CteDadosMsg();
            Assinadora assinadora = new Assinadora(oToken);
            // raizAssinada is assigned before the remote call.
            raizAssinada = assinadora.assinarCancCte(Apoio.marshall(tCancCTe,
                    true));
            LOG.debug("----------------- \r\r cancelamento: " + raizAssinada);
            OMElement extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);
            CteCancelamentoStub.CteCancelamentoCTResult result = cancelamentoStub.cteCancelamentoCT(dadosMsg, cabecMsg);
            seguranca.removerTrust();
            OMElement ome = result.getOMElement(null, null);
            Element el = XMLUtils.toDOM(ome);
            Node node = el.getFirstChild();

            // The returned envio is rebuilt from the signed XML rather than taken from the object
            // passed in.
            tCancCTe = (Envio) Apoio.unmarshall(tCancCTe, raizAssinada);
            // The reply payload is the first child of the result element.
            retCancCTe = (Retorno) Apoio.unmarshall(retCancCTe, Apoio.nodeToString(node));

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
        } catch (CampoObrigatorioException ex) {
            LOG.error(ex, ex);
            throw ex;
        } catch (Exception ex) {
            LOG.error(ex, ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }

        // Reached only when the call completed; every caught failure is rethrown.
        retorno = new RetornoCancelamento<>(tCancCTe, retCancCTe);
        retorno.setRaizAssinada(raizAssinada);
        return retorno;
    }

    /**
     * The header carries the code from getCUF and the version read from the envio object.
     */
    private CteCancelamentoStub.CteCabecMsgE getHeader(Envio e) {
        CteCancelamentoStub.CteCabecMsgE cteCabecMsgEStub = new CteCancelamentoStub.CteCabecMsgE();
        CteCancelamentoStub.CteCabecMsg cabec = new CteCancelamentoStub.CteCabecMsg();
        cabec.setCUF(getCUF());
        cabec.setVersaoDados(getVersao(e));
        cteCabecMsgEStub.setCteCabecMsg(cabec);
        return cteCabecMsgEStub;
    }

}
