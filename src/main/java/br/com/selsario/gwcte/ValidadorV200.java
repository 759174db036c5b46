/*
 * Checks a CT-e submission batch or a cancellation event before it is sent, and rewrites some
 * fields in place along the way. validar picks whichever object the constructor stored and passes
 * one shared StringBuilder down the chain of checks; each failed rule appends a message, and if
 * any text was appended, validar throws CampoObrigatorioException carrying all of it at once. For
 * a batch, each CTe first has its identification, issuer and parties checked (validarInfCte), then
 * its normal-CT-e block (validarInfCteNorm). That second step unmarshals the modal element into
 * Rodo or Aquav and checks cargo quantities, fiscal documents and previous documents according to
 * the service type. The rewrites include removing slashes from IE values, turning hyphens into
 * spaces in trade names, resetting CNPJ and CEP for UF "EX", stripping vehicle plates and, when
 * tpAmb is "2", overwriting party names.
 */
package br.com.selsario.gwcte;

import br.com.caelum.stella.MessageProducer;
import br.com.caelum.stella.SimpleMessageProducer;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v200.Aquav;
import br.com.selsario.gwcte.jaxb.v200.EvCancCTe;
import br.com.selsario.gwcte.jaxb.v200.Rodo;
import br.com.selsario.gwcte.jaxb.v200.TCTe;
import br.com.selsario.gwcte.jaxb.v200.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v200.TUf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Each instance validates only the object its constructor received: a TEnviCTe batch or an
 * EvCancCTe event.
 */
public class ValidadorV200 {

    /**
     * Set only by the batch constructor; when it is non-null, validar checks it and ignores
     * evCancCTe.
     */
    private TEnviCTe enviCTe;

    /**
     * Set only by the event constructor; validar checks it only when enviCTe is null.
     */
    private EvCancCTe evCancCTe;

    private MessageProducer mp = new SimpleMessageProducer();
    
    /**
     * Computed once from the first CTe in the batch and applied to every CTe in it. It stays false
     * for the event constructor. When true, validarRem, validarExped, validarDest and validarReceb
     * overwrite the party name.
     */
    private boolean isHomologacao;

    /**
     * Reads getCTe().get(0), so an empty CTe list fails here, before validar is ever called.
     */
    public ValidadorV200(TEnviCTe enviCTe) {
        this.enviCTe = enviCTe;
        this.isHomologacao = enviCTe.getCTe().get(0).getInfCte().getIde().getTpAmb().equals("2");
    }

    public ValidadorV200(EvCancCTe eventoCanc) {
        this.evCancCTe = eventoCanc;
    }

    /**
     * Errors are collected rather than thrown one by one, so a single call reports every problem
     * found. Field rewrites still happen even when the call ends by throwing.
     */
    public void validar() throws CampoObrigatorioException, NaoSuportadoException,
            IOException {
        StringBuilder erros = new StringBuilder("");
        if (enviCTe != null) {
            validarEnviCTe(erros);
        } else if (evCancCTe != null) {
            validarEvCancCTe(erros);
        }
        // A single appended message is enough to throw. Messages are concatenated with no
        // separator beyond what each one ends with.
        if (!erros.toString().equals("")) {
            throw new CampoObrigatorioException(erros);
        }
    }

    private void validarEvCancCTe(StringBuilder errors) {
        // The justification must be 15 to 255 characters inclusive. For example, 14 characters
        // fails and 15 passes. A null value is caught before length() is called.
        if (evCancCTe.getXJust() == null || evCancCTe.getXJust().equals("") || evCancCTe.getXJust().length() < 15 || evCancCTe.getXJust().length() > 255) {
            errors.append("ERRO: Informe o motivo do cancelamento no campo 'Observa\u00e7\u00e3o' do CTRC (15 - 255 caracteres)");
        }
    }

    /**
     * Every CTe in the batch is checked in list order, and all of them append to the same builder.
     */
    private void validarEnviCTe(StringBuilder errors) throws NaoSuportadoException, IOException {
        for (TCTe cTe : enviCTe.getCTe()) {
            validarTCTe(cTe, errors);
        }
    }

