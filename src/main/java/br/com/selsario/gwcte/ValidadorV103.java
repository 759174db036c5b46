/*
 * Checks a CT-e submission batch or a cancellation request before it is sent, and collects every
 * problem as text in one shared StringBuilder. validar picks the request type and walks down the
 * JAXB tree: each CT-e, then its ide, emitter, sender with its invoices, recipient, optional
 * receiver, and the road-transport part with vehicles and cargo quantities. The checks append
 * messages built by the getErro helpers and carry on rather than stop, so one call reports all
 * missing fields together. Some checks also rewrite the objects they inspect: they strip slashes
 * from registration numbers, pad RNTRC and, for foreign senders, replace CNPJ and CEP.
 */
package br.com.selsario.gwcte;

import br.com.caelum.stella.MessageProducer;
import br.com.caelum.stella.SimpleMessageProducer;
import br.com.caelum.stella.type.Estado;
import br.com.caelum.stella.validation.InvalidStateException;
import br.com.caelum.stella.validation.Validator;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v103.TCTe;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Dest;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Emit;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Ide;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Ide.Toma4;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm.InfCarga;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm.InfCarga.InfQ;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm.Rodo;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm.Rodo.Veic;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Receb;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Rem;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Rem.InfNF;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TEnviCTe;

import java.util.Collection;

public class ValidadorV103 {

	TEnviCTe enviCTe;
	TCancCTe cancCTe;
	/**
	 * One message producer is shared by every state-registration validator this instance asks
	 * Estado for.
	 */
	MessageProducer mp = new SimpleMessageProducer();

    /**
     * Each constructor sets only one of the two request fields, and validar uses that field to
     * decide which checks run.
     */
    public ValidadorV103(TEnviCTe enviCTe) {
		this.enviCTe = enviCTe;
	}
    
    public ValidadorV103(TCancCTe cancCTe) {
		this.cancCTe = cancCTe;
	}
    
	/**
	 * A batch request is checked before a cancellation. If neither field is set, nothing is
	 * checked and the method returns normally. A missing-field report is thrown only after all
	 * checks have run, but a NaoSuportadoException from a non-road CT-e stops the walk at once and
	 * any messages collected so far are dropped.
	 */
	public void validar() throws CampoObrigatorioException, NaoSuportadoException {
		StringBuilder erros = new StringBuilder("");
		if(enviCTe != null){
			validarEnviCTe(erros);
		}else if(cancCTe != null){
			validarCancCTe(erros);
		}
		if (!erros.toString().equals("")) {
			throw new CampoObrigatorioException(erros);
		}
	}

	private void validarCancCTe(StringBuilder erros) {
		// The justification must have 15 to 255 characters, both ends included. For example, a
		// 14-character text is rejected and a 15-character one passes.
		if(cancCTe.getInfCanc().getXJust() == null || cancCTe.getInfCanc().getXJust().equals("") || cancCTe.getInfCanc().getXJust().length() < 15 || cancCTe.getInfCanc().getXJust().length() > 255){
			erros.append("ERRO: Informe o motivo do cancelamento no campo 'Observação' do CTRC (15 - 255 caracteres)");
		}
	}

	private void validarEnviCTe(StringBuilder erros) throws NaoSuportadoException {
		// Messages from every CT-e in the batch go into the same buffer, so a single exception
		// lists the faults of all of them.
		for (TCTe cTe : enviCTe.getCTe()) {
			validarTCTe(cTe, erros);
		}
	}

	private void validarTCTe(TCTe cte, StringBuilder erros) throws NaoSuportadoException {
		validarInfCte(cte.getInfCte(), erros);
		// The CT-e number from ide is passed down so the cargo and vehicle messages can name the
		// document.
		validarInfCteNorm(cte.getInfCte().getInfCTeNorm(), cte.getInfCte().getIde().getNCT(), erros);
	}

