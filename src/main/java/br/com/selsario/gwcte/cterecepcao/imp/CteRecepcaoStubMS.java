package br.com.selsario.gwcte.cterecepcao.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRecepcao do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteRecepcaoStubMS extends CteRecepcaoStub {

    public CteRecepcaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
