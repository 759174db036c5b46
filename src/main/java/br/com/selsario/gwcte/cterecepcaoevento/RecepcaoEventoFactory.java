/*
 * Creates the event-reception implementation for a state by reflection, from a class-name suffix.
 */
package br.com.selsario.gwcte.cterecepcaoevento;

public class RecepcaoEventoFactory <Envio, Retorno> {

    public RecepcaoEvento<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {

        // For example "SP" loads RecepcaoEventoSP; a suffix with no matching class throws
        // ClassNotFoundException.
        RecepcaoEvento recEvento = (RecepcaoEvento) Class.forName("br.com.selsario.gwcte.cterecepcaoevento.RecepcaoEvento" + uf).newInstance();
        return recEvento;
    }

}
