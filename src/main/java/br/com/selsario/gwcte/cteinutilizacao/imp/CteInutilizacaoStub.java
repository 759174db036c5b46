package br.com.selsario.gwcte.cteinutilizacao.imp;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CteInutilizacao.
 */
public class CteInutilizacaoStub extends CteStub {

    public CteInutilizacaoStub(String endPoint) throws AxisFault {
        super(endPoint, "CteInutilizacao", "cteInutilizacaoCT");
    }

    public CteInutilizacaoCTResult cteInutilizacaoCT(CteDadosMsg dados, CteCabecMsgE cabec) throws RemoteException {
        return new CteInutilizacaoCTResult(enviar(dados("cteDadosMsg", dados), cabec));
    }

    public static class CteInutilizacaoCTResult extends Result {

        CteInutilizacaoCTResult(OMElement element) {
            super(element);
        }
    }
}
