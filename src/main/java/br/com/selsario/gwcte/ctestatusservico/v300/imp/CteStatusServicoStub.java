package br.com.selsario.gwcte.ctestatusservico.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente Axis2 do serviço CteStatusServico, leiaute 3.00.
 */
public class CteStatusServicoStub extends br.com.selsario.gwcte.ctestatusservico.imp.CteStatusServicoStub {

    public CteStatusServicoStub(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
