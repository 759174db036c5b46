package br.com.selsario.gwcte.cteconsulta.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteConsulta do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteConsultaStubMS extends CteConsultaStub {

    public CteConsultaStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
