package br.com.selsario.gwcte.cteretrecepcao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRetRecepcao do MS, leiaute 3.00.
 */
public class CteRetRecepcaoStubMS extends br.com.selsario.gwcte.cteretrecepcao.imp.CteRetRecepcaoStubMS {

    public CteRetRecepcaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
