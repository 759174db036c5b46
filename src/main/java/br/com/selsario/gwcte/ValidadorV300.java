/*
 * Checks either a CT-e submission batch or a CT-e cancellation event, collecting every problem as
 * a readable message instead of stopping at the first one. The caller builds the object with one
 * of the two inputs and then calls validar. validar walks that input through a tree of private
 * checks, each appending to one shared StringBuilder, and throws CampoObrigatorioException if any
 * text was collected. Several checks also rewrite the objects they inspect: slashes are removed
 * from state registrations, hyphens in trade names become spaces, parties in state EX get CNPJ,
 * CEP and municipality overwritten, and in the test environment party names are replaced with a
 * fixed notice. Road and waterway modal data are unmarshalled from the embedded XML element into
 * their own types before checking.
 */
package br.com.selsario.gwcte;

import br.com.caelum.stella.MessageProducer;
import br.com.caelum.stella.SimpleMessageProducer;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v300.Aquav;
import br.com.selsario.gwcte.jaxb.v300.EvCancCTe;
import br.com.selsario.gwcte.jaxb.v300.Rodo;
import br.com.selsario.gwcte.jaxb.v300.RodoOS;
import br.com.selsario.gwcte.jaxb.v300.RodoOS.Veic;
import br.com.selsario.gwcte.jaxb.v300.TCTe;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Dest;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Emit;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Exped;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Ide;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Ide.Toma4;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Imp.ICMSUFFim;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfCarga;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfCarga.InfQ;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfDoc;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfDoc.InfNF;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Receb;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.Rem;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v300.TUf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;

public class ValidadorV300 {

	
	/**
	 * Set only by the TEnviCTe constructor; validar uses whichever of this and evCancCTe is
	 * non-null, trying this one first.
	 */
	private TEnviCTe enviCTe;
	/**
	 * Set only by the EvCancCTe constructor.
	 */
	private EvCancCTe evCancCTe;
	private MessageProducer mp = new SimpleMessageProducer();
	/**
	 * Read from the first CT-e of the batch and applied to every CT-e in it; it stays false for a
	 * cancellation event, whose checks never read it.
	 */
	private boolean isHomologacao;
	
	
	/**
	 * Requires a batch with at least one CT-e, because the environment flag is read from index 0;
	 * an empty list makes this throw before any validation runs.
	 */
	public ValidadorV300(TEnviCTe enviCTe) {
		this.enviCTe = enviCTe;
		// verifica se é homologação
		this.isHomologacao = StringUtils.equals(enviCTe.getCTe().get(0).getInfCte().getIde().getTpAmb(), "2");
	}
	
	/**
	 * Leaves enviCTe null, so validar takes the cancellation path.
	 */
	public ValidadorV300(EvCancCTe evCancCTe) {
		this.evCancCTe = evCancCTe;
	}

	/**
	 * Runs the checks for whichever input was supplied and throws only once, with all messages
	 * joined. If neither input is set, nothing is checked and the method returns normally.
	 * Unchecked exceptions from parsing, such as a non-numeric cargo quantity or modal code,
	 * propagate directly.
	 */
	public void validar() throws CampoObrigatorioException,  NaoSuportadoException, IOException {
		StringBuilder erros = new StringBuilder("");
		if (enviCTe != null) {
			validarEnviCTe(erros);
		} else 
		if (evCancCTe != null) {
			validarEvCancCTe(erros);
		}
		if (!StringUtils.equals(erros.toString(), "")) {
			throw new CampoObrigatorioException(erros);
		}
	}
	
	/**
	 * The justification must be 15 to 255 characters. For example, a 14-character text is
	 * rejected, while one of 15 passes.
	 */
	private void validarEvCancCTe(StringBuilder erros) {
		if (evCancCTe.getXJust() == null || StringUtils.equals(evCancCTe.getXJust(), "") ||
				evCancCTe.getXJust().length() < 15 || evCancCTe.getXJust().length() > 255) {
			erros.append("ERRO: Informe o motivo do cancelamento no campo 'Observação' do CTRC (15 - 255 caracteres)");
		}
	}

	/**
	 * Every CT-e in the batch is checked, and errors from all of them accumulate in the same
	 * builder.
	 */
	private void validarEnviCTe(StringBuilder erros) throws NaoSuportadoException, IOException {
		for (TCTe cTe : enviCTe.getCTe()) {
			validarTCTe(cTe, erros);
		}
	}
	
	/**
	 * Header and party data are checked first, then the normal-CT-e block, using the number, modal
	 * and service type taken from ide.
	 */
	private void validarTCTe(TCTe cte, StringBuilder erros) throws NaoSuportadoException, IOException {
		// valida informações do CT-e
		validarInfCte(cte.getInfCte(), erros);
		validarInfCteNorm(cte.getInfCte().getInfCTeNorm(), cte.getInfCte().getIde().getNCT(), cte.getInfCte().getIde().getModal(), cte.getInfCte().getIde().getTpServ(), erros);
	}
	
