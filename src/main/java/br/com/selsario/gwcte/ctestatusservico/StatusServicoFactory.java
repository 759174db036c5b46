package br.com.selsario.gwcte.ctestatusservico;

/**
 * Factory para a obtenção de classes de acessos aos webservices
 * 
 * @param <Envio> Classe de Envio da Solicitação do andamento do processo
 * @param <Retorno> Classe de Retorno do andamento do processo
 */
public class StatusServicoFactory<Envio, Retorno> {

    /**
     * Retorna a instância da implementação do <i>Status do Serviço</i> conforme o UF especificado
     *
     * @param uf estado que será retonada a instância do gateway
     * @return Instância da implementação do <i>Status do Serviço</i>
     */
    public StatusServico getInstancia(String uf) {

        StatusServico statusServico = null;

        try {
            // The class name is the package prefix plus uf, so "SP" loads StatusServicoSP. The
            // suffix must match exactly, including case.
            statusServico = (StatusServico) Class.forName("br.com.selsario.gwcte.ctestatusservico.StatusServico" + uf).newInstance();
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
        // This is null when the class is missing or cannot be instantiated. Those errors are only
        // printed, so callers must check for null.
        return statusServico;
    }
}