	private void validarInfCte(TCTe.InfCte infCte, StringBuilder erros) {
		validarIde(infCte.getIde(), erros);
		validarEmit(infCte.getEmit(), erros);
		// The sender and recipient are required, while the receiver is optional and is checked
		// only when present.
		if(infCte.getRem() == null){
			erros.append(getErro("Remetente", "CTRC", infCte.getIde().getNCT()));
		}else{
			validarRem(infCte.getRem(), infCte, erros);
		}
		if(infCte.getDest() == null){
			erros.append(getErro("Destinatário", "CTRC", infCte.getIde().getNCT()));
		}else{
			validarDest(infCte.getDest(), erros);
		}
		if(infCte.getReceb() != null){
			validarReceb(infCte.getReceb(), erros);
		}
	}

	private void validarToma4(Toma4 toma4, StringBuilder erros) {
		// The slash-stripped registration is stored back into the consignee object, so the cleaned
		// value is what gets sent later. Foreign addresses ("EX") and "ISENTO" skip the digit
		// check, and a state with no validator is accepted as it is.
		if(toma4.getIE() != null && !toma4.getIE().equals("")){
			toma4.setIE(toma4.getIE().replace("/", ""));
			toma4.setIE(toma4.getIE().replace("\\/", ""));
			
			String UF = toma4.getEnderToma().getUF().value();
			Estado estado = null;
			if (!UF.equalsIgnoreCase("EX")) {
				estado = Estado.valueOf(UF);
			}
			
			if(estado != null){
				if(!toma4.getIE().trim().equals("ISENTO")){
					
					
					Validator valid = estado.getIEValidator(mp, false);
					if (valid != null) {
						try {
							valid.assertValid(toma4.getIE());
						} catch (InvalidStateException e) {
							erros.append(getErroInsc("Cliente/Consignatário", toma4.getXNome(), UF));
						}
					}
				}
			}
		}else{
			erros.append(getErro("Inscrição Estadual", "Cliente/Consignatario", toma4.getXNome()));
		}
		if(toma4.getEnderToma().getNro() == null || toma4.getEnderToma().getNro().equals("")){
			erros.append(getErro("Número logradouro", "Cliente/Consignatário", toma4.getXNome()));
		}
		if(toma4.getEnderToma().getXBairro() == null || toma4.getEnderToma().getXBairro().equals("")){
			erros.append(getErro("Bairro", "Cliente/Consignatário", toma4.getXNome()));
		}
	}

	private void validarIde(Ide ide, StringBuilder erros) {
		if(ide.getCFOP() == null || ide.getCFOP().equals("")){
			erros.append(getErro("CFOP", "CTRC", ide.getNCT()));
		}
		if(ide.getCMunIni() == null || ide.getCMunIni().equals("")){
			erros.append(getErro("Código do IBGE", "Cidade (ini)", ide.getXMunIni()));
		}
		if(ide.getCMunFim() == null || ide.getCMunFim().equals("")){
			erros.append(getErro("Código do IBGE", "Cidade (fim)", ide.getXMunFim()));
		}
		
		if(ide.getToma4() != null ){
			validarToma4(ide.getToma4(), erros);
		}
	}

	private void validarEmit(Emit emit, StringBuilder erros) {
		if(emit.getIE() != null && !emit.getIE().equals("")){
			emit.setIE(emit.getIE().replace("/", ""));
			emit.setIE(emit.getIE().replace("\\/", ""));
			
			String UF = emit.getEnderEmit().getUF().value();
			Estado estado = null;
			// For the emitter, both "EX" and "AM" skip the digit check. Unlike the client parties,
			// an "ISENTO" value is not exempted here and goes to the state validator.
			if (!UF.equalsIgnoreCase("EX") && !UF.equalsIgnoreCase("AM")) {
				estado = Estado.valueOf(UF);
			}
			
			if(estado != null){
				Validator valid = estado.getIEValidator(mp, false);
				if (valid != null) {
					try {
						valid.assertValid(emit.getIE());
					} catch (InvalidStateException e) {
						erros.append(getErroInsc("Filial", emit.getXNome(), UF));
					}
				}
			}
		}else{
			erros.append(getErro("Inscrição Estadual", "Filial", emit.getXNome()));
		}
		if(emit.getEnderEmit().getNro() == null || emit.getEnderEmit().getNro().equals("")){
			erros.append(getErro("Número logradouro", "Filial", emit.getXNome()));
		}
		if(emit.getEnderEmit().getXBairro() == null || emit.getEnderEmit().getXBairro().equals("")){
			erros.append(getErro("Bairro", "Filial", emit.getXNome()));
		}
		// The emitter's CEP is optional: it is flagged only when present and shorter than 8
		// characters, for example "1234567".
		if(emit.getEnderEmit().getCEP() != null && !emit.getEnderEmit().getCEP().equals("")){
			if(emit.getEnderEmit().getCEP().length() < 8){
				erros.append(getErro("CEP", "Filial", emit.getXNome()));
			}
		}
	}