	/**
	 * Checks ide and the issuer, then the four parties, then tax values.
	 */
	private void validarInfCte(InfCte infCte, StringBuilder erros) {
		validarIde(infCte.getIde(), erros);
		validarEmit(infCte.getEmit(), erros);
		if (infCte.getRem() == null) {
			// A missing sender is an error unless the service type is "3" and both the shipper and
			// receiver are present. For example, tpServ "3" with Exped set but Receb null still
			// reports the sender.
			if (!StringUtils.equals(infCte.getIde().getTpServ(), "3") || 
				   (StringUtils.equals(infCte.getIde().getTpServ(), "3") && (infCte.getExped() == null || infCte.getReceb()==null))) 
				erros.append(getErro("Remetente", "CTRC", infCte.getIde().getNCT()));
		} else {
			validarRem(infCte.getRem(), infCte, erros);
		}
		if (infCte.getExped() != null) {
			// The shipper, recipient and receiver checks all receive the taker's IE indicator from
			// ide; the value "9" lets a party have no IE.
			validarExped(infCte.getExped(), infCte, erros, infCte.getIde().getIndIEToma());
		}
		
		if (infCte.getDest() == null) {
			// The same exemption as for the sender: only tpServ "3" with both Exped and Receb
			// present may omit the recipient.
			if (!StringUtils.equals(infCte.getIde().getTpServ(), "3") ||
				   (StringUtils.equals(infCte.getIde().getTpServ(), "3") && (infCte.getExped() == null || infCte.getReceb()==null))) 
				erros.append(getErro("Destinatário", "CTRC", infCte.getIde().getNCT()));
		} else {
			validarDest(infCte.getDest(), erros, infCte.getIde().getIndIEToma());
		}
		if (infCte.getReceb() != null) {
			validarReceb(infCte.getReceb(), erros, infCte.getIde().getIndIEToma());
		}
		
		// Only the exact text "0.00" counts as a zero base-reduction percentage for CST 20; "0" or
		// "0.0" pass this check.
		if (infCte.getImp().getICMS().getICMS20() != null && 
		   StringUtils.equals(infCte.getImp().getICMS().getICMS20().getPRedBC(), "0.00")) { 
			erros.append(getErro("Base de cálculo reduzida(CST 20)", "CTRC", infCte.getIde().getNCT()));
		}
		// Both end-state values are checked only when the ICMSUFFim group is present.
		if (infCte.getImp().getICMSUFFim() != null) {
			validarVFCPUFFim(infCte.getImp().getICMSUFFim(), erros);
			validarVICMSUFFim(infCte.getImp().getICMSUFFim(), erros);
			
		}
	}

	/**
	 * Validates the "other" service taker and normalizes its data. It is called only when toma4 is
	 * set.
	 */
	private void validarToma4(Ide ide, StringBuilder erros) {
		// valida o toma4
		Toma4 toma = ide.getToma4();
		// A missing IE is allowed only when the taker's indIEToma is "9".
		if (toma.getIE() == null || StringUtils.equals(toma.getIE(), "")) {
			if (!StringUtils.equals(ide.getIndIEToma(), "9"))
				erros.append(getErro("Inscrição Estadual", "Cliente/Consignatario", toma.getXNome()));
		} else {
			// retira o "/" da inscrição estadual
			toma.setIE(StringUtils.replace(toma.getIE(), "/", ""));
			toma.setIE(StringUtils.replace(toma.getIE(), "\\/", ""));
			// se o nome fantasia estiver vazio, fica igual
			if (toma.getXFant() != null && !StringUtils.equals(toma.getXFant(), "")) {
				toma.setXFant(toma.getXFant().replaceAll("-", " "));
			}
			// The EX overrides run only when an IE was given. They happen before the CEP check
			// below, so that check sees the replaced CEP.
			TUf uf = toma.getEnderToma().getUF();
			if (StringUtils.equalsIgnoreCase(uf.value(), "EX")) { // Estado Exterior
				toma.setCNPJ(Apoio.fillZero("", 14));
				toma.getEnderToma().setCEP(Apoio.fillZero("", 8));
				toma.getEnderToma().setXMun("EXTERIOR");
			}
		}
		
		// Each failing rule adds its own message, so one taker can produce several.
		if (toma.getEnderToma().getNro() == null || StringUtils.equals(toma.getEnderToma().getNro(), "")) {
			erros.append(getErro("Número logradouro", "Cliente/Consignatário", toma.getXNome()));
		}
		// The CEP is mandatory and must be exactly 8 characters.
		if (toma.getEnderToma().getCEP() == null || toma.getEnderToma().getCEP().isEmpty() || 
				toma.getEnderToma().getCEP().length() != 8) {
			erros.append(getErro("CEP", "Cliente/Consignatário", toma.getXNome()));
		}
		if (toma.getEnderToma().getXBairro() == null || StringUtils.equals(toma.getEnderToma().getXBairro(), "")) {
			erros.append(getErro("Bairro", "Cliente/Consignatário", toma.getXNome()));
		}
		// The phone must be present, though it may be empty. A non-empty phone must be 7 to 13
		// characters: "1133224455" (10) passes, while "12345" (5) fails.
		if (toma.getFone() == null || (!StringUtils.equals(toma.getFone(), "") && (toma.getFone().length() < 7 || toma.getFone().length() > 13))) {
			erros.append(getErro("Fone", "Cliente/Consignatário", toma.getXNome()));
		}
		// The IBGE municipality code must be exactly 7 characters, for example "3550308".
		if (toma.getEnderToma().getCMun() == null || StringUtils.equals(toma.getEnderToma().getCMun(), "") 
				|| toma.getEnderToma().getCMun().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade Endereço Tomador de serviço",toma.getEnderToma().getXMun()));
		}
	}

