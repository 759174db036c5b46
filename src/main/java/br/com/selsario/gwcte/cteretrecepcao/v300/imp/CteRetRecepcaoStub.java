package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente Axis2 do serviço CteRetRecepcao, leiaute 3.00.
 */
public class CteRetRecepcaoStub extends br.com.selsario.gwcte.cteretrecepcao.imp.CteRetRecepcaoStub {

    public CteRetRecepcaoStub(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
