package br.com.selsario.gwcte.cterecepcao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente Axis2 do serviço CteRecepcao, leiaute 3.00.
 */
public class CteRecepcaoStub extends br.com.selsario.gwcte.cterecepcao.imp.CteRecepcaoStub {

    public CteRecepcaoStub(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
