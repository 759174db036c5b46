package br.com.selsario.gwcte.cterecepcaoevento.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRecepcaoEvento do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteRecepcaoEventoStubMS extends CteRecepcaoEventoStub {

    public CteRecepcaoEventoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
