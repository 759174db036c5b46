/*
 * Empty subclass chosen by the factory for "AP"; all behaviour comes from StatusServicoSvSP.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvSP;

public class StatusServicoAP<Envio, Retorno> extends StatusServicoSvSP<Envio, Retorno> {
}
