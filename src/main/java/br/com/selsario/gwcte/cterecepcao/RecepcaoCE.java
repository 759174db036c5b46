package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.gwcte.cterecepcao.imp.RecepcaoSvRS;

/**
 * Classe que realiza o envio de CTes para a sefaz CE
 * 
 * @param <Envio> - Classe a ser informada de acordo com a versao de CT-e 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
 * @param <Retorno> - Classe a ser informada de acordo com a versao de CT-e
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 * 
 * @see Recepcao 
 * @see RecepcaoSvRS
 */
public class RecepcaoCE<Envio, Retorno> extends RecepcaoSvRS<Envio, Retorno> {

}
