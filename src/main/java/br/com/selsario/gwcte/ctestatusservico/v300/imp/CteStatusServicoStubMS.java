package br.com.selsario.gwcte.ctestatusservico.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteStatusServico do MS, leiaute 3.00.
 */
public class CteStatusServicoStubMS extends br.com.selsario.gwcte.ctestatusservico.imp.CteStatusServicoStubMS {

    public CteStatusServicoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
