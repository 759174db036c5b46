package br.com.selsario.gwcte.ctestatusservico;

import br.com.selsario.eutil.Token;

/**
 * Verifica o Status do Serviço
 * 
 * @param <Envio> Classe de Envio da Solicitação do andamento do processo
 * @param <Retorno> Classe de Retorno do andamento do processo
 * 
 */
public interface StatusServico<Envio, Retorno> {

    /**
     * Permite alterar a utilização do serviço entre Homologação, Produção, RIO Grande do Sul ou São Paulo.
     * @param stUtilizacao ('H', 'P', 'R' ou 'S')
     */
    public void setStUtilizacao(char stUtilizacao);
    /**
     * verifica status do serviço
     *
     * @param tConsStatServ parâmetro de verificação de status do serviço
     * @param retorno tipo de retorno requerido pelo parâmetro do serviço
     * @param token token recebido da chamada <code>obterToken()</code>
     * @param isHomologacao (Homologacao: <code>true</code>, Produção: <code>false</code>)
     *
     * @return status do serviço
     */
    Retorno verificar (Envio tConsStatServ, Retorno retorno, Token token, boolean isHomologacao);
}
