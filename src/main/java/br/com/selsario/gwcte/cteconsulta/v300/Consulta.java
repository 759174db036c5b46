package br.com.selsario.gwcte.cteconsulta.v300;

import br.com.selsario.eutil.Token;

import javax.xml.bind.JAXBException;

public interface Consulta<Envio, Retorno> {

    /**
     * Sends tConsSitCTe and returns retConsSitCTe filled from the answer. isHomologacao picks the
     * test or production address unless setStUtilizacao chose otherwise. Failures are logged and
     * thrown.
     */
    Retorno consultar(Envio tConsSitCTe, Retorno retConsSitCTe, Token token, boolean isHomologacao);
    
    /**
     * O Objetivo deste método é indicar o ambiente usado na consulta,
     * sobrepondo a escolha feita por homologação ou produção.
     *
     * @param stUtilizacao 
     * O objetivo deste parâmetro é indicar qual é a situação do endereço para
     * consulta, ou seja, em qual ambiente o CT está indo para consulta da 
     * situação. <br>
     * 'H' é para dizer que se deseja homologação e 'P' para dizer que a
     * consulta será feita em ambiente de produção, usando os endereços da
     * própria classe, enquanto 'R' e 'S' apontam para os servidores do
     * RS (Rio Grande do Sul) e de SP (São Paulo) respectivamente. Qualquer
     * outro valor mantém o ambiente indicado na chamada da consulta.
     */
    void setStUtilizacao(char stUtilizacao);
    
    /**
     * O objetivo deste método é validar o envio do CTe quanto à estrutura de
     * campos compatíveis com os arquivos XSD.
     *
     * @param token
     * O token possui a referência ao certificado digital.
     *
     * @param tConsSitCTe
     * Esse parâmetro é o objeto a ser validado.
     * 
     * @param caminhoXSD
     * Esse parâmetro indica o caminho do Schema XML usado na validação.
     * @return 
     * Quando as validações forem feitas com êxito, retorna null.
     * 
     * @throws JAXBException
     * Quando falhar a conversão do objeto para XML.
     * 
     * @throws Exception
     * Quando o XML não estiver de acordo com o Schema ou ocorrer outro erro
     * na validação.
     */
    Retorno validarConsulta(Token token, Envio tConsSitCTe, String caminhoXSD) throws JAXBException, Exception;

}
