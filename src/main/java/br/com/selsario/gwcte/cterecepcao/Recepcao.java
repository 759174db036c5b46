package br.com.selsario.gwcte.cterecepcao;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.rmi.RemoteException;

import javax.xml.bind.JAXBException;

/**
 * Interface para padronizar as recepcoes de envio de CTes para o webservice.
 * 
 * @param <Envio> - Classe de TEnviCte 
 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe
 * @param <Retorno> - Classe de TRetEnviCte
 * Preenchido com: br.inf.portalfiscal.cte.TRetEnviCTe
 */
public interface Recepcao<Envio, Retorno> {

	/**
	 * Recebe a tag TEnviCTe e depois de assinar envia para o webservice.
	 * 
	 * @param tEnviCTe - Classe de TEnviCte 
	 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
	 * @param credencialCertificado - Token com as informacoes do certificado digital e sua senha.
	 * @return RetornoRecepcao - Contem a tag TEnviCTe assinado e o retorno do webservice (TRetEnviCTe), tambem contem somente a raiz assinada para ser stocado se necessario.
	 * @throws RemoteException
	 * @throws CampoObrigatorioException
	 * @throws NaoSuportadoException 
	 */
	public RetornoRecepcao enviar(Envio tEnviCTe, Retorno tRetEnviCTe, Token credencialCertificado, boolean isHomologacao) throws CampoObrigatorioException, NaoSuportadoException, RemoteException;

	
	/**
	 * Metodo auxiliar para assinar somente a recepcao antes de enviar o lote para o webservice.
	 * O webservice exige que o CTe seja enviado dentro do lote.
	 * 
	 * @param token - Token com as informacoes do certificado digital e sua senha.
	 * @param tEnviCTe - Classe de TEnviCte 
	 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
	 * @return Envio - Envio com a tag assinada <TEnviCTe/> 
	 * @throws JAXBException
	 * @throws Exception
	 */
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe) throws JAXBException, Exception;
	
	
	/**
	 * Metodo auxiliar para assinar somente a recepcao antes de enviar o lote para o webservice.
	 * O webservice exige que o CTe seja enviado dentro do lote.
	 * 
	 * @param token - Token com as informacoes do certificado digital e sua senha.
	 * @param tEnviCTe - Classe de TEnviCte 
	 * Preenchido com: br.inf.portalfiscal.cte.TEnviCTe 
	 * @param caminhoHome - Pasta dos schemas (XSD), terminada pelo separador.
	 * @param caminhoEnvio - Arquivo do schema do lote, dentro de caminhoHome.
	 * @param caminhoModal - Arquivo do schema do modal de cada CT-e, dentro de caminhoHome.
	 * @return Envio - Envio com a tag assinada <TEnviCTe/> 
	 * @throws JAXBException
	 * @throws Exception
	 */
	public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal) throws JAXBException, Exception;
	
	/**
	 * Assina a tag enviada, nao a tEnviCTe e sim a tag que sera assinada. Depois retorna a String com o conteudo da raizAssinada para qualquer uso necessario.
	 * @param token
	 * @param tEnviCTe
	 * @return Recupera a raiz assinada
	 * @throws JAXBException
	 * @throws Exception
	 */
	public String getRaizAssinada(Token token, Envio tEnviCTe) throws JAXBException, Exception;
	
	
	/**
	 * Define o status de utilizacao.
	 */
	public void setStUtilizacao(char stUtilizacao);
}