    private void validarTCTe(TCTe cte, StringBuilder errors)
            throws NaoSuportadoException, IOException {
        // Identification and party checks run first, so the name and IE rewrites are already
        // applied when the normal-CT-e checks run.
        validarInfCte(cte.getInfCte(), errors);
        // The CT number, modal and service type are taken from ide and passed down, so the nested
        // checks can label messages and choose branches without reaching back into infCte.
        validarInfCteNorm(cte.getInfCte().getInfCTeNorm(), cte.getInfCte().getIde().getNCT(), cte.getInfCte().getIde().getModal(), cte.getInfCte().getIde().getTpServ(), errors);
    }

    /**
     * Sender and recipient are required and are reported as missing by CT number. Expeditor and
     * receiver are checked only when present.
     */
    private void validarInfCte(TCTe.InfCte infCte, StringBuilder errors) {
        validarIde(infCte.getIde(), errors);
        validarEmit(infCte.getEmit(), errors);
        if (infCte.getRem() == null) {
            errors.append(getErro("Remetente", "CTRC", infCte.getIde().getNCT()));
        } else {
            validarRem(infCte.getRem(), infCte, errors);
        }
        if (infCte.getExped() != null) {
            validarExped(infCte.getExped(), infCte, errors);
        }
        if (infCte.getDest() == null) {
            errors.append(getErro("Destinatário", "CTRC", infCte.getIde().getNCT()));
        } else {
            validarDest(infCte.getDest(), errors);
        }
        if (infCte.getReceb() != null) {
            validarReceb(infCte.getReceb(), errors);
        }
        // This is a plain string comparison, so only the exact text "0.00" is flagged. getImp()
        // and getICMS() are dereferenced unconditionally.
        if (infCte.getImp().getICMS().getICMS20() != null && infCte.getImp().getICMS().getICMS20().getPRedBC().equals("0.00")) {
            errors.append(getErro("Base de cálculo reduzida(CST 20)", "CTRC", infCte.getIde().getNCT()));
        }
        // ICMSUFFim is optional; when it is present, both of its values are checked.
        if (infCte.getImp().getICMSUFFim() != null) {
            validarVFCPUFFim(infCte.getImp().getICMSUFFim(), errors);
            validarVICMSUFFim(infCte.getImp().getICMSUFFim(), errors);
        }
    }

    /**
     * Called only when ide carries toma4. A non-empty IE triggers the rewrites below; an empty or
     * null IE is reported, and the address checks run either way.
     */
    private void validarToma4(TCTe.InfCte.Ide.Toma4 toma4, StringBuilder errors) {
        if (toma4.getIE() != null && !toma4.getIE().equals("")) {
            // Slashes are removed from the IE, so "123/456" is stored as "123456".
            toma4.setIE(toma4.getIE().replace("/", ""));
            toma4.setIE(toma4.getIE().replace("\\/", ""));
            if (toma4.getXFant() != null && !toma4.getXFant().equals("")) {
                // Hyphens in the trade name become spaces, so "A-B" becomes "A B".
                toma4.setXFant(toma4.getXFant().replaceAll("-", " "));
            }
            String uf = toma4.getEnderToma().getUF().value();
            // For UF "EX" the CNPJ and CEP are reset through Apoio.fillZero and the city is set to
            // "EXTERIOR" before the CEP length check below.
            if (uf.equalsIgnoreCase("EX")) {
                toma4.setCNPJ(Apoio.fillZero("", 14));
                toma4.getEnderToma().setCEP(Apoio.fillZero("", 8));
                toma4.getEnderToma().setXMun("EXTERIOR");
            }
        } else {
            errors.append(getErro("Inscrição Estadual", "Cliente/Consignatario", toma4.getXNome()));
        }
        if (toma4.getEnderToma().getNro() == null || toma4.getEnderToma().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Cliente/Consignatário", toma4.getXNome()));
        }
        if (toma4.getEnderToma().getCEP() == null || toma4.getEnderToma().getCEP().isEmpty() || toma4.getEnderToma().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Cliente/Consignatário", toma4.getXNome()));
        }
        if (toma4.getEnderToma().getXBairro() == null || toma4.getEnderToma().getXBairro().equals("")) {
            errors.append(getErro("Bairro", "Cliente/Consignatário", toma4.getXNome()));
        }
        // A null phone is an error, an empty phone is accepted, and otherwise the length must be 7
        // to 13. For example, "12345" fails. No digit check is made here.
        if (toma4.getFone() == null || (toma4.getFone() != null && !toma4.getFone().equals("") && (toma4.getFone().length() < 7 || toma4.getFone().length() > 13))) {
            errors.append(getErro("Fone", "Cliente/Consignatário", toma4.getXNome()));
        }
        // Only the length of the IBGE code is checked (exactly 7 characters), not whether it holds
        // digits.
        if (toma4.getEnderToma().getCMun() == null || toma4.getEnderToma().getCMun().equals("") || toma4.getEnderToma().getCMun().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade Endereço Tomador de serviço", toma4.getEnderToma().getXMun()));
        }
    }