	/**
	 * Checks the CFOP and the three municipality codes (start, end, sending), then delegates to
	 * validarToma4 when present. Error messages for the codes name the municipality rather than
	 * the CT-e.
	 */
	private void validarIde(Ide ide, StringBuilder erros) {
		// valida o cfop
		if (ide.getCFOP() == null || StringUtils.equals(ide.getCFOP(), ""))
			erros.append(getErro("CFOP", "CTRC", ide.getNCT()));
		// verifica o código do ibge da cidade (ini)
		if (ide.getCMunIni() == null || StringUtils.equals(ide.getCMunIni(), "") || 
			   ide.getCMunIni().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade (ini)", ide.getXMunIni()));
		}
		if (ide.getCMunFim() == null || StringUtils.equals(ide.getCMunFim(), "") || 
				ide.getCMunFim().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade (fim)", ide.getXMunFim()));
		}
		
		if (ide.getCMunEnv() == null || StringUtils.equals(ide.getCMunEnv(), "") || 
				ide.getCMunEnv().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade (Envio)", ide.getXMunEnv()));
		}
		
		if (ide.getToma4() != null) {
			validarToma4(ide, erros);
		}
	}

	/**
	 * Unlike the other parties, the issuer always needs an IE, whatever the IE indicator is.
	 */
	private void validarEmit(Emit emit, StringBuilder erros) {
		// valida a inscrição estadual
		if (emit.getIE() == null || StringUtils.equals(emit.getIE(), "")) {
			erros.append(getErro("Inscrição Estadual","Filial" ,emit.getXNome()));
		} else {
			// retira o "/" da inscrição estadual
			emit.setIE(StringUtils.replace(emit.getIE(), "/", ""));
			emit.setIE(StringUtils.replace(emit.getIE(), "\\/", ""));
			// se o nome fantasia estiver vazio, fica igual
			if (emit.getXFant() != null && !StringUtils.equals(emit.getXFant(), "")) {
				emit.setXFant(emit.getXFant().replaceAll("-", " "));
			}
			emit.getEnderEmit().getUF().value();
		}
		
		// Number, district and municipality code are required for the issuer's address.
		if (emit.getEnderEmit().getNro() == null || StringUtils.equals(emit.getEnderEmit().getNro(), "")) {
			erros.append(getErro("Número logradouro","Filial" ,emit.getXNome()));
		}
		if (emit.getEnderEmit().getXBairro() == null || StringUtils.equals(emit.getEnderEmit().getXBairro(), "")) {
			erros.append(getErro("Bairro", "Filial",emit.getXNome()));
		}
		// The issuer's CEP is optional: it is reported only when present, non-empty and not 8
		// characters long.
		if (emit.getEnderEmit().getCEP() != null && !StringUtils.equals(emit.getEnderEmit().getCEP(), "") && 
				emit.getEnderEmit().getCEP().length() != 8) {
			erros.append(getErro("CEP", "Filial",emit.getXNome()));
		}
		if (emit.getEnderEmit().getCMun() == null || StringUtils.equals(emit.getEnderEmit().getCMun(), "") 
				|| emit.getEnderEmit().getCMun().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade Endereço Emitente",emit.getEnderEmit().getXMun()));
		}
	}

