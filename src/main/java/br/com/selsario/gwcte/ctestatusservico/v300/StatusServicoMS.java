/*
 * Empty subclass chosen by the factory for "MS"; all behaviour comes from StatusServicoSvMS.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvMS;

public class StatusServicoMS<Envio, Retorno> extends StatusServicoSvMS<Envio, Retorno> {
}
