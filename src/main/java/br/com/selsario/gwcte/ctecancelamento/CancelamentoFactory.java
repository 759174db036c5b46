/*
 * Turns a UF code into a Cancelamento instance by building a class name and loading it
 * reflectively.
 */
package br.com.selsario.gwcte.ctecancelamento;

public class CancelamentoFactory<Envio, Retorno> {

    public Cancelamento<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // For uf "SP" this loads CancelamentoSP; the match is case-sensitive, and any code without
        // a matching class throws ClassNotFoundException.
        Cancelamento cancelamento = (Cancelamento) Class.forName("br.com.selsario.gwcte.ctecancelamento.Cancelamento" + uf).newInstance();
        return cancelamento;
    }
}
