/*
 * Validates, signs and sends a CT-e batch envelope to a SOAP reception service through
 * CteRecepcaoStub. Each public method runs the same chain: cast the input to Validavel and call
 * validar, marshall it to XML, then sign it with an Assinadora built from the caller's Token. The
 * assinarTEnviCTe overloads parse the signed XML back into a new object, and getRaizAssinada
 * returns the signed string as is. enviar picks an endpoint from the homologacao and producao
 * fields or the stUtilizacao code and sets up Seguranca for it. It then posts the signed XML and
 * unmarshalls the first child of the reply into the caller's Retorno.
 */
package br.com.selsario.gwcte.cterecepcao.imp;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.eutil.ValidadorXML;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Assinadora;
import br.com.selsario.gwcte.Imp;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.cterecepcao.Recepcao;
import br.com.selsario.gwcte.cterecepcao.RetornoRecepcao;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v200.TCTe;
import br.com.selsario.gwcte.jaxb.v200.TEnviCTe;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.security.cert.CertificateException;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Subclasses inherit getCUF and getVersao, which getHeader uses, and configure the two endpoint
 * fields through the package-private setters.
 */
public abstract class RecepcaoImp<Envio, Retorno> extends Imp<Envio> implements
        Recepcao<Envio, Retorno> {

    private static final Logger LOG = LogManager.getLogger(RecepcaoImp.class);
    private String homologacao;
    private String producao;
    /**
     * In enviar, 'H', 'P', 'R' and 'S' override the endpoint; any other value, including the unset
     * default char, keeps the choice made from isHomologacao.
     */
    private char stUtilizacao;
    /**
     * The fixed endpoint used when stUtilizacao is 'R'; 'S' selects the constant below it.
     */
    private final String SERVIDOR_CONT_RS = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private final String SERVIDOR_CONT_SP = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";

    public char getStUtilizacao() {
        return stUtilizacao;
    }

    @Override
    public void setStUtilizacao(char stUtilizacao) {
        this.stUtilizacao = stUtilizacao;
    }

    /**
     * Package-private, so only classes in this package can read or set the endpoints.
     */
    String getHomologacao() {
        return homologacao;
    }

    void setHomologacao(String homologacao) {
        this.homologacao = homologacao;
    }

    String getProducao() {
        return producao;
    }

    void setProducao(String producao) {
        this.producao = producao;
    }

    /**
     * Returns a new object parsed from the signed XML, not the argument, so callers must use the
     * return value. A ClassCastException is thrown if the argument does not implement Validavel.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe)
            throws JAXBException, Exception, CampoObrigatorioException
    {
        Assinadora assinadora = null;
        Validavel validavel = null;
        String raizAssinada = null;
    	try
    	{
            assinadora = new Assinadora(token);

            //valida campos obrgatorios
            validavel = (Validavel) tEnviCTe;
            validavel.validar();

            raizAssinada = assinadora.assinarEnviCTe(
                    Apoio.marshall(tEnviCTe, true));

            tEnviCTe = (Envio) new TEnviCTe();
            tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);

            return tEnviCTe;
    	}
    	finally
    	{
	    	assinadora = null;
			validavel = null;
			raizAssinada = null;
    	}
    }
    
    /**
     * Like the two-argument overload, but it also checks the signed envelope and each CT-e's modal
     * XML against the schema paths. All messages are gathered first, then thrown together as one
     * SchemaXmlException carrying the signed XML.
     */
    @Override
    public Envio assinarTEnviCTe(Token token, Envio tEnviCTe, String caminhoHome, String caminhoEnvio, String caminhoModal)
    		throws JAXBException, Exception, CampoObrigatorioException 
    {
    	String modal = "";
    	List<TCTe> ctes = null;
        Assinadora assinadora = null;
        Validavel validavel = null;
        String raizAssinada = null;
        ValidadorXML validadorXML = null;
        String erro = null;
    	try
    	{
	        assinadora = new Assinadora(token);
	
	        //valida campos obrgatorios
	        validavel = (Validavel) tEnviCTe;
	        validavel.validar();
	
	        raizAssinada = assinadora.assinarEnviCTe(
	                Apoio.marshall(tEnviCTe, true));
	        
	        // Valida o xml do envio e o xml do modal de cada CT-e
	        validadorXML = new ValidadorXML();
	        // Paths are joined by plain string concatenation with no separator added, e.g. "/xsd/"
	        // + "enviCTe.xsd".
	        erro = validadorXML.validarXML(caminhoHome+caminhoEnvio,raizAssinada);
	        // Only a TEnviCTe input has its modal sections checked; other Envio types get only the
	        // envelope check.
	        if (tEnviCTe instanceof TEnviCTe) 
	        {
	        	ctes = ((TEnviCTe) tEnviCTe).getCTe();
	        	for (TCTe tCTe :ctes)
	        	{
	        		// CT-es without infCTeNorm carry no modal to check and are skipped.
	        		if (tCTe.getInfCte().getInfCTeNorm() != null)
	        		{
		        		modal = Apoio.nodeToString(tCTe.getInfCte().getInfCTeNorm().getInfModal().getAny());
		        		// Messages are appended in CT-e order; an empty total means every check
		        		// passed.
		        		erro = erro + validadorXML.validarXML(caminhoHome+caminhoModal,modal);
	        		}
	        	}
	        }
	        if (!erro.equals("")){
	        	throw new SchemaXmlException("", erro, raizAssinada);
	        }
	
	        tEnviCTe = (Envio) new TEnviCTe();
	        tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
	
	        return tEnviCTe;
    	}
    	finally
    	{
	    	assinadora = null;
	    	modal = "";
	    	ctes = null;
			validavel = null;
			raizAssinada = null;
	    	validadorXML = null;
	    	erro = null;
    	}
    }

    /**
     * Returns the signed XML without parsing it back or running schema validation.
     */
    @Override 
    public String getRaizAssinada(Token token, Envio tEnviCTe)
            throws JAXBException, Exception, CampoObrigatorioException {
        Assinadora assinadora = null;
        Validavel validavel = null;
    	try
    	{
	        assinadora = new Assinadora(token);
	
	        //valida campos obrgatorios
	        validavel = (Validavel) tEnviCTe;
	        validavel.validar();
	
	        String raizAssinada = assinadora.assinarEnviCTe(
	                Apoio.marshall(tEnviCTe, true));
	
	        return raizAssinada;
    	}
    	finally
    	{
	    	assinadora = null;
			validavel = null;
    	}
    }

    /**
     * If any step fails, nothing is returned: the exception leaves before the RetornoRecepcao is
     * built.
     */
    @Override
    public RetornoRecepcao<Envio, Retorno> enviar(Envio tEnviCTe,
            Retorno retEnviCTe,
            Token token,
            boolean isHomologacao)
            throws CampoObrigatorioException, NaoSuportadoException, RemoteException
    {
        RetornoRecepcao retorno = null;
        String raizAssinada = null;
    	CteRecepcaoStub recepcao = null;
    	Seguranca seguranca = null;
        Validavel validavel = null;
    	String enviCTeS = null;
    	CteRecepcaoStub.CteCabecMsgE cabecMsg = null;
    	CteRecepcaoStub.CteDadosMsg dadosMsg = null;
        Assinadora assinadora = null;
    	OMElement extra = null;
    	CteRecepcaoStub.CteRecepcaoLoteResult result = null;
    	OMElement ome = null;
    	Element el = null;
    	Node node = null;
        
        try 
        {
            // The flag gives the first choice, then the switch may replace it. For example,
            // isHomologacao true with stUtilizacao 'P' sends to producao, and 'R' ignores the
            // flag.
            String endPoint = isHomologacao ? getHomologacao() : getProducao();
            switch (stUtilizacao)
            {
            case 'H':
            	endPoint = homologacao;
                break;
            case 'P':
            	endPoint = producao;
            	break;
            case 'R':
            	endPoint = SERVIDOR_CONT_RS;
            	break;
            case 'S':
            	endPoint = SERVIDOR_CONT_SP;
            	break;
            default:
            	break;
            }
            
            // Seguranca is set up for the chosen endpoint before the stub for that endpoint is
            // created.
            seguranca = new Seguranca(token);
            seguranca.autenticar(endPoint);
            
            //efetua validacao
            validavel = (Validavel) tEnviCTe;
            // Validation runs before marshalling, so a missing field raises
            // CampoObrigatorioException, which the catch below rethrows unwrapped.
            validavel.validar();
            
            enviCTeS = Apoio.marshall(tEnviCTe,  true);

            recepcao = new CteRecepcaoStub(endPoint);
            cabecMsg = getHeader(tEnviCTe);

            dadosMsg = new CteRecepcaoStub.CteDadosMsg();

            assinadora = new Assinadora(token);

            // The signed string is kept outside the try so it can be attached to the returned
            // RetornoRecepcao.
            raizAssinada = assinadora.assinarEnviCTe(enviCTeS);

            LOG.debug("RAIZ_ASSINADA=" + raizAssinada);
            
            // The signed XML goes as the extra element of the message body, not as a typed field.
            extra = Apoio.createOMElement(raizAssinada);
            dadosMsg.setExtraElement(extra);
            
            result = recepcao.cteRecepcaoLote(dadosMsg,  cabecMsg);
            seguranca.removerTrust();

            ome = result.getOMElement(null, null);
            el = XMLUtils.toDOM(ome);
            // The first child of the result element is taken as the response document to parse.
            node = el.getFirstChild();

        	// The caller's object is passed to unmarshall along with the signed XML, and the
        	// result replaces the local reference.
        	tEnviCTe = (Envio) Apoio.unmarshall(tEnviCTe, raizAssinada);
        	retEnviCTe = (Retorno) Apoio.unmarshall(retEnviCTe, Apoio.nodeToString(node));
        } 
        catch (RemoteException ex) 
        {
            ex.printStackTrace();
            throw ex;
        } 
        catch (KeyStoreException ex) 
        {
	        LOG.error(ex, ex);
	        throw new RemoteException(ex.getMessage(), ex);
        } 
        catch (IOException ex) 
        {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        } 
        catch (NoSuchAlgorithmException ex)
        {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        } 
        catch (CertificateException ex) 
        {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        } 
        catch (XMLStreamException ex) 
        {   
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (JAXBException ex) {
        	LOG.error(ex, ex);
        	throw new RemoteException(ex.getMessage(), ex);
        }
        catch (CampoObrigatorioException ex) 
        {
            LOG.error(ex, ex);
        	throw ex;
        }
        catch (Exception ex) 
        {
            LOG.error(ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
        finally 
        {
        	seguranca = null;
	        validavel = null;
	    	enviCTeS = null;
        	// The null check covers failures before the stub was built. Otherwise cleanup runs on
        	// the stub whether the call succeeded or threw.
        	if (recepcao !=  null) recepcao.cleanup();
	    	recepcao = null;
	    	cabecMsg = null;
	    	dadosMsg = null;
	        assinadora = null;
	    	extra = null;
	    	result = null;
	    	ome = null;
	    	el = null;
	    	node = null;
        }
        
        // Pairs the parsed signed request with the parsed reply and attaches the signed XML
        // string.
        retorno = new RetornoRecepcao<>(tEnviCTe, retEnviCTe);
        retorno.setRaizAssinada(raizAssinada);

        return retorno;
    }
    
	/**
	 * Builds the SOAP header from getCUF and getVersao(e). It is protected so a subclass can
	 * supply a different header.
	 */
	protected CteRecepcaoStub.CteCabecMsgE getHeader(Envio e){

    	CteRecepcaoStub.CteCabecMsgE cteCabecMsgEStub = new CteRecepcaoStub.CteCabecMsgE();
    	CteRecepcaoStub.CteCabecMsg cabec = new CteRecepcaoStub.CteCabecMsg();
    	
    	cabec.setCUF(getCUF());
    	cabec.setVersaoDados(getVersao(e));

    	cteCabecMsgEStub.setCteCabecMsg(cabec);

    	return cteCabecMsgEStub;
        }
    

}
