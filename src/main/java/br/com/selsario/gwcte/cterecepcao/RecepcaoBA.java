package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.gwcte.cterecepcao.imp.RecepcaoSvRS;

/**
 * Classe que realiza o envio de CTes para a sefaz BA
 * 
 * @param <Envio> - Classe a ser informada de acordo com a versao de CT-e 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
 * @param <Retorno> - Classe a ser informada de acordo com a versao de CT-e
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 * 
 * @see Recepcao 
 * @see RecepcaoSvRS
 */
public class RecepcaoBA<Envio, Retorno> extends RecepcaoSvRS<Envio, Retorno> {

}
