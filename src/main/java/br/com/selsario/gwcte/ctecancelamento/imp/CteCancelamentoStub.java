package br.com.selsario.gwcte.ctecancelamento.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteCancelamento.
 */
public class CteCancelamentoStub extends CteStub {

    public CteCancelamentoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteCancelamento", "cteCancelamentoCT");
    }

    public CteCancelamentoCTResult cteCancelamentoCT(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteCancelamentoCTResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteCancelamentoCTResult extends Result {

        CteCancelamentoCTResult(OMElement element) {
            super(element);
        }
    }
}