	private void validarRem(Rem rem, InfCte infCte, StringBuilder erros) {
		if(rem.getIE() != null && !rem.getIE().equals("")){
			rem.setIE(rem.getIE().replace("/", ""));
			rem.setIE(rem.getIE().replace("\\/", ""));
			
			String UF = rem.getEnderReme().getUF().value();
			Estado estado = null;
			// "AM" only skips the registration check; for "EX" the sender's CNPJ and CEP are
			// overwritten here, before the CEP check below reads them.
			if (!UF.equalsIgnoreCase("EX") && !UF.equalsIgnoreCase("AM")) {
				estado = Estado.valueOf(UF);
			}else if (UF.equalsIgnoreCase("EX")) {
				// Sem validação de IE: CNPJ e CEP são zerados
				rem.setCNPJ(Apoio.fillZero("", 14));
				rem.getEnderReme().setCEP(Apoio.fillZero("", 8));
			}
			
			if(estado != null){
				if(!rem.getIE().trim().equals("ISENTO")){
					
					
					Validator valid = estado.getIEValidator(mp, false);
					if (valid != null) {
						try {
							valid.assertValid(rem.getIE());
						} catch (InvalidStateException e) {
							erros.append(getErroInsc("Cliente/Remetente", rem.getXNome(), UF));
						}
					}
				}
			}
		}else{
			erros.append(getErro("Inscrição Estadual", "Cliente/Remetente", rem.getXNome()));
		}
		if(rem.getEnderReme().getNro() == null || rem.getEnderReme().getNro().equals("")){
			erros.append(getErro("Número logradouro", "Cliente/Remetente", rem.getXNome()));
		}
		if(rem.getEnderReme().getXBairro() == null || rem.getEnderReme().getXBairro().equals("")){
			erros.append(getErro("Bairro", "Cliente/Remetente", rem.getXNome()));
		}
		// This check runs after the "EX" branch above may have rewritten the CEP, so a foreign
		// sender is judged on the replaced value. Any length other than exactly 8 fails.
		if (rem.getEnderReme().getCEP() == null || rem.getEnderReme().getCEP().isEmpty() || rem.getEnderReme().getCEP().length() != 8) {
			erros.append(getErro("CEP", "Cliente/Destinatário", rem.getXNome()));
		}
		validarInfNF(rem.getInfNF(), infCte, erros);
	}

	private void validarInfNF(Collection<InfNF> infNFs, InfCte infCte, StringBuilder erros) {
		// Each invoice needs a CFOP. A null weight is not checked, but an empty weight or one that
		// parses to zero, such as "0.00", is flagged. A non-numeric weight makes
		// Double.parseDouble throw NumberFormatException, which escapes validar.
		for (InfNF infNF : infNFs) {
			if(infNF.getNCFOP() == null || infNF.getNCFOP().equals("")){
				erros.append(getErroNota("CFOP", infNF.getNDoc(), infCte.getIde().getNCT()));
			}
			if(infNF.getNPeso() != null){
				if(infNF.getNPeso().equals("") || Double.parseDouble(infNF.getNPeso()) == 0d){
					erros.append(getErroNota("Peso", infNF.getNDoc(), infCte.getIde().getNCT()));
				}
			}
		}
	}