    /**
     * CFOP is required, and the start, end and sending municipality codes must each be exactly 7
     * characters. Messages for the municipality codes name the city rather than the CT number.
     */
    private void validarIde(TCTe.InfCte.Ide ide, StringBuilder errors) {
        if (ide.getCFOP() == null || ide.getCFOP().equals("")) {
            errors.append(getErro("CFOP", "CTRC", ide.getNCT()));
        }
        if (ide.getCMunIni() == null || ide.getCMunIni().equals("") || ide.getCMunIni().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade (ini)", ide.getXMunIni()));
        }
        if (ide.getCMunFim() == null || ide.getCMunFim().equals("") || ide.getCMunFim().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade (fim)", ide.getXMunFim()));
        }
        if (ide.getCMunEnv() == null || ide.getCMunEnv().equals("") || ide.getCMunEnv().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade (Envio)", ide.getXMunEnv()));
        }
        if (ide.getToma4() != null) {
            validarToma4(ide.getToma4(), errors);
        }
    }

    /**
     * Unlike the other parties, the issuer has no "EX" rewrite, and its CEP is optional.
     */
    private void validarEmit(TCTe.InfCte.Emit emit, StringBuilder errors) {
        if (emit.getIE() != null && !emit.getIE().equals("")) {
            emit.setIE(emit.getIE().replace("/", ""));
            emit.setIE(emit.getIE().replace("\\/", ""));
            if (emit.getXFant() != null && !emit.getXFant().equals("")) {
                emit.setXFant(emit.getXFant().replaceAll("-", " "));
            }
            String uf = emit.getEnderEmit().getUF().value();
        } else {
            errors.append(getErro("Inscrição Estadual", "Filial", emit.getXNome()));
        }
        if (emit.getEnderEmit().getNro() == null || emit.getEnderEmit().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Filial", emit.getXNome()));
        }
        if (emit.getEnderEmit().getXBairro() == null || emit.getEnderEmit().getXBairro().equals("")) {
            errors.append(getErro("Bairro", "Filial", emit.getXNome()));
        }
        // A null or empty CEP passes; only a present CEP whose length is not 8 is reported.
        if (emit.getEnderEmit().getCEP() != null && !emit.getEnderEmit().getCEP().equals("") && emit.getEnderEmit().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Filial", emit.getXNome()));
        }
        if (emit.getEnderEmit().getCMun() == null || emit.getEnderEmit().getCMun().equals("") || emit.getEnderEmit().getCMun().length() != 7) {
            // The message description is the municipality code itself, not the city name.
            errors.append(getErro("Código do IBGE", "Cidade Endereço Emitente", emit.getEnderEmit().getCMun()));
        }
    }

