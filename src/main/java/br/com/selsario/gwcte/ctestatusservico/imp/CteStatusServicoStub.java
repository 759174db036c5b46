package br.com.selsario.gwcte.ctestatusservico.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteStatusServico.
 */
public class CteStatusServicoStub extends CteStub {

    public CteStatusServicoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteStatusServico", "cteStatusServicoCT");
    }

    public CteStatusServicoCTResult cteStatusServicoCT(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteStatusServicoCTResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteStatusServicoCTResult extends Result {

        CteStatusServicoCTResult(OMElement element) {
            super(element);
        }
    }
}
