/*
 * Maps a state code to its StatusServico subclass by building the class name, then instantiates it
 * reflectively and returns null when that fails.
 */
package br.com.selsario.gwcte.ctestatusservico.v300;

/**
 * Fabrica as instâncias para a requisicao do Status do Serviço do CT-e
 *
 */
public class StatusServicoFactory<Envio, Retorno> {

    public StatusServico getInstancia(String uf) {
        StatusServico statusServico = null;

        try {
            // uf is appended verbatim, so "SP" loads StatusServicoSP; case matters, and the class
            // needs a public no-argument constructor.
            statusServico = (StatusServico) Class.forName("br.com.selsario.gwcte.ctestatusservico.v300.StatusServico" + uf).newInstance();
        } catch (InstantiationException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
        } catch (ClassNotFoundException ex) {
            System.out.println("ERRO: " + ex.getMessage());
            ex.printStackTrace();
        }

        // Null whenever a caught exception occurred, including for a null uf, since
        // "StatusServiconull" is not found.
        return statusServico;
    }
}
