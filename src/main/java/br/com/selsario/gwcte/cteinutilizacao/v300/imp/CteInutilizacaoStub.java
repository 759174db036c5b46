package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente Axis2 do serviço CteInutilizacao, leiaute 3.00.
 */
public class CteInutilizacaoStub extends br.com.selsario.gwcte.cteinutilizacao.imp.CteInutilizacaoStub {

    public CteInutilizacaoStub(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
