package br.com.selsario.gwcte.cterecepcao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteRecepcao do MS, leiaute 3.00.
 */
public class CteRecepcaoStubMS extends br.com.selsario.gwcte.cterecepcao.imp.CteRecepcaoStubMS {

    public CteRecepcaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
