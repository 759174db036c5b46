/*
 * Empty subclass chosen by the factory for "PE"; all behaviour comes from StatusServicoSvSP.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvSP;

public class StatusServicoPE<Envio, Retorno> extends StatusServicoSvSP<Envio, Retorno> {
}
