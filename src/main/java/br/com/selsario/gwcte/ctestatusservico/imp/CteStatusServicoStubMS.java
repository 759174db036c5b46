package br.com.selsario.gwcte.ctestatusservico.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteStatusServico do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteStatusServicoStubMS extends CteStatusServicoStub {

    public CteStatusServicoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
