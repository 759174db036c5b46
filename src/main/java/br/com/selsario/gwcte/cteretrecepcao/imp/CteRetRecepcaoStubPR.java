package br.com.selsario.gwcte.cteretrecepcao.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRetRecepcao do PR.
 */
public class CteRetRecepcaoStubPR extends CteRetRecepcaoStub {

    public CteRetRecepcaoStubPR(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
