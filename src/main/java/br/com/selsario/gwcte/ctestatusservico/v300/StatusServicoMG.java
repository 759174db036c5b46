/*
 * Empty subclass chosen by the factory for "MG"; all behaviour comes from StatusServicoSvMG.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvMG;

public class StatusServicoMG<Envio, Retorno> extends StatusServicoSvMG<Envio, Retorno> {
}
