package br.com.selsario.gwcte.cterecepcaoevento.v300.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente do serviço CteRecepcaoEvento do MS, leiaute 3.00, cujo WSDL chama o tipo do cabeçalho de
 * CTeCabecMsg. As classes são declaradas aqui porque RecepcaoEventoImpMS as importa pelo nome.
 */
public class CteRecepcaoEventoStubMS extends CteRecepcaoEventoStub {

    public CteRecepcaoEventoStubMS(String endPoint) throws AxisFault {
        super(endPoint);
    }

    @Override
    public CteRecepcaoEventoResult cteRecepcaoEvento(CteStub.CteDadosMsg dados, CteStub.CteCabecMsgE cabec) throws RemoteException {
        return new CteRecepcaoEventoResult(super.cteRecepcaoEvento(dados, cabec).getOMElement(null, null));
    }

    public static class CteDadosMsg extends CteStub.CteDadosMsg {
    }

    public static class CTeCabecMsg extends CteStub.CteCabecMsg {
    }

    public static class CteCabecMsgE extends CteStub.CteCabecMsgE {
    }

    public static class CteRecepcaoEventoResult extends CteRecepcaoEventoStub.CteRecepcaoEventoResult {

        CteRecepcaoEventoResult(OMElement element) {
            super(element);
        }
    }
}
