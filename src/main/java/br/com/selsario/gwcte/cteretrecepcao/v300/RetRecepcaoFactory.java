/*
 * Creates an instance by reflection, appending uf verbatim to the qualified RetRecepcao class
 * name: "SP" loads RetRecepcaoSP, and a null uf becomes "RetRecepcaonull", which throws
 * ClassNotFoundException.
 */
package br.com.selsario.gwcte.cteretrecepcao.v300;

public class RetRecepcaoFactory<Envio, Retorno> {

	public RetRecepcao<Envio, Retorno> getInstancia(String uf)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		@SuppressWarnings("unchecked")
		RetRecepcao<Envio, Retorno> recepcao = (RetRecepcao<Envio, Retorno>) Class
				.forName(
						"br.com.selsario.gwcte.cteretrecepcao.v300.RetRecepcao"
								+ uf).newInstance();
		return recepcao;
	}
}
