/*
 * Empty subclass chosen by the factory for "BA"; all behaviour comes from StatusServicoSvRS.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvRS;

public class StatusServicoBA<Envio, Retorno> extends StatusServicoSvRS<Envio, Retorno> {
}
