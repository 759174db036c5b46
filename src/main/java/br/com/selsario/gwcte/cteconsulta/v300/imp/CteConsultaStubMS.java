package br.com.selsario.gwcte.cteconsulta.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteConsulta do MS, leiaute 3.00.
 */
public class CteConsultaStubMS extends br.com.selsario.gwcte.cteconsulta.imp.CteConsultaStubMS {

    public CteConsultaStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
