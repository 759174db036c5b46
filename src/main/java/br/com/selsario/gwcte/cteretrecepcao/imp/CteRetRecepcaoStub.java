package br.com.selsario.gwcte.cteretrecepcao.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteRetRecepcao.
 */
public class CteRetRecepcaoStub extends CteStub {

    public CteRetRecepcaoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteRetRecepcao", "cteRetRecepcao");
    }

    public CteRetRecepcaoResult cteRetRecepcao(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteRetRecepcaoResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteRetRecepcaoResult extends Result {

        CteRetRecepcaoResult(OMElement element) {
            super(element);
        }
    }
}
