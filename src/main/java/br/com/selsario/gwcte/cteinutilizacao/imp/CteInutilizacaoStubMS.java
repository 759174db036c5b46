package br.com.selsario.gwcte.cteinutilizacao.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteInutilizacao do MS, cujo WSDL chama o tipo do cabeçalho de CTeCabecMsg.
 */
public class CteInutilizacaoStubMS extends CteInutilizacaoStub {

    public CteInutilizacaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    public static class CTeCabecMsg extends CteCabecMsg {
    }
}
