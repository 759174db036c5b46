package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

import org.apache.axis2.AxisFault;

/**
 * Cliente do serviço CteInutilizacao do MS, leiaute 3.00.
 */
public class CteInutilizacaoStubMS extends br.com.selsario.gwcte.cteinutilizacao.imp.CteInutilizacaoStubMS {

    public CteInutilizacaoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }
}
