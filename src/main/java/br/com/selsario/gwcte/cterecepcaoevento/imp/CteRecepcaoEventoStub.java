package br.com.selsario.gwcte.cterecepcaoevento.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteRecepcaoEvento.
 */
public class CteRecepcaoEventoStub extends CteStub {

    public CteRecepcaoEventoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteRecepcaoEvento", "cteRecepcaoEvento");
    }

    public CteRecepcaoEventoResult cteRecepcaoEvento(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteRecepcaoEventoResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteRecepcaoEventoResult extends Result {

        CteRecepcaoEventoResult(OMElement element) {
            super(element);
        }
    }
}
