package br.com.selsario.gwcte.cteconsulta.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteConsulta.
 */
public class CteConsultaStub extends CteStub {

    public CteConsultaStub(String endPoint) throws AxisFault {
        super(endPoint, "CteConsulta", "cteConsultaCT");
    }

    public CteConsultaCTResult cteConsultaCT(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteConsultaCTResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteConsultaCTResult extends Result {

        CteConsultaCTResult(OMElement element) {
            super(element);
        }
    }
}
