/*
 * Creates a DistribuicaoDfe by reflection from the class name plus the state code; for example, SP
 * gives DistribuicaoDfeSP, and unknown codes throw ClassNotFoundException.
 */
package br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe;

public class DistribuicaoDfeFactory<Envio, Retorno> {
    
    public static DistribuicaoDfe getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return (DistribuicaoDfe) Class.forName("br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe.DistribuicaoDfe" + uf).newInstance();
    }
}
