/*
 * Empty subclass chosen by the factory for "PR"; all behaviour comes from StatusServicoSvPR.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvPR;

public class StatusServicoPR<Envio, Retorno> extends StatusServicoSvPR<Envio, Retorno> {
}
