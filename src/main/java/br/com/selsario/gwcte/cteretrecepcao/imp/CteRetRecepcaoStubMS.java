package br.com.selsario.gwcte.cteretrecepcao.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRetRecepcao do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteRetRecepcaoStubMS extends CteRetRecepcaoStub {

    public CteRetRecepcaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
