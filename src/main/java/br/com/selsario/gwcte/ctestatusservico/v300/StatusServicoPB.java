/*
 * Empty subclass chosen by the factory for "PB"; all behaviour comes from StatusServicoSvRS.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvRS;

public class StatusServicoPB<Envio, Retorno> extends StatusServicoSvRS<Envio, Retorno> {
}
