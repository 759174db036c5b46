package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.gwcte.cterecepcao.imp.RecepcaoSvMG;

/**
 * Classe que realiza o envio de CTes para a sefaz MG
 * 
 * @param <Envio> - Classe a ser informada de acordo com a versao de CT-e 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
 * @param <Retorno> - Classe a ser informada de acordo com a versao de CT-e
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 * 
 * @see Recepcao 
 * @see RecepcaoSvMG
 */
public class RecepcaoMG<Envio, Retorno> extends RecepcaoSvMG<Envio, Retorno> {

}
