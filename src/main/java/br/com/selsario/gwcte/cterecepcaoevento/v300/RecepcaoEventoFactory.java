/*
 * Creates the RecepcaoEvento implementation whose class name ends with the given suffix.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

public class RecepcaoEventoFactory<Envio,Retorno>
{
    public RecepcaoEvento<Envio,Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // The uf text is appended verbatim, so "SP" loads RecepcaoEventoSP; an unknown suffix
        // throws ClassNotFoundException.
        RecepcaoEvento recEvento = (RecepcaoEvento) Class.forName("br.com.selsario.gwcte.cterecepcaoevento.v300.RecepcaoEvento" + uf).newInstance();
        return recEvento;
    }
    
}
