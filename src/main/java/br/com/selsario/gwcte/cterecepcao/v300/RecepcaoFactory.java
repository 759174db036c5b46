/*
 * Builds the Recepcao for a suffix by reflection, loading the class in this package named Recepcao
 * followed by that suffix and creating it through its public no-argument constructor.
 */
package br.com.selsario.gwcte.cterecepcao.v300;

public class RecepcaoFactory<Envio, Retorno> {

	@SuppressWarnings("unchecked")
	public Recepcao<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException,
																		  InstantiationException,
																		  IllegalAccessException {
		// The name match is exact and case-sensitive, so "SP" loads RecepcaoSP while "sp" or an
		// unlisted suffix throws ClassNotFoundException; the generic types are not checked at
		// runtime.
		Recepcao recepcao = (Recepcao) Class.forName("br.com.selsario.gwcte.cterecepcao.v300.Recepcao" + uf).newInstance();
		return recepcao;
	}
}
