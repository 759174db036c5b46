package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRetRecepcao do PR, leiaute 3.00.
 */
public class CteRetRecepcaoStubPR extends br.com.selsario.gwcte.cteretrecepcao.imp.CteRetRecepcaoStubPR {

    public CteRetRecepcaoStubPR(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
