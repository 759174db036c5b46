package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteRecepcaoEvento, leiaute 3.00. As classes do cabeçalho, do corpo e
 * do resultado são declaradas aqui porque as implementações as importam pelo nome.
 */
public class CteRecepcaoEventoStub extends CteStub {

    public CteRecepcaoEventoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteRecepcaoEvento", "cteRecepcaoEvento");
    }

    public CteRecepcaoEventoResult cteRecepcaoEvento(CteStub.CteDadosMsg dados, CteStub.CteCabecMsgE cabec) throws RemoteException {
        return new CteRecepcaoEventoResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteDadosMsg extends CteStub.CteDadosMsg {
    }

    public static class CteCabecMsg extends CteStub.CteCabecMsg {
    }

    public static class CteCabecMsgE extends CteStub.CteCabecMsgE {
    }

    public static class CteRecepcaoEventoResult extends Result {

        protected CteRecepcaoEventoResult(OMElement element) {
            super(element);
        }
    }
}