	private void validarDest(Dest dest, StringBuilder erros) {
		if(dest.getIE() != null && !dest.getIE().equals("")){
			dest.setIE(dest.getIE().replace("/", ""));
			dest.setIE(dest.getIE().replace("\\/", ""));
			
			String UF = dest.getEnderDest().getUF().value();
			Estado estado = null;
			if (!UF.equalsIgnoreCase("EX") && !UF.equalsIgnoreCase("AM")) {
				estado = Estado.valueOf(UF);
			}
			
			if(estado != null){
				Validator valid = estado.getIEValidator(mp, false);
				if (valid != null) {
					// The "ISENTO" exemption sits inside the validator-null check, which gives the
					// same result as in the sender check: exempt values are never sent to the
					// validator.
					if(!dest.getIE().trim().equals("ISENTO")){
						try {
							valid.assertValid(dest.getIE());
						} catch (InvalidStateException e) {
							erros.append(getErroInsc("Cliente/Destinatário", dest.getXNome(), UF));
						}
					}
				}
			}
		}else{
			erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário", dest.getXNome()));
		}
		if(dest.getEnderDest().getNro() == null || dest.getEnderDest().getNro().equals("")){
			erros.append(getErro("Número logradouro", "Cliente/Destinatário", dest.getXNome()));
		}
		if(dest.getEnderDest().getXBairro() == null || dest.getEnderDest().getXBairro().equals("")){
			erros.append(getErro("Bairro", "Cliente/Destinatário", dest.getXNome()));
		}
		if (dest.getEnderDest().getCEP() == null || dest.getEnderDest().getCEP().isEmpty() || dest.getEnderDest().getCEP().length() != 8) {
			erros.append(getErro("CEP", "Cliente/Destinatário", dest.getXNome()));
		}
	}

	private void validarReceb(Receb receb, StringBuilder erros) {
		// The receiver follows the emitter's rules: "EX" and "AM" are skipped and there is no
		// "ISENTO" exemption. Its CEP is not checked.
		if(receb.getIE() != null && !receb.getIE().equals("")){
			receb.setIE(receb.getIE().replace("/", ""));
			receb.setIE(receb.getIE().replace("\\/", ""));
			
			String UF = receb.getEnderReceb().getUF().value();
			Estado estado = null;
			if (!UF.equalsIgnoreCase("EX") && !UF.equalsIgnoreCase("AM")) {
				estado = Estado.valueOf(UF);
			}
			
			if(estado != null){
				Validator valid = estado.getIEValidator(mp, false);
				if (valid != null) {
					try {
						valid.assertValid(receb.getIE());
					} catch (InvalidStateException e) {
						erros.append(getErroInsc("Cliente/Consignatário", receb.getXNome(), UF));
					}
				}
			}
		}else{
			erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário", receb.getXNome()));
		}
		if(receb.getEnderReceb().getNro() == null || receb.getEnderReceb().getNro().equals("")){
			erros.append(getErro("Número logradouro", "Cliente/Consignatário", receb.getXNome()));
		}
		if(receb.getEnderReceb().getXBairro() == null || receb.getEnderReceb().getXBairro().equals("")){
			erros.append(getErro("Bairro", "Cliente/Consignatário", receb.getXNome()));
		}
	}
	
	private void validarInfCteNorm(InfCTeNorm infCTeNorm, String nCt, StringBuilder erros) throws NaoSuportadoException {
		// Only road transport is accepted, and cargo quantities are checked only on that path.
		if(infCTeNorm.getRodo() != null){
			validarRodo(infCTeNorm.getRodo(), nCt, erros);
			validarInfCarga(infCTeNorm.getInfCarga(), nCt, erros);
		}else{
			throw new NaoSuportadoException("Apenas o 'CT' Rodoviário não suportado nesta versão!");
		}
	}

	private void validarInfCarga(InfCarga infCarga, String nCt, StringBuilder erros) {
		validarInfQs(infCarga.getInfQ(), nCt, erros);
	}

	private void validarInfQs(Collection<InfQ> infQs, String nCt, StringBuilder erros) {
		for (InfQ infQ : infQs) {
			validarInfQ(infQ, nCt, erros);
		}
	}

	private void validarInfQ(InfQ infQ, String nCt, StringBuilder erros) {
		// The total quantity must parse to a non-zero number. "0" and "0.0" fail, and a
		// non-numeric value throws NumberFormatException.
		if(infQ.getQCarga() == null || infQ.getQCarga().equals("") || Double.parseDouble(infQ.getQCarga()) == 0d){
			erros.append(getErro("Peso total das mercadorias", "CTRC", nCt));
		}
	}