    /**
     * The name is overwritten before the checks run, so in that environment these messages show
     * the replacement name.
     */
    private void validarRem(TCTe.InfCte.Rem rem, TCTe.InfCte infCte,
            StringBuilder errors) {
        if (isHomologacao) {
            rem.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        if (rem.getIE() != null && !rem.getIE().equals("")) {
            rem.setIE(rem.getIE().replace("/", ""));
            rem.setIE(rem.getIE().replace("\\/", ""));
            if (rem.getXFant() != null && !rem.getXFant().equals("")) {
                rem.setXFant(rem.getXFant().replaceAll("-", " "));
            }
            String uf = rem.getEnderReme().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                rem.setCNPJ(Apoio.fillZero("", 14));
                rem.getEnderReme().setCEP(Apoio.fillZero("", 8));
                rem.getEnderReme().setXMun("EXTERIOR");
            }
        } else {
            errors.append(getErro("Inscrição Estadual", "Cliente/Remetente",
                    rem.getXNome()));
        }
        if (rem.getEnderReme().getNro() == null || rem.getEnderReme().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Cliente/Remetente", rem.getXNome()));
        }
        if (rem.getEnderReme().getXBairro() == null || rem.getEnderReme().getXBairro().equals("")) {
            errors.append(getErro("Bairro", "Cliente/Remetente", rem.getXNome()));
        }
        // CEP is required here: null, empty or any length other than 8 is reported.
        if (rem.getEnderReme().getCEP() == null || rem.getEnderReme().getCEP().isEmpty() || rem.getEnderReme().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Cliente/Remetente", rem.getXNome()));
        }
        // A null or whitespace-only phone is skipped. Otherwise the untrimmed length must be 7 to
        // 12, and a value of acceptable length must also parse as a Long. For example, "11
        // 5555-1234" has 12 characters but fails the parse, and the catch reports it.
        if (rem.getFone() != null) {
            try {
                if (!rem.getFone().trim().equals("") && (rem.getFone().length() < 7 || rem.getFone().length() > 12)) {
                    errors.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
                } else if (!rem.getFone().trim().equals("")) {
                    Long.parseLong(rem.getFone());
                }
            } catch (NumberFormatException e) {
                errors.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
            }
        }
        if (rem.getEnderReme().getCMun() == null || rem.getEnderReme().getCMun().equals("") || rem.getEnderReme().getCMun().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade Endereço Remetente", rem.getEnderReme().getXMun()));
        }
    }