	/**
	 * In the test environment, the name is replaced before any check runs, so this party's
	 * messages carry the notice instead of the real name. The infCte parameter is not read here.
	 */
	private void validarRem(Rem rem, InfCte infCte, StringBuilder erros) {
		if (isHomologacao) {
			rem.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
		}
		//Informações do contribuinte
		if (rem.getIE() != null && !StringUtils.equals(rem.getIE(), "")) {
			// retira o "/" da inscrição estadual
			rem.setIE(StringUtils.replace(rem.getIE(), "/", ""));
			rem.setIE(StringUtils.replace(rem.getIE(), "\\/", ""));
			// se o nome fantasia estiver vazio, fica igual
			if (rem.getXFant() != null && !StringUtils.equals(rem.getXFant(), "")) {
				rem.setXFant(rem.getXFant().replaceAll("-", " "));
			}
			TUf uf = rem.getEnderReme().getUF();
			if (StringUtils.equalsIgnoreCase(uf.value(), "EX")) { // Estado Exterior
				rem.setCNPJ(Apoio.fillZero("", 14));
				rem.getEnderReme().setCEP(Apoio.fillZero("", 8));
				rem.getEnderReme().setXMun("EXTERIOR");
			}
		}
		
		if (rem.getEnderReme().getNro() == null || StringUtils.equals(rem.getEnderReme().getNro(), "")) {
			erros.append(getErro("Número logradouro", "Cliente/Remetente", rem.getXNome()));
		}
		if (rem.getEnderReme().getXBairro() == null || StringUtils.equals(rem.getEnderReme().getXBairro(), "")) {
			erros.append(getErro("Bairro", "Cliente/Remetente", rem.getXNome()));
		}
		// The CEP is mandatory and must be exactly 8 characters.
		if (rem.getEnderReme().getCEP() == null || rem.getEnderReme().getCEP().isEmpty() || 
				rem.getEnderReme().getCEP().length() != 8)
		{	erros.append(getErro("CEP", "Cliente/Remetente", rem.getXNome()));
		}
		
		// A null or blank phone is accepted. Otherwise the phone must be 7 to 12 characters (one
		// fewer than the other parties allow) and parse as a long. For example, "11 3322-44" is 10
		// characters long but fails the parse and is reported.
		if (rem.getFone() != null) {
			try {
				if (!StringUtils.equals(rem.getFone().trim(), "") && (rem.getFone().length() < 7 || rem.getFone().length() > 12)) {
					erros.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
				} else {
					if (!StringUtils.equals(rem.getFone().trim(), ""))
						// para verificar se é um número
						Long.parseLong(rem.getFone());
				}
			} catch(NumberFormatException e) {
				erros.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
			}
		}
		
		if (rem.getEnderReme().getCMun() == null || StringUtils.equals(rem.getEnderReme().getCMun(), "") 
				|| rem.getEnderReme().getCMun().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade Endereço Remetente", rem.getEnderReme().getXMun()));
		}
	}

	/**
	 * Same shape as validarRem, but the IE may be omitted only when indIe is "9". The phone limit
	 * here is 7 to 13 characters.
	 */
	private void validarExped(Exped exped, InfCte infCte, StringBuilder erros, String indIe) {
		if (isHomologacao) {
			exped.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
		}
		//Informações do contribuinte
		if (exped.getIE() == null || StringUtils.equals(exped.getIE(), "")) {
			if (!StringUtils.equals(indIe, "9")) {
				erros.append(getErro("Inscrição Estadual", "Cliente/Expedidor", exped.getXNome()));
			}
		} else {
			// retira o "/" da inscrição estadual
			exped.setIE(StringUtils.replace(exped.getIE(), "/", ""));
			exped.setIE(StringUtils.replace(exped.getIE(), "\\/", ""));
			// The EX handling runs only inside the branch where an IE exists, so a foreign shipper
			// without an IE keeps its original CNPJ and CEP.
			TUf uf = exped.getEnderExped().getUF();
			if (StringUtils.equalsIgnoreCase(uf.value(), "EX")) { // Estado Exterior
				exped.setCNPJ(Apoio.fillZero("", 14));
				exped.getEnderExped().setCEP(Apoio.fillZero("", 8));
				exped.getEnderExped().setXMun("EXTERIOR");
			}
		}
		
		if (exped.getEnderExped().getNro() == null || StringUtils.equals(exped.getEnderExped().getNro(), "")) {
			erros.append(getErro("Número logradouro", "Cliente/Expedidor", exped.getXNome()));
		}
		if (exped.getEnderExped().getXBairro() == null || StringUtils.equals(exped.getEnderExped().getXBairro(), "")) {
			erros.append(getErro("Bairro", "Cliente/Expedidor", exped.getXNome()));
		}
		if (exped.getEnderExped().getCEP() == null || exped.getEnderExped().getCEP().isEmpty() || 
				exped.getEnderExped().getCEP().length() != 8)	{	
			erros.append(getErro("CEP", "Cliente/Expedidor", exped.getXNome()));
		}
		
		if (exped.getFone() != null) {
			try {
				if (!StringUtils.equals(exped.getFone().trim(), "") && (exped.getFone().length() < 7 || exped.getFone().length() > 13)) {
					erros.append(getErro("Fone", "Cliente/Expedidor", exped.getXNome()));
				} else {
					if (!StringUtils.equals(exped.getFone().trim(), ""))
						// para verificar se é um número
						Long.parseLong(exped.getFone());
				}
			} catch(NumberFormatException e) {
				erros.append(getErro("Fone", "Cliente/Expedidor", exped.getXNome()));
			}
		}
	}

