package br.com.selsario.gwcte;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;
import org.apache.axiom.soap.SOAP12Constants;

/**
 * Base dos clientes Axis2 dos serviços do CT-e (SOAP 1.2, document/literal): o cabeçalho
 * cteCabecMsg (cUF e versaoDados) e o corpo cteDadosMsg com a mensagem do CT-e. Cada serviço
 * informa o seu nome (o namespace é o do WSDL da SEFAZ) e a sua operação.
 */
public abstract class CteStub extends Stub {

    private static final String NAMESPACE = "http://www.portalfiscal.inf.br/cte/wsdl/";

    private final OMNamespace namespace;

    protected CteStub(String endPoint, String servico, String operacao) throws AxisFault {
        _serviceClient = new ServiceClient();
        Options options = _serviceClient.getOptions();
        options.setTo(new EndpointReference(endPoint));
        options.setSoapVersionURI(SOAP12Constants.SOAP_ENVELOPE_NAMESPACE_URI);
        options.setAction(NAMESPACE + servico + "/" + operacao);
        namespace = OMAbstractFactory.getOMFactory().createOMNamespace(NAMESPACE + servico, "");
    }

    /**
     * Envia o corpo com o cabeçalho informado (ou nenhum) e devolve o primeiro elemento do corpo
     * da resposta, lido por inteiro.
     */
    protected OMElement enviar(OMElement corpo, CteCabecMsgE cabec) throws RemoteException {
        _serviceClient.removeHeaders();
        if (cabec != null) {
            OMFactory f = OMAbstractFactory.getOMFactory();
            OMElement header = f.createOMElement("cteCabecMsg", namespace);
            f.createOMElement("cUF", namespace, header).setText(cabec.cteCabecMsg.cUF);
            f.createOMElement("versaoDados", namespace, header).setText(cabec.cteCabecMsg.versaoDados);
            _serviceClient.addHeader(header);
        }
        OMElement resposta = _serviceClient.sendReceive(corpo);
        resposta.build();
        _serviceClient.cleanupTransport();
        return resposta;
    }

    /** O corpo cteDadosMsg com a mensagem do CT-e. */
    protected OMElement dados(String nome, CteDadosMsg dados) {
        OMElement corpo = elemento(nome);
        corpo.addChild(dados.extraElement);
        return corpo;
    }

    /** Um elemento no namespace do serviço. */
    protected OMElement elemento(String nome) {
        return OMAbstractFactory.getOMFactory().createOMElement(nome, namespace);
    }

    public static class CteDadosMsg {

        private OMElement extraElement;

        public OMElement getExtraElement() {
            return extraElement;
        }

        public void setExtraElement(OMElement extraElement) {
            this.extraElement = extraElement;
        }
    }

    public static class CteCabecMsg {

        private String cUF;
        private String versaoDados;

        public void setCUF(String cUF) {
            this.cUF = cUF;
        }

        public void setVersaoDados(String versaoDados) {
            this.versaoDados = versaoDados;
        }
    }

    public static class CteCabecMsgE {

        private CteCabecMsg cteCabecMsg;

        public void setCteCabecMsg(CteCabecMsg cteCabecMsg) {
            this.cteCabecMsg = cteCabecMsg;
        }
    }

    /**
     * O elemento de resultado da operação; o documento de retorno é o seu primeiro filho.
     */
    public static class Result {

        private final OMElement element;

        protected Result(OMElement element) {
            this.element = element;
        }

        public OMElement getOMElement(QName parentQName, OMFactory factory) {
            return element;
        }
    }
}
