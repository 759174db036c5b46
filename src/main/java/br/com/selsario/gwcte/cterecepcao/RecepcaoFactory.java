/*
 * Builds a Recepcao by appending the given uf to a fixed class name and creating that class
 * reflectively.
 */
package br.com.selsario.gwcte.cterecepcao;

public class RecepcaoFactory<Envio, Retorno> {
	
	@SuppressWarnings("unchecked")
	public Recepcao<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException{
		// For example, "MS" loads RecepcaoMS; an unmatched uf throws ClassNotFoundException.
		Recepcao recepcao = (Recepcao) Class.forName("br.com.selsario.gwcte.cterecepcao.Recepcao"+uf).newInstance();
		return recepcao;
	}
}
