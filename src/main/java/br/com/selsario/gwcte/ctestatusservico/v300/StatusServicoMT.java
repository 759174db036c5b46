/*
 * Empty subclass chosen by the factory for "MT"; all behaviour comes from StatusServicoSvMT.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

import br.com.selsario.gwcte.ctestatusservico.v300.imp.StatusServicoSvMT;

public class StatusServicoMT<Envio, Retorno> extends StatusServicoSvMT<Envio, Retorno> {
}
