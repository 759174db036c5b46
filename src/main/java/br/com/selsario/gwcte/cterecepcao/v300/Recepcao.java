package br.com.selsario.gwcte.cterecepcao.v300;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.rmi.RemoteException;

import javax.xml.bind.JAXBException;

/**
 * Interface para garantir implementacao dos comportamentos de envio de nota
 * 
 */
public interface Recepcao<Envio, Retorno> {
	/**
	 * Metodo para assinar o XML de envio de notas 
	 * 
	 * @param token - token do certificado
	 * @param tEnviCTe - Documento XML para assinatura
	 * @return Documento assinado
	 * @throws JAXBException - Erro em converter o objeto para XML
	 * @throws Exception - Algum erro no processo de assinatura
	 */
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe) throws JAXBException, Exception;
	
	/**
	 * Metodo para assinar o XML de envio de notas 
	 * 
	 * @param token - token do certificado
	 * @param tEnviCTe - Documento XML para assinatura
	 * @param caminhoHome - Pasta dos schemas (XSD), terminada pelo separador
	 * @param caminhoEnvio - Arquivo do schema do lote, dentro de caminhoHome
	 * @param caminhoModal - Arquivo do schema do modal de cada CT-e, dentro de caminhoHome
	 * @return Documento assinado
	 * @throws JAXBException - Erro em converter o objeto para XML
	 * @throws Exception - Algum erro no processo de assinatura
	 */
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal) 
			throws JAXBException, Exception;
	
	/**
	 * Metodo para retornar a string XML do documento TEnvioCTe assinado
	 * 
	 * @param token - token do certificado
	 * @param tEnviCTe - Documento XML para assinatura
	 * @return String XML assinado
	 * @throws Exception - Erro de assinatura
	 */
	public String getRaizAssinada(Token token, Envio tEnviCTe) throws JAXBException, Exception;
	
	/**
	 * Metodo para enviar o lote de Cte para o Sefaz via web service
	 * 
	 * @param tEnviCTe - Documento TEnviCTe assinado
	 * @param tRetEnviCTe - Documento TRetEnviCTe para "receber" o retorno
	 * @param token - token do Certificado
	 * @param isHomologacao - Indica se o envio vai para o ambiente de homologacao
	 * @return Objeto RetornoRecepcao - Contendo o XML de envio e o XML do retorno
	 * @throws CampoObrigatorioException - Campo obrigatorio esta vazio
	 * @throws NaoSuportadoException - Operacao de envio nao suportada
	 * @throws RemoteException - Problema de conexao do WS
	 */
	public RetornoRecepcao enviar(Envio tEnviCTe, Retorno tRetEnviCTe, Token token, boolean isHomologacao) 
			throws CampoObrigatorioException, NaoSuportadoException, RemoteException;
	
	/**
	 * Metodo para setar o tipo de utilizacao: H (homologacao), P (producao), R ou S (contingencia RS ou SP), N (sem QR Code)
	 * 
	 * @param stUtilizacao - Tipo de utilizacao
	 */
	public void setStUtilizacao(char stUtilizacao);
}