    /**
     * Same pattern as validarRem, but with no trade-name rewrite and no municipality code check.
     * The phone limit here is 13 characters rather than 12.
     */
    private void validarExped(TCTe.InfCte.Exped exp, TCTe.InfCte infCte, StringBuilder errors) {
        if (isHomologacao) {
            exp.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        if (exp.getIE() != null && !exp.getIE().equals("")) {
            exp.setIE(exp.getIE().replace("/", ""));
            exp.setIE(exp.getIE().replace("\\/", ""));
            String uf = exp.getEnderExped().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                exp.setCNPJ(Apoio.fillZero("", 14));
                exp.getEnderExped().setCEP(Apoio.fillZero("", 8));
                exp.getEnderExped().setXMun("EXTERIOR");
            }
        } else {
            errors.append(getErro("Inscrição Estadual", "Cliente/Expedidor",
                    exp.getXNome()));
        }
        if (exp.getEnderExped().getNro() == null || exp.getEnderExped().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getEnderExped().getXBairro() == null || exp.getEnderExped().getXBairro().equals("")) {
            errors.append(getErro("Bairro", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getEnderExped().getCEP() == null || exp.getEnderExped().getCEP().isEmpty() || exp.getEnderExped().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getFone() != null) {
            try {
                // The length is taken from the untrimmed value; only the emptiness test uses
                // trim().
                if (!exp.getFone().trim().equals("") && (exp.getFone().length() < 7 || exp.getFone().length() > 13)) {
                    errors.append(getErro("Fone", "Cliente/Expedidor", exp.getXNome()));
                } else if (!exp.getFone().trim().equals("")) {
                    Long.parseLong(exp.getFone());
                }
            } catch (NumberFormatException e) {
                errors.append(getErro("Fone", "Cliente/Expedidor", exp.getXNome()));
            }
        }
    }

    /**
     * Messages use the four-argument getErro, so each one also shows the recipient's CNPJ.
     */
    private void validarDest(TCTe.InfCte.Dest dest, StringBuilder errors) {
        if (dest.getIE() != null && !dest.getIE().equals("")) {
            dest.setIE(dest.getIE().replace("/", ""));
            dest.setIE(dest.getIE().replace("\\/", ""));
            String uf = dest.getEnderDest().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                dest.setCNPJ(Apoio.fillZero("", 14));
                dest.getEnderDest().setCEP(Apoio.fillZero("", 8));
                dest.getEnderDest().setXMun("EXTERIOR");
            }
        } else {
            errors.append(getErro("Inscrição Estadual", "Cliente/Destinatário",
                    dest.getXNome(), dest.getCNPJ()));
        }
        if (dest.getEnderDest().getNro() == null || dest.getEnderDest().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
        }
        // The neighbourhood is required unless the UF is TUf.EX; a foreign recipient may leave it
        // blank.
        if ((dest.getEnderDest().getXBairro() == null || dest.getEnderDest().getXBairro().equals("")) && (!dest.getEnderDest().getUF().equals(TUf.EX))) {
            errors.append(getErro("Bairro", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
        }
        if (dest.getEnderDest().getCEP() == null || dest.getEnderDest().getCEP().isEmpty() || dest.getEnderDest().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
        }
        if (dest.getFone() != null) {
            try {
                if (!dest.getFone().trim().equals("") && (dest.getFone().length() < 7 || dest.getFone().length() > 13)) {
                    errors.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
                } else if (!dest.getFone().trim().equals("")) {
                    Long.parseLong(dest.getFone());
                }
            } catch (NumberFormatException e) {
                errors.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome(), dest.getCNPJ()));
            }
        }
        // Unlike validarRem and validarExped, the name is overwritten after the checks, so the
        // messages above show the name as received.
        if (isHomologacao) {
            dest.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        if (dest.getEnderDest().getCMun() == null || dest.getEnderDest().getCMun().equals("") || dest.getEnderDest().getCMun().length() != 7) {
            errors.append(getErro("Código do IBGE", "Cidade Endereço Destinatário", dest.getEnderDest().getXMun(), dest.getCNPJ()));
        }
    }

    /**
     * As with the other parties, a non-empty IE is cleaned and an empty one reported. For UF "EX",
     * only CNPJ and CEP are reset; the city name is left unchanged.
     */
    private void validarReceb(TCTe.InfCte.Receb receb, StringBuilder errors) {
        if (receb.getIE() != null && !receb.getIE().equals("")) {
            receb.setIE(receb.getIE().replace("/", ""));
            receb.setIE(receb.getIE().replace("\\/", ""));
            String uf = receb.getEnderReceb().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                receb.setCNPJ(Apoio.fillZero("", 14));
                receb.getEnderReceb().setCEP(Apoio.fillZero("", 8));
            }
        } else {
            errors.append(getErro("Inscrição Estadual", "Cliente/Destinatário", receb.getXNome()));
        }
        if (receb.getEnderReceb().getNro() == null || receb.getEnderReceb().getNro().equals("")) {
            errors.append(getErro("Número logradouro", "Cliente/Consignatário", receb.getXNome()));
        }
        if (receb.getEnderReceb().getXBairro() == null || receb.getEnderReceb().getXBairro().equals("")) {
            errors.append(getErro("Bairro", "Cliente/Consignatário", receb.getXNome()));
        }
        // A null CEP passes, but an empty string is reported because its length 0 is not 8.
        if (receb.getEnderReceb().getCEP() != null && receb.getEnderReceb().getCEP().length() != 8) {
            errors.append(getErro("CEP", "Cliente/Consignatário", receb.getXNome()));
        }
        if(isHomologacao){
            receb.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
    }

    /**
     * Nothing here runs when infCteNorm, its infModal or the modal's any element is missing. In
     * that case the cargo, document and previous-document checks are skipped as well.
     */
    private void validarInfCteNorm(TCTe.InfCte.InfCTeNorm infCteNorm, String nCt,
            String modal, String tpServ, StringBuilder errors)
            throws NaoSuportadoException, IOException {
        if (infCteNorm != null) {
            if (infCteNorm.getInfModal() != null) {
                if (infCteNorm.getInfModal().getAny() == null) 
                    return;
                Element mod = infCteNorm.getInfModal().getAny();
                // The parent of the any element is serialized to text. That text and a fresh modal
                // instance go to Apoio.unmarshall, and the result is cast to the same type.
                String modS = Apoio.nodeToString(mod.getParentNode());
                // modal is parsed as an int, so "01" selects Rodo just as "1" does, and
                // non-numeric text throws NumberFormatException out of validar. Values other than
                // 1 and 3 get no modal checks.
                if (Integer.parseInt(modal) == 1) {
                    Rodo rodo = new Rodo();
                    rodo = (Rodo) Apoio.unmarshall(rodo, modS);
                    validarRodo(rodo, nCt, errors);
                } else if (Integer.parseInt(modal) == 3) {
                    Aquav aquav = new Aquav();
                    aquav = (Aquav) Apoio.unmarshall(aquav, modS);
                    validarAquav(aquav, nCt, errors);
                }
                // Service types "3" and "4" skip the cargo and invoice checks. Every type except
                // "0" must carry docAnt, which validarDocAnt then checks.
                if (!(tpServ.equals("3") || tpServ.equals("4"))) {
                    // The cargo check depends on infDoc, which is passed along so validarInfCarga
                    // can decide whether to run.
                    validarInfCarga(infCteNorm.getInfCarga(), nCt, errors,
                            infCteNorm.getInfDoc());
                    if (infCteNorm.getInfDoc() != null) {
                        validarInfNF(infCteNorm.getInfDoc(), nCt, errors);
                    }
                }
                if (!tpServ.equals("0")) {
                    if (infCteNorm.getDocAnt() == null) {
                        errors.append(getErro("Documentos anteriores", "CTRC", nCt));
                    } else {
                        validarDocAnt(infCteNorm, errors);
                    }
                }
            }
        }
    }

    /**
     * Every issuer of a previous document needs an IE that is not empty and not "ISENTO". Every
     * access key must be at least 44 characters, and longer keys pass. Messages carry an empty
     * description.
     */
    private void validarDocAnt(TCTe.InfCte.InfCTeNorm infCteNorm, StringBuilder errors) {
        List<String> notasFantasmas = new ArrayList<String>();
        for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt emiDocAnt : infCteNorm.getDocAnt().getEmiDocAnt()) {
            if (emiDocAnt.getIE() == null || emiDocAnt.getIE().equals("") || emiDocAnt.getIE().equals("ISENTO")) {
                errors.append(getErro("Inscrição Estadual  ", "Redespachante", ""));
            }
            for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt idDocAnt : emiDocAnt.getIdDocAnt()) {
                for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle idDocAntEle : idDocAnt.getIdDocAntEle()) {
                    if(idDocAntEle.getChave() == null || idDocAntEle.getChave().equals("") || idDocAntEle.getChave().length() < 44){
                        errors.append(getErro("Chave de Acesso ", "CTRC Redespacho", ""));    
                    }
                }
            }
        }
    }

    /**
     * Quantities are checked only when infDoc has at least one infNF, so a CT-e listing only NF-e
     * keys or other documents skips this check. When it runs, infCarga must be non-null.
     */
    private void validarInfCarga(TCTe.InfCte.InfCTeNorm.InfCarga infCarga, String nCt,
            StringBuilder errors, TCTe.InfCte.InfCTeNorm.InfDoc infDoc) {
        if (infDoc != null && infDoc.getInfNF().size() > 0) {
            validarInfQs(infCarga.getInfQ(), nCt, errors);
        }
    }

    /**
     * cont counts how many of the three groups (infNF, infNFe, infOutros) are non-empty. For
     * example, one infNF and one infNFe give cont 2, which adds the mixed-type message.
     */
    private void validarInfNF(TCTe.InfCte.InfCTeNorm.InfDoc infDoc, String nCt,
            StringBuilder errors) {
        int cont = 0;
        if (infDoc.getInfNF().size() > 0) {
            cont++;
            Collection<TCTe.InfCte.InfCTeNorm.InfDoc.InfNF> infNFs = infDoc.getInfNF();
            for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNF infNf : infNFs) {
                if (infNf.getMod() == null || infNf.getMod().equals("")) {
                    errors.append(getErro("Modelo da Nota Fiscal ", "Nota Fiscal", infNf.getNDoc()));
                }
                if (infNf.getSerie() == null || infNf.getSerie().equals("")) {
                    errors.append(getErro("Série ", "Nota Fiscal", infNf.getNDoc()));
                }
                // When the document number is missing, the CT number is used as the description so
                // the message still points somewhere.
                if (infNf.getNDoc() == null || infNf.getNDoc().equals("")) {
                    errors.append(getErro("Número Nota ", "Nota Fiscal", nCt));
                }
                if (infNf.getDEmi() == null || infNf.getDEmi().equals("")) {
                    errors.append(getErro("Data de Emissão ", "Nota Fiscal", infNf.getNDoc()));
                }
                if (infNf.getNCFOP() == null || infNf.getNCFOP().equals("")) {
                    errors.append(getErro("CFOP ", "Nota Fiscal", infNf.getNDoc()));
                }

            }
        }
        if (infDoc.getInfNFe().size() > 0) {
            cont++;
            Collection<TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe> infNFes = infDoc.getInfNFe();
            for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe infNFe : infNFes) {
                if(infNFe.getChave() == null || infNFe.getChave().equals("") || infNFe.getChave().length() < 44){
                    errors.append(getErro("Chave de Acesso Nota ", "Nota Fiscal", ""));
                }
            }
        }
        if (infDoc.getInfOutros().size() > 0) {
            cont++;
            Collection<TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros> infOutros = infDoc.getInfOutros();
            for (TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros infOutro : infOutros) {
                // The literal text "null" is treated the same as a missing type.
                if (infOutro.getTpDoc() == null || infOutro.getTpDoc().equals("") || infOutro.getTpDoc().equals("null")) {
                    errors.append(getErro("Tipo de Documento ", "Nota Fiscal", infOutro.getNDoc()));
                }
                // Only the exact text "0.00" is rejected; a null value passes.
                if (infOutro.getVDocFisc() != null && infOutro.getVDocFisc().equals("0.00")) {
                    errors.append(getErro("Valor ", "Nota Fiscal", infOutro.getNDoc()));
                }
            }
        }
        if (cont >= 2) {
            errors.append("Não podem existir Notas Fiscais de Tipos de Documento diferentes! ");
        }
    }

    private void validarInfQs(Collection<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> infQs, String nCt,
            StringBuilder errors) {
        for (TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ : infQs) {
            validarInfQ(infQ, nCt, errors);
        }
    }

    /**
     * qCarga is parsed as a double, so "0.0000" counts as zero and is reported, and non-numeric
     * text throws NumberFormatException out of validar. Negative values pass this check.
     */
    private void validarInfQ(TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ, String nCt, StringBuilder errors) {
        if (infQ.getQCarga() == null || infQ.getQCarga().equals("") || Double.parseDouble(infQ.getQCarga()) == 0) {
            errors.append(getErro("Peso/Volume total das mercadorias", "CTRC", nCt));
        }
    }

    /**
     * The delivery forecast is required and RNTRC must be exactly 8 characters; each vehicle is
     * then checked.
     */
    private void validarRodo(Rodo rodo, String nCt, StringBuilder errors) {
        if (rodo.getDPrev() == null || rodo.getDPrev().equals("")) {
            errors.append(getErro("Previsão de entrega", "CTRC", nCt));
        }
        if (rodo.getRNTRC() == null || rodo.getRNTRC().equals("") || rodo.getRNTRC().length() != 8) {
            errors.append(getErro("RNTRC (8 dígitos)", "Filial", ""));
        }
        validarVeic(rodo, nCt, errors);
    }

    private void validarAquav(Aquav aquav, String nCt, StringBuilder errors) {
        if (aquav.getIrin() == null || aquav.getIrin().equals("")) {
            errors.append(getErro("Irin do navio", "Veículo", ""));
        }
        // "-1", "null" and "-" are treated the same as an unset direction.
        if (aquav.getDirec() == null || aquav.getDirec().equals("-1") || aquav.getDirec().equals("null") || aquav.getDirec().equals("-")) {
            errors.append(getErro("Direção do navio", "Veículo", ""));
        }
        // "-1" and "null" are treated the same as an unset navigation type.
        if (aquav.getTpNav() == null || aquav.getTpNav().equals("-1") || aquav.getTpNav().equals("null")) {
            errors.append(getErro("Tipo de navegação do navio", "Veículo", ""));
        }
        if (aquav.getXNavio() == null || aquav.getXNavio().equals("")) {
            errors.append(getErro("Nome da Embarcação", "Veículo", ""));
        }
        if (aquav.getNCtrl() == null || aquav.getNCtrl().equals("")) {
            errors.append(getErro("Nº GENSET", "Veículo", ""));
        }
    }

    private void validarVeic(Rodo rodo, String nct, StringBuilder errors) {
        for (Rodo.Veic veic : rodo.getVeic()) {
            // The plate is rewritten in place without hyphen, slash, dot or space, so "ABC-1234"
            // becomes "ABC1234". That passes the length check below, and later messages show the
            // stripped plate.
            veic.setPlaca(veic.getPlaca().replace("-", "").replace("/", "").replace(".", "").replace(" ", ""));
            if (veic.getPlaca().length() != 7) {
                errors.append(getErro("Placa", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpRod() == null || veic.getTpRod().equals("")) {
                errors.append(getErro("Tipo de veiculo", "Veículo", veic.getPlaca()));
            }
            // RENAVAM must be 9 to 11 characters inclusive.
            if (veic.getRENAVAM() == null || veic.getRENAVAM().equals("") || veic.getRENAVAM().length() < 9 || veic.getRENAVAM().length() > 11) {
                errors.append(getErro("RENAVAM", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpCar() == null || veic.getTpCar().equals("")) {
                errors.append(getErro("Tipo carreta", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpVeic() == null || veic.getTpVeic().equals("")) {
                errors.append(getErro("Tipo Veículo", "Veículo", veic.getPlaca()));
            }
            // capM3 is parsed as a double: "1000" is reported, "999" passes, and non-numeric text
            // throws NumberFormatException.
            if (veic.getCapM3() == null || veic.getCapM3().equals("") || Double.parseDouble(veic.getCapM3()) > 999) {
                errors.append(getErro("Capacidade M3", "Veículo", veic.getPlaca()));
            }
            validarProp(veic, errors);
        }
    }

    /**
     * The owner is optional. Slashes are removed from its IE before the 14-character limit is
     * applied, so "123/4567" counts as 7 characters.
     */
    private void validarProp(Rodo.Veic veic, StringBuilder errors) {
        if (veic.getProp() != null) {
            if (veic.getProp().getUF() == null) {
                errors.append(getErro("UF", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
            }
            if (veic.getProp().getIE() != null) {
                veic.getProp().setIE(veic.getProp().getIE().replace("/", ""));
                veic.getProp().setIE(veic.getProp().getIE().replace("\\/", ""));
            }
            if (veic.getProp().getRNTRC() == null || veic.getProp().getRNTRC().equals("") || veic.getProp().getRNTRC().length() != 8) {
                errors.append(getErro("RNTRC (8 dígitos) ", "Proprietário", veic.getProp().getXNome()));
            }
            if (veic.getProp().getIE() == null || veic.getProp().getIE().trim().equals("") || veic.getProp().getIE().length() > 14) {
                errors.append(getErro("Inscrição Estadual/RG", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
            }
            // CPF and CNPJ are checked only when present, and must be exactly 11 and 14 characters
            // respectively.
            if (veic.getProp().getCPF() != null && veic.getProp().getCPF().length() != 11) {
                errors.append(getErro("CPF", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
            }
            if (veic.getProp().getCNPJ() != null && veic.getProp().getCNPJ().length() != 14) {
                errors.append(getErro("CNPJ", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
            }
        }
    }

    /**
     * This is an exact string comparison: "0.0" is reported, while "0.00" or "0" pass.
     */
    private void validarVFCPUFFim(TCTe.InfCte.Imp.ICMSUFFim iCMSUFFim, StringBuilder errors) {
        if (iCMSUFFim.getVFCPUFFim().equals("0.0")) {
            errors.append(getErro("VFCPUFFim", "Valor Inválido", iCMSUFFim.getVFCPUFFim()));
        }
    }

    /**
     * Same exact "0.0" comparison as validarVFCPUFFim, applied to the ICMS value.
     */
    private void validarVICMSUFFim(TCTe.InfCte.Imp.ICMSUFFim iCMSUFFim, StringBuilder errors) {
        if (iCMSUFFim.getVICMSUFFim().equals("0.0")) {
            errors.append(getErro("VICMSUFFim", "Valor Inválido", iCMSUFFim.getVICMSUFFim()));
        }
    }

    private String getErro(String campo, String tipo, String descricao) {
        // In Java source, "\\n" is a backslash followed by the letter n, not a line break, so
        // messages in the builder are separated by those two characters.
        return "ERRO: O campo: '" + campo + "' do(a) " + tipo + ": '" + descricao + "' deve ser preenchido corretamente! \\n";
    }

    /**
     * Used only by validarDest, so that recipient messages also show the CNPJ.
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

    private String getErroInsc(String tipo, String descricao, String uf) {
        return "ERRO: A 'Inscrição Estadual' do(a) " + tipo + ": '" + descricao + "' é inválida para a UF: '" + uf + "'! \\n";
    }

    private String getErroNota(String campo, String valorCampo, String ctrc) {
        return "Erro: O campo: '" + campo + "' da nota fiscal: '" + valorCampo + "' do CTRC: '" + ctrc + "' deve ser preenchido corretamente!";
    }
}
