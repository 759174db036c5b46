package br.com.selsario.gwcte.cteconsulta.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente Axis2 do serviço CteConsulta, leiaute 3.00.
 */
public class CteConsultaStub extends br.com.selsario.gwcte.cteconsulta.imp.CteConsultaStub {

    public CteConsultaStub(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