	/**
	 * Messages for the recipient use the four-argument getErro, so they also show the CNPJ. After
	 * EX handling, that CNPJ is the overwritten one.
	 */
	private void validarDest(Dest dest, StringBuilder erros, String indIe) {
		//Informações do contribuinte
		if (dest.getIE() == null || StringUtils.equals(dest.getIE(), "")) {
			if (!StringUtils.equals(indIe, "9"))
				erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
		} else {
			// retira o "/" da inscrição estadual
			dest.setIE(StringUtils.replace(dest.getIE(), "/", ""));
			dest.setIE(StringUtils.replace(dest.getIE(), "\\/", ""));
			
			TUf uf = dest.getEnderDest().getUF();
			if (StringUtils.equalsIgnoreCase(uf.value(), "EX")) { // Estado Exterior
				dest.setCNPJ(Apoio.fillZero("", 14));
				dest.getEnderDest().setCEP(Apoio.fillZero("", 8));
				dest.getEnderDest().setXMun("EXTERIOR");
			}
		}
		
		if (dest.getEnderDest().getNro() == null || StringUtils.equals(dest.getEnderDest().getNro(), "")) {
			erros.append(getErro("Número logradouro", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
		}
		// The district is required unless the recipient's state is EX.
		if ((dest.getEnderDest().getXBairro() == null || StringUtils.equals(dest.getEnderDest().getXBairro(), ""))
				&& !dest.getEnderDest().getUF().equals(TUf.EX))
		{	erros.append(getErro("Bairro", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
		}
		if (dest.getEnderDest().getCEP() == null || dest.getEnderDest().getCEP().isEmpty() || 
				dest.getEnderDest().getCEP().length() != 8)	{	
			erros.append(getErro("CEP", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
		}
		
		if (dest.getFone() != null) {
			try {
				// A blank phone is accepted; a non-blank one must be 7 to 13 characters and parse
				// as a long.
				if (!StringUtils.equals(dest.getFone().trim(), "") && (dest.getFone().length() < 7 || dest.getFone().length() > 13)) {
					erros.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
				} else {
					if (!StringUtils.equals(dest.getFone().trim(), ""))
						// para verificar se é um número
						Long.parseLong(dest.getFone());
				}
			} catch(NumberFormatException e) {
				erros.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
			}
		}
		
		// Here the name is replaced after the phone check, so the earlier messages show the real
		// name. Only the IBGE message below is built after the change, and it uses the
		// municipality name instead.
		if (isHomologacao) {// simula ambiente de homologação (altera o XNome)
			dest.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
		}
		if (dest.getEnderDest().getCMun() == null || StringUtils.equals(dest.getEnderDest().getCMun(), "") 
				|| dest.getEnderDest().getCMun().length() != 7) {
			erros.append(getErro("Código do IBGE", "Cidade Endereço Destinatário", dest.getEnderDest().getXMun(), dest.getCNPJ()));
		}
	}

	/**
	 * Receiver check. Its IE message says "Destinatário" and its address messages say
	 * "Consignatário". Unlike the other parties, the EX case does not overwrite the municipality
	 * name, and no phone or IBGE code is checked.
	 */
	private void validarReceb(Receb rec, StringBuilder erros, String indIe) {
		
		if (rec.getIE() == null || rec.getIE().equals("")) {
			if (!StringUtils.equals(indIe, "9"))
				erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário", rec.getXNome()));
		} else {
			// retira o "/" da inscrição estadual
			rec.setIE(StringUtils.replace(rec.getIE(), "/", ""));
			rec.setIE(StringUtils.replace(rec.getIE(), "\\/", ""));
			
			TUf uf = rec.getEnderReceb().getUF();
			if (StringUtils.equalsIgnoreCase(uf.value(), "EX")) { // Estado Exterior
				rec.setCNPJ(Apoio.fillZero("", 14));
				rec.getEnderReceb().setCEP(Apoio.fillZero("", 8));
			}
		}
		
		if (rec.getEnderReceb().getNro() == null || StringUtils.equals(rec.getEnderReceb().getNro(), "")) {
			erros.append(getErro("Número logradouro", "Cliente/Consignatário",  rec.getXNome()));
		}
		if (rec.getEnderReceb().getXBairro() == null || StringUtils.equals(rec.getEnderReceb().getXBairro(), "")) {
			erros.append(getErro("Bairro", "Cliente/Consignatário",  rec.getXNome()));
		}
		// A null CEP is accepted here, but an empty string is reported because its length 0
		// differs from 8.
		if (rec.getEnderReceb().getCEP()!= null && rec.getEnderReceb().getCEP().length() != 8)	{	
			erros.append(getErro("CEP", "Cliente/Consignatário", rec.getXNome()));
		}
		// The name is replaced last, so all of the receiver's messages show the real name.
		if (isHomologacao) {// simula ambiente de homologação (altera o XNome)
			rec.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
		}
		
	}

	/**
	 * Checks modal data, cargo, fiscal documents and previous documents. It returns without
	 * checking anything when the block or its modal element is absent, which also skips the cargo
	 * and previous-document rules.
	 */
	private void validarInfCteNorm(InfCTeNorm infCTeNorm, String nCt, String modal, String tpServ, StringBuilder erros) throws NaoSuportadoException, IOException {

		if (infCTeNorm == null || infCTeNorm.getInfModal() == null || infCTeNorm.getInfModal().getAny() == null) {
			return;
		}
		Element mod = infCTeNorm.getInfModal().getAny();
		// The parent of the "any" element is serialized and unmarshalled into a Rodo or Aquav
		// object. The modal string is parsed as an integer, so "01" selects road, and a
		// non-numeric value throws NumberFormatException.
		String modS = Apoio.nodeToString(mod.getParentNode());
		if (Integer.parseInt(modal) == 1) {
			Rodo rodo = new Rodo();
			rodo = (Rodo) Apoio.unmarshall(rodo, modS);
			validarRodo(rodo, nCt, erros);
		} else if (Integer.parseInt(modal) == 3) {
			Aquav aquav = new Aquav();
			aquav = (Aquav) Apoio.unmarshall(aquav, modS);
			validarAquav(aquav, nCt, erros);
		}
		
		// Service types "3" and "4" skip the cargo and fiscal-document checks.
		if (!StringUtils.equals(tpServ, "3") && !StringUtils.equals(tpServ, "4")) {
			validarInfCarga(infCTeNorm.getInfCarga(), nCt, erros, infCTeNorm.getInfDoc());
			if (infCTeNorm.getInfDoc() != null) {
				validarInfNF(infCTeNorm.getInfDoc(), nCt, erros);
			}
		}
		
		// Previous documents are checked, and required, for every tpServ other than "0", including
		// null.
		if (!StringUtils.equals(tpServ, "0")) {
			if (infCTeNorm.getDocAnt() == null) {
				erros.append(getErro("Documentos anteriores", "CTRC", nCt));
			} else {
				validarDocAnt(infCTeNorm, erros);
			}
		}
		
	}

	/**
	 * Each issuer of previous documents needs an IE, and "ISENTO" counts as missing. Each
	 * electronic previous-document entry needs a CT-e key of at least 44 characters. Messages name
	 * neither the issuer nor the key.
	 */
	private void validarDocAnt(InfCTeNorm infCTeNorm, StringBuilder erros) {
		List<IdDocAntEle> ides = new ArrayList<>(); 
		for (EmiDocAnt emidoc : infCTeNorm.getDocAnt().getEmiDocAnt()) {
			if (emidoc.getIE() == null || StringUtils.equals(emidoc.getIE(), "") || StringUtils.equals(emidoc.getIE(), "ISENTO")) {
				erros.append(getErro("Inscrição Estadual  ", "Redespachante", ""));
			}
			for (IdDocAnt idDocAnt : emidoc.getIdDocAnt()) {
				for (IdDocAntEle idDocAntEle : idDocAnt.getIdDocAntEle()) {
					if (idDocAntEle.getChCTe() == null || StringUtils.equals(idDocAntEle.getChCTe(), "") || 
						   !(idDocAntEle.getChCTe().length() >= 44)) {
						erros.append(getErro("Chave de Acesso ", "CTRC Redespacho", ""));
					}	
				}
				
			}
		}
		
	}

	/**
	 * Cargo quantities are checked only when paper invoices (infNF) exist; a CT-e that lists only
	 * NF-e keys skips this check.
	 */
	private void validarInfCarga(InfCarga infCarga, String nCt, StringBuilder erros, InfDoc infDoc) {
		if (infDoc != null && infDoc.getInfNF().size() > 0) {
			// caso tenha NF valida as quantidades da carga
			validarInfQs(infCarga.getInfQ(), nCt, erros);
		}
	}

	/**
	 * count records how many of the three document kinds (paper NF, NF-e, other) are present. Each
	 * kind adds at most one, however many entries it has.
	 */
	private void validarInfNF(InfDoc infDoc, String nCt, StringBuilder erros) {
		int count = 0;
		if (infDoc.getInfNF().size() > 0) {
			count++;
			Collection<InfNF> infNFs = infDoc.getInfNF();
			for (InfNF infNf : infNFs) {
				if (infNf.getMod() == null || StringUtils.equals(infNf.getMod(), "")) {
					erros.append(getErro("Modelo da Nota Fiscal ", "Nota Fiscal", infNf.getNDoc()));
				}
				if (infNf.getSerie() == null || StringUtils.equals(infNf.getSerie(), "")) {
					erros.append(getErro("Série ", "Nota Fiscal", infNf.getNDoc()));
				}
				if (infNf.getNDoc() == null || StringUtils.equals(infNf.getNDoc(), "")) {
					// When the invoice number is missing, the CT-e number is shown in the message
					// instead.
					erros.append(getErro("Número Nota ", "Nota Fiscal", nCt) );
				}
				if (infNf.getDEmi() == null || StringUtils.equals(infNf.getDEmi(), "")) {
					erros.append(getErro("Data de Emissão ", "Nota Fiscal", infNf.getNDoc()));
				}
				if (infNf.getNCFOP() == null || StringUtils.equals(infNf.getNCFOP(), "")) {
					erros.append(getErro("CFOP ", "Nota Fiscal", infNf.getNDoc()));
				}
			}
		}
		
		if (infDoc.getInfNFe().size() > 0) {
			count++;
			Collection<InfNFe> infNFes = infDoc.getInfNFe();
			for (InfNFe infNFe : infNFes) {
				// Electronic invoice keys must be at least 44 characters long.
				if (infNFe.getChave() == null || StringUtils.equals(infNFe.getChave(), "") || 
					!(infNFe.getChave().length() >= 44)) {
					erros.append(getErro("Chave de Acesso Nota ", "Nota Fiscal", "" ));
				}
			}
		}
		
		if (infDoc.getInfOutros().size() > 0) {
			count++;
			Collection<InfOutros>  infOutros = infDoc.getInfOutros();
			for (InfOutros infOutro : infOutros) {
				// Flags a document type that is empty or the literal text "null"; a null type
				// passes.
				if (infOutro.getTpDoc() != null && StringUtils.equals(infOutro.getTpDoc(), "") || StringUtils.equals(infOutro.getTpDoc(), "null")) {
					erros.append(getErro("Tipo de Documento ", "Nota Fiscal", infOutro.getNDoc() ));
				}
				// Only the exact text "0.00" is treated as a zero value.
				if (infOutro.getVDocFisc() != null && StringUtils.equals(infOutro.getVDocFisc(), "0.00")) {
					erros.append(getErro("Valor ", "Nota Fiscal", infOutro.getNDoc() ));
				}
			}
		}
		
		// Mixing kinds is rejected. For example, one NF plus one NF-e gives count 2 and adds this
		// message once.
		if (count >= 2) {
			erros.append("Não podem existir Notas Fiscais de Tipos de Documento diferentes! ");
		}
		
	}

	/**
	 * Every quantity entry is checked on its own, so one CT-e can report the missing weight/volume
	 * message several times.
	 */
	private void validarInfQs(Collection<InfQ> infQs, String nCt, StringBuilder erros) {
		for (InfQ infQ : infQs) {
			validarInfQ(infQ, nCt, erros);
		}
	}

	private void validarInfQ(InfQ infQ, String nCt, StringBuilder erros) {
		
		// A quantity that parses to zero, such as "0.0000", is reported. A non-numeric text throws
		// NumberFormatException out of validar instead of adding a message.
		if (infQ.getQCarga() == null || StringUtils.equals(infQ.getQCarga(), "") || 
				Double.parseDouble(infQ.getQCarga()) == 0) {
			erros.append(getErro("Peso/Volume total das mercadorias", "CTRC", nCt));
		}
		
	}

	private void validarRodo(Rodo rodo, String nCt, StringBuilder erros) {
		// RNTRC must be exactly 8 characters. The message shows the rejected RNTRC itself rather
		// than the CT-e number.
		if (rodo.getRNTRC() == null || StringUtils.equals(rodo.getRNTRC(), "") || rodo.getRNTRC().length() != 8)
		{	erros.append(getErro("RNTRC (8 dígitos)", "Filial", rodo.getRNTRC()));
		}
	}

	private void validarAquav(Aquav aquav, String nCt, StringBuilder erros) {
		if (aquav.getIrin() == null || StringUtils.equals(aquav.getIrin(), "")) {
			erros.append(getErro("Irin do navio", "Veículo", ""));
		}
		// "-1", "null" and "-" are all treated as unset direction values, the same as null.
		if (aquav.getDirec() == null || StringUtils.equals(aquav.getDirec(), "-1") 
				|| StringUtils.equals(aquav.getDirec(), "null") || StringUtils.equals(aquav.getDirec(), "-")) {
			erros.append(getErro("Direção do navio", "Veículo", ""));
		}
		if (aquav.getXNavio() == null || StringUtils.equals(aquav.getXNavio(), "")) {
			erros.append(getErro("Nome da Embarcação", "Veículo", ""));
		}
	}

	
	/**
	 * Strips "/", "." and "-" and surrounding spaces from the plate, writes it back, and requires
	 * exactly 7 characters, so "ABC-1234" becomes "ABC1234" and passes. RENAVAM must be 9 to 11
	 * characters. The owner is then checked.
	 */
	private void validarVeic(RodoOS rodo, String nct, StringBuilder erros) {
		Veic veic = rodo.getVeic();
		// retira os caracteres "/", "." e "-"
		veic.setPlaca(veic.getPlaca().replaceAll("[/.-]", "").trim());
		
		if (veic.getPlaca().length() != 7) {
			erros.append(getErro("Placa", "Veículo", veic.getPlaca()));
		}
		if (veic.getRENAVAM() == null || 
			   StringUtils.equals(veic.getRENAVAM(), "") ||
			   veic.getRENAVAM().length() < 9 || veic.getRENAVAM().length() > 11) {
			erros.append(getErro("RENAVAM", "Veículo", veic.getPlaca()));
		}
		validarProp(veic, erros);
	}
	
	/**
	 * Owner rules apply only when an owner is present. UF is required. The IE is optional, but
	 * when given it must be non-empty and at most 14 characters, unless it is "ISENTO". A given
	 * CPF must have 11 characters and a given CNPJ 14. Each message names the owner and shows the
	 * plate.
	 */
	private void validarProp(Veic veic, StringBuilder erros) {
		StringBuilder mensagem = null;
		if (veic.getProp() != null) {
			if (veic.getProp().getUF() == null) {
				mensagem = new StringBuilder("Proprietário: '");
				mensagem.append(veic.getProp().getXNome());
				mensagem.append("' do Veículo:"); 
				erros.append(getErro("UF", mensagem.toString(), veic.getPlaca()));
			}
			if (veic.getProp().getIE() != null) {
				veic.getProp().setIE(StringUtils.replace(veic.getProp().getIE(), "/",""));
				veic.getProp().setIE(StringUtils.replace(veic.getProp().getIE(), "\\/",""));
			}
			if (veic.getProp().getIE() != null && 
				   !StringUtils.equals(veic.getProp().getIE(), "ISENTO") &&
				   (veic.getProp().getIE() == null || StringUtils.equals(veic.getProp().getIE(), "") || veic.getProp().getIE().length() > 14)) {
				mensagem = new StringBuilder("Proprietário: '");
				mensagem.append(veic.getProp().getXNome());
				mensagem.append("' do Veículo:"); 
				erros.append(getErro("Inscrição Estadual/RG",mensagem.toString(), veic.getPlaca()));
			}
			if (veic.getProp().getCPF() != null && veic.getProp().getCPF().length() != 11) {
				mensagem = new StringBuilder("Proprietário: '");
				mensagem.append(veic.getProp().getXNome());
				mensagem.append("' do Veículo:"); 
				erros.append(getErro("CPF", mensagem.toString(), veic.getPlaca()));
			}
			if (veic.getProp().getCNPJ() != null && veic.getProp().getCNPJ().length() != 14) {
				mensagem = new StringBuilder("Proprietário: '");
				mensagem.append(veic.getProp().getXNome());
				mensagem.append("' do Veículo:"); 
				erros.append(getErro("CNPJ", mensagem.toString(), veic.getPlaca()));
			}
		}
		
	}
	
	/**
	 * Only the exact text "0.0" is rejected; "0.00" or "0" pass.
	 */
	private void validarVFCPUFFim(ICMSUFFim iCMSUFFim, StringBuilder erros) {
		if (StringUtils.equals(iCMSUFFim.getVFCPUFFim(), "0.0")) {
			erros.append(getErro("VFCPUFFim", "Valor Inválido", iCMSUFFim.getVFCPUFFim()));
		}
	}
	
	/**
	 * Same exact-text rule as validarVFCPUFFim, applied to the end-state ICMS value.
	 */
	private void validarVICMSUFFim(ICMSUFFim iCMSUFFim, StringBuilder erros) {
		if (StringUtils.equals(iCMSUFFim.getVICMSUFFim(), "0.0")) {
			erros.append(getErro("VICMSUFFim", "Valor Inválido", iCMSUFFim.getVICMSUFFim()));
		}
	}
	
	
	/**
	 * Builds one message naming the field, the kind of record and an identifying value. The
	 * message ends with a literal backslash and "n" rather than a line break, and it is appended
	 * straight after the previous message.
	 */
	private String getErro(String campo, String tipo, String descricao) {
		StringBuilder mensagem = new StringBuilder("ERRO: O campo: '");
		mensagem.append(campo);
		mensagem.append("' do(a) ");
		mensagem.append(tipo);
		mensagem.append(": '");
		mensagem.append(descricao);
		mensagem.append("' ");
		mensagem.append("deve ser preenchido corretamente! \\n");
		return mensagem.toString();
	}
	
	/**
	 * Same format as the three-argument version, with the CNPJ added before the closing phrase;
	 * only the recipient checks use it.
	 */
	private String getErro(String campo, String tipo, String descricao, String cnpj) {
		StringBuilder mensagem = new StringBuilder("ERRO: O campo: '");
		mensagem.append(campo);
		mensagem.append("' do(a) ");
		mensagem.append(tipo);
		mensagem.append(": '");
		mensagem.append(descricao);
		mensagem.append("'");
		mensagem.append(", CNPJ: '");
		mensagem.append(cnpj).append("' ");
		mensagem.append("deve ser preenchido corretamente! \\n");
		return mensagem.toString();
	}
	
}
