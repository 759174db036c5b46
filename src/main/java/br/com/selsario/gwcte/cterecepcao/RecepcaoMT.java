package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.gwcte.cterecepcao.imp.RecepcaoSvMT;

/**
 * Classe que realiza o envio de CTes para a sefaz MT
 * 
 * @param <Envio> - Classe a ser informada de acordo com a versao de CT-e 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
 * @param <Retorno> - Classe a ser informada de acordo com a versao de CT-e
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 * 
 * @see Recepcao 
 * @see RecepcaoSvMT
 */
public class RecepcaoMT<Envio, Retorno> extends
		RecepcaoSvMT<Envio, Retorno> {

}
