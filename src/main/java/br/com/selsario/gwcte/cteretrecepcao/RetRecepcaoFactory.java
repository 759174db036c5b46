/*
 * Builds a new RetRecepcao on each call by reflection, appending uf to the class-name prefix (for
 * example "MG" loads RetRecepcaoMG). An unknown uf throws ClassNotFoundException, and the class
 * needs a public no-argument constructor.
 */
package br.com.selsario.gwcte.cteretrecepcao;

public class RetRecepcaoFactory<Envio, Retorno> {

    public RetRecepcao<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        @SuppressWarnings("unchecked")
        RetRecepcao<Envio, Retorno> recepcao = (RetRecepcao<Envio, Retorno>) Class.forName("br.com.selsario.gwcte.cteretrecepcao.RetRecepcao" + uf).newInstance();
        return recepcao;
    }
}
