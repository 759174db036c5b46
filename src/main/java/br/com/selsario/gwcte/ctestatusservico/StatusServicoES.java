package br.com.selsario.gwcte.ctestatusservico;

import br.com.selsario.gwcte.ctestatusservico.imp.StatusServicoSvRS;

/**
 * Classe disponibilizada para uso em definição de instancias de <i>Status do Serviço</i>
 * 
 * @param <Envio> Classe de Envio da Solicitação do andamento do processo
 * @param <Retorno> Classe de Retorno do andamento do processo
 */
public class StatusServicoES<Envio, Retorno> extends StatusServicoSvRS<Envio, Retorno>{

}
