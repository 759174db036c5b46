package br.com.selsario.gwcte.cterecepcao.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteRecepcao.
 */
public class CteRecepcaoStub extends CteStub {

    public CteRecepcaoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteRecepcao", "cteRecepcaoLote");
    }

    public CteRecepcaoLoteResult cteRecepcaoLote(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteRecepcaoLoteResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteRecepcaoLoteResult extends Result {

        CteRecepcaoLoteResult(OMElement element) {
            super(element);
        }
    }
}
