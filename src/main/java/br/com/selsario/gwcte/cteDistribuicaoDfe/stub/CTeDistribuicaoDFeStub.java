package br.com.selsario.gwcte.cteDistribuicaoDfe.stub;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

import br.com.selsario.gwcte.CteStub;

/**
 * Cliente Axis2 do serviço CTeDistribuicaoDFe do Ambiente Nacional: o corpo é
 * cteDistDFeInteresse/cteDadosMsg, sem cabeçalho; a resposta cteDistDFeInteresseResponse traz
 * cteDistDFeInteresseResult com o retorno.
 */
public class CTeDistribuicaoDFeStub extends CteStub {

    public CTeDistribuicaoDFeStub(String endPoint) throws AxisFault {
        super(endPoint, "CTeDistribuicaoDFe", "cteDistDFeInteresse");
    }

    public CteDistDFeInteresseResponse cteDistDFeInteresse(CteDistDFeInteresse interesse) throws RemoteException {
        OMElement corpo = elemento("cteDistDFeInteresse");
        corpo.addChild(dados("cteDadosMsg", interesse.cteDadosMsg));
        return new CteDistDFeInteresseResponse(enviar(corpo, null));
    }

    public static class CteDadosMsg_type0 extends CteDadosMsg {
    }

    public static class CteDistDFeInteresse {

        private CteDadosMsg_type0 cteDadosMsg;

        public void setCteDadosMsg(CteDadosMsg_type0 cteDadosMsg) {
            this.cteDadosMsg = cteDadosMsg;
        }
    }

    public static class CteDistDFeInteresseResponse extends Result {

        CteDistDFeInteresseResponse(OMElement element) {
            super(element);
        }
    }
}