	private void validarRodo(Rodo rodo, String nCt, StringBuilder erros) {
		if(rodo.getDPrev() == null || rodo.getDPrev().equals("")){
			erros.append(getErro("Previsão de entrega", "CTRC", nCt));
		}
		// The missing-RNTRC message names no document, because the description argument is empty.
		if(rodo.getRNTRC() == null || rodo.getRNTRC().equals("")){
			erros.append(getErro("Número RNTRC", "Filial", ""));
		}
		// The padding runs even after an empty RNTRC has been reported, and it replaces the stored
		// value with the 14-character form from Apoio.fillZero.
		if (rodo.getRNTRC() != null && rodo.getRNTRC().length() < 14) {
			String RNTRC = Apoio.fillZero(rodo.getRNTRC(), 14);
			rodo.setRNTRC(RNTRC);
		}
		validarVeic(rodo, nCt, erros);
	}

	private void validarVeic(Rodo rodo, String nct, StringBuilder erros) {
		for (Veic veic : rodo.getVeic()) {
			if(veic.getTpRod() == null || veic.getTpRod().equals("")){
				erros.append(getErro("Tipo de veiculo", "Veículo", veic.getPlaca()));
			}
			// RENAVAM must have exactly 9 characters, so an 8-character value such as "12345678"
			// is rejected.
			if(veic.getRENAVAM() == null || veic.getRENAVAM().equals("") || veic.getRENAVAM().length() != 9){
				erros.append(getErro("RENAVAM", "Veículo", veic.getPlaca()));
			}
			if(veic.getTpCar() == null || veic.getTpCar().equals("")){
				erros.append(getErro("Tipo carreta", "Veículo", veic.getPlaca()));
			}
			if(veic.getTpVeic() == null || veic.getTpVeic().equals("")){
				erros.append(getErro("Tipo Veículo", "Veículo", veic.getPlaca()));
			}
			
			validarProp(veic, erros);
			
		}
	}

	private void validarProp(Veic veic, StringBuilder erros) {
		if(veic.getProp() != null){
			if(veic.getProp().getUF() == null){
				erros.append(getErro("UF", "Proprietário: '"+veic.getProp().getXNome()+"' do Veículo:", veic.getPlaca()));
			}
			if(veic.getProp().getIE() != null){
				// Slashes are removed before the length rule below, so "12/345" is measured as 5
				// characters.
				veic.getProp().setIE(veic.getProp().getIE().replace("/", ""));
				veic.getProp().setIE(veic.getProp().getIE().replace("\\/", ""));
			}
			if(veic.getProp().getRNTRC() == null || veic.getProp().getRNTRC().equals("")){
				erros.append(getErro("RNTRC", "Proprietário", veic.getPlaca()));
			}
			// The owner's registration is stricter than the clients': "ISENTO" is rejected, and
			// the length must be from 2 to 14 characters.
			if(veic.getProp().getIE() == null || veic.getProp().getIE().equals("") 
					|| veic.getProp().getIE().trim().equalsIgnoreCase("ISENTO")
					|| veic.getProp().getIE().length() < 2 || veic.getProp().getIE().length() > 14){
				erros.append(getErro("Inscrição Estadual", "Proprietário: '"+veic.getProp().getXNome()+"' do Veículo:", veic.getPlaca()));
			}
		}
	}
	
	private String getErro(String campo, String tipo, String descricao){
		// The trailing "\\n" in the source puts a backslash followed by the letter n into the
		// message, not a line break.
		return "ERRO: O campo: '"+campo+"' do(a) "+tipo+": '"+descricao+"' deve ser preenchido corretamente! \\n";
	}
	
	private String getErroInsc(String tipo, String descricao, String uf){
		return "ERRO: A 'Inscrição Estadual' do(a) "+tipo+": '"+descricao+"' é inválida para a UF: '"+uf+"'! \\n";
	}
	
	/**
	 * Invoice messages name the invoice number and the CT-e number instead of a party.
	 */
	private String getErroNota(String campo, String valorCampo, String ctrc){
		return "Erro: O campo: '"+campo+"' da nota fiscal: '"+valorCampo+"' do CTRC: '"+ctrc+"' deve ser preenchido corretamente!";
	}

}
