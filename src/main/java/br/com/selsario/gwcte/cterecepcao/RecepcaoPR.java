package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.gwcte.cterecepcao.imp.RecepcaoSvPR;

/**
 * Classe que realiza o envio de CTes para a sefaz PR
 * 
 * @param <Envio> - Classe a ser informada de acordo com a versao de CT-e 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
 * @param <Retorno> - Classe a ser informada de acordo com a versao de CT-e
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 * 
 * @see Recepcao 
 * @see RecepcaoSvPR
 */
public class RecepcaoPR<Envio, Retorno> extends RecepcaoSvPR<Envio, Retorno> {

}
