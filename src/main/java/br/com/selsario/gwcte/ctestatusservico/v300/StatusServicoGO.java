/*
 * Empty subclass chosen by the factory for "GO"; all behaviour comes from StatusServicoSvRS.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvRS;

public class StatusServicoGO<Envio, Retorno> extends StatusServicoSvRS<Envio, Retorno> {
}
