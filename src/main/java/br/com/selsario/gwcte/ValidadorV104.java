/*
 * Checks CT-e documents before they are sent, either a batch to issue or a cancellation request,
 * and collects a readable message for every field that fails. The public validar method walks the
 * batch: for each CT-e it checks the general data, the sender, dispatcher, receiver, recipient and
 * taker parties, earlier documents, ICMS, then the modal and cargo blocks. The check methods also
 * rewrite fields in place: they strip slashes from state registrations, fill CNPJ, CEP and city
 * for foreign parties, normalise plates and stamp party names in the homologation environment.
 * Every check appends to one shared StringBuilder, and a single CampoObrigatorioException carries
 * all messages at the end.
 */
package br.com.selsario.gwcte;

import br.com.caelum.stella.MessageProducer;
import br.com.caelum.stella.SimpleMessageProducer;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v104.Aquav;
import br.com.selsario.gwcte.jaxb.v104.Rodo;
import br.com.selsario.gwcte.jaxb.v104.TCTe;
import br.com.selsario.gwcte.jaxb.v104.TCancCTe;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TUf;

import java.io.IOException;
import java.util.Collection;

import org.w3c.dom.Element;

public class ValidadorV104 {

    /**
     * Exactly one of enviCTe and cancCTe is set, depending on which constructor was used; validar
     * picks the branch by testing enviCTe first.
     */
    private TEnviCTe enviCTe;
    private TCancCTe cancCTe;
    private MessageProducer mp = new SimpleMessageProducer();
    /**
     * Set only by the batch constructor, so it stays false for cancellations; when true, the party
     * checks overwrite names with the homologation notice.
     */
    private boolean isHomologacao;

    public ValidadorV104(TEnviCTe enviCTe) {
        this.enviCTe = enviCTe;
        // Reads tpAmb from the first CT-e only, so the batch must hold at least one CT-e; the
        // value "2" marks the homologation environment and applies to every CT-e in the batch.
        this.isHomologacao = enviCTe.getCTe().get(0).getInfCte().getIde().getTpAmb().equals("2");
    }

    public ValidadorV104(TCancCTe cancCTe) {
        this.cancCTe = cancCTe;
    }

    /**
     * Nothing is thrown while checks run; messages build up and are raised together, so the caller
     * sees every problem at once rather than only the first.
     */
    public void validar() throws CampoObrigatorioException, NaoSuportadoException, IOException {
        StringBuilder erros = new StringBuilder("");
        if (enviCTe != null) {
            this.validarEnviCTe(erros);
        } else if (cancCTe != null) {
            this.validarCancCTe(erros);
        }

        // An empty builder means every check passed; any appended message, even one, makes the
        // whole document fail.
        if (!erros.toString().equals("")) {
            throw new CampoObrigatorioException(erros);
        }
    }

    private void validarCancCTe(StringBuilder erros) {
        // The justification must be 15 to 255 characters inclusive; the null test comes first so
        // the later calls never see null. Example: a 14-character text is flagged, a 15-character
        // one passes.
        if (cancCTe.getInfCanc().getXJust() == null || cancCTe.getInfCanc().getXJust().equals("") ||
                cancCTe.getInfCanc().getXJust().length() < 15 || cancCTe.getInfCanc().getXJust().length() > 255) {
            erros.append("ERRO: Informe o motivo do cancelamento no campo 'Observação' do CTRC (15 - 255 caracteres)");
        }
    }

    private void validarEnviCTe(StringBuilder erros) throws NaoSuportadoException, IOException {


        // Each CT-e is checked in turn into the same builder, so messages from several CT-es come
        // out in batch order.
        for (TCTe cTe : enviCTe.getCTe()) {

            this.validarTCTe(cTe, erros);
        }
    }

    private void validarTCTe(TCTe cte, StringBuilder erros) throws NaoSuportadoException, IOException {

        this.validarInfCte(cte.getInfCte(), erros);

        // The CT-e number and the modal code are passed down so the modal and cargo messages can
        // name the CT-e.
        this.validarInfCteNorm(cte.getInfCte().getInfCTeNorm(), cte.getInfCte().getIde().getNCT(), cte.getInfCte().getIde().getModal(), erros);
    }

    /**
     * The order of the calls below sets the order of messages; the sender check also runs the
     * invoice checks, and the earlier-document check runs only for service types other than "0".
     */
    private void validarInfCte(TCTe.InfCte infCte, StringBuilder erros) {

        // Validações das informações gerais do CTRC
        this.validarIde(infCte.getIde(), erros);

        // Validações da filial
        this.validarEmit(infCte.getEmit(), erros);

        // Validações do remetente
        if (infCte.getRem() == null) {
            // Sender and recipient are required, so a missing block adds a message instead of
            // being skipped like the optional dispatcher and receiver.
            erros.append(getErro("Remetente", "CTRC", infCte.getIde().getNCT()));
        } else {
            this.validarRem(infCte.getRem(), infCte, erros);
        }

        // Validações do expedidor
        if (infCte.getExped() != null) {
            this.validarExped(infCte.getExped(), infCte, erros);
        }
        // Validações do destinatário
        if (infCte.getDest() == null) {
            erros.append(getErro("Destinatário", "CTRC", infCte.getIde().getNCT()));
        } else {
            this.validarDest(infCte.getDest(), erros);
        }
        // Validações do recebedor
        if (infCte.getReceb() != null) {
            this.validarReceb(infCte.getReceb(), erros);
        }
        // Validações do redespacho
        if (!infCte.getIde().getTpServ().equals("0") && infCte.getInfCTeNorm() != null) {
            // For any service type other than "0", the earlier-document block must exist; its
            // emitters are then checked for registration and paper document numbers.
            if (infCte.getInfCTeNorm().getDocAnt() == null) {
                erros.append(getErro("Documentos anteriores", "CTRC", infCte.getIde().getNCT()));
            } else {
                this.validarRedesp(infCte.getInfCTeNorm().getDocAnt().getEmiDocAnt(), erros);
            }
        }
        //Validação para a base ICMS Reduzida
        if (infCte.getImp().getICMS().getICMS20() != null && infCte.getImp().getICMS().getICMS20().getPRedBC().equals("0.00")) {
            erros.append(getErro("Base de cálculo reduzida(CST 20)", "CTRC", infCte.getIde().getNCT()));
        }
    }

    /**
     * The other-taker block is checked like the parties below, but here a null phone is itself an
     * error while an empty phone is accepted.
     */
    private void validarToma4(TCTe.InfCte.Ide.Toma4 toma4, StringBuilder erros) {

        if (toma4.getIE() == null || toma4.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Cliente/Consignatario", toma4.getXNome()));
        } else {
            // The slash-stripped registration is written back into the document, so the sent XML
            // carries the cleaned value.
            toma4.setIE(toma4.getIE().replace("/", ""));
            toma4.setIE(toma4.getIE().replace("\\/", ""));
            // verifica se o tomador é do exterior
            String uf = toma4.getEnderToma().getUF().value();
            // A foreign taker gets the values Apoio.fillZero builds for lengths 14 and 8 as CNPJ
            // and CEP, and the city becomes "EXTERIOR"; this happens only when a registration is
            // present, and before the CEP check below, so that check then sees the filled value.
            if (uf.equalsIgnoreCase("EX")) {
                toma4.setCNPJ(Apoio.fillZero("", 14));
                toma4.getEnderToma().setCEP(Apoio.fillZero("", 8));
                toma4.getEnderToma().setXMun("EXTERIOR");
            }
        }
        // valida endereço do tomador
        if (toma4.getEnderToma().getNro() == null || toma4.getEnderToma().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Cliente/Consignatário", toma4.getXNome()));
        }
        if (toma4.getEnderToma().getCEP() == null || toma4.getEnderToma().getCEP().isEmpty() || toma4.getEnderToma().getCEP().length() != 8) {
            erros.append(getErro("CEP", "Cliente/Consignatário", toma4.getXNome()));
        }
        if (toma4.getEnderToma().getXBairro() == null || toma4.getEnderToma().getXBairro().equals("")) {
            erros.append(getErro("Bairro", "Cliente/Consignatário", toma4.getXNome()));
        }
        // Empty phone passes; any other value must be 7 to 12 characters. Example: "1234567"
        // passes, "123456" is flagged. No digit check is made here, unlike the sender.
        if (toma4.getFone() == null || (!toma4.getFone().equals("") && (toma4.getFone().length() < 7 || toma4.getFone().length() > 12))) {
            erros.append(getErro("Fone", "Cliente/Consignatário", toma4.getXNome()));
        }
    }

    private void validarIde(TCTe.InfCte.Ide ide, StringBuilder erros) {

        if (ide.getCFOP() == null || ide.getCFOP().equals("")) {
            erros.append(getErro("CFOP", "CTRC", ide.getNCT()));
        }
        // Municipality codes must be exactly seven characters; the message names the city by its
        // name rather than its code.
        if (ide.getCMunIni() == null || ide.getCMunIni().equals("") || ide.getCMunIni().length() != 7) {
            erros.append(getErro("Código do IBGE", "Cidade (ini)", ide.getXMunIni()));
        }
        if (ide.getCMunFim() == null || ide.getCMunFim().equals("") || ide.getCMunFim().length() != 7) {
            erros.append(getErro("Código do IBGE", "Cidade (fim)", ide.getXMunFim()));
        }
        if (ide.getToma4() != null) {
            this.validarToma4(ide.getToma4(), erros);
        }
    }

    /**
     * Issuing branch checks; unlike the clients, an absent CEP is accepted and only a non-empty
     * value of the wrong length is flagged.
     */
    private void validarEmit(TCTe.InfCte.Emit emit, StringBuilder erros) {
        if (emit.getIE() == null || emit.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Filial", emit.getXNome()));
        } else {
            emit.setIE(emit.getIE().replace("/", ""));
            emit.setIE(emit.getIE().replace("\\/", ""));
            String uf = emit.getEnderEmit().getUF().value();
        }
        if (emit.getEnderEmit().getNro() == null || emit.getEnderEmit().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Filial", emit.getXNome()));
        }
        if (emit.getEnderEmit().getXBairro() == null || emit.getEnderEmit().getXBairro().equals("")) {
            erros.append(getErro("Bairro", "Filial", emit.getXNome()));
        }
        if (emit.getEnderEmit().getCEP() != null && !emit.getEnderEmit().getCEP().equals("") && emit.getEnderEmit().getCEP().length() != 8) {
            erros.append(getErro("CEP", "Filial", emit.getXNome()));
        }
    }

    /**
     * The homologation name is set before the checks, so in that environment the messages below
     * name the notice rather than the real sender.
     */
    private void validarRem(TCTe.InfCte.Rem rem, TCTe.InfCte infCte, StringBuilder erros) {
        if (isHomologacao) {
            rem.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        if (rem.getIE() == null || rem.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Cliente/Remetente", rem.getXNome()));
        } else {
            rem.setIE(rem.getIE().replace("/", ""));
            rem.setIE(rem.getIE().replace("\\/", ""));
            // verifica se o remetente é do exterior
            String uf = rem.getEnderReme().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                rem.setCNPJ(Apoio.fillZero("", 14));
                rem.getEnderReme().setCEP(Apoio.fillZero("", 8));
                rem.getEnderReme().setXMun("EXTERIOR");
            }
        }
        if (rem.getEnderReme().getNro() == null || rem.getEnderReme().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Cliente/Remetente", rem.getXNome()));
        }
        if (rem.getEnderReme().getXBairro() == null || rem.getEnderReme().getXBairro().equals("")) {
            erros.append(getErro("Bairro", "Cliente/Remetente", rem.getXNome()));
        }
        if (rem.getEnderReme().getCEP() == null || rem.getEnderReme().getCEP().isEmpty() || rem.getEnderReme().getCEP().length() != 8) {
            erros.append(getErro("CEP", "Cliente/Remetente", rem.getXNome()));
        }
        // Emptiness is judged on the trimmed phone but length on the raw one; a phone that passes
        // the length test must also parse as a long. Example: "11 5555-1234" is 12 characters,
        // passes length, then fails parsing and is flagged once through the catch.
        if (rem.getFone() != null) {
            try {
                if (!rem.getFone().trim().equals("") && (rem.getFone().length() < 7 || rem.getFone().length() > 12)) {
                    erros.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
                } else if (!rem.getFone().trim().equals("")) {
                    Long.parseLong(rem.getFone());
                }
            } catch (NumberFormatException e) {
                erros.append(getErro("Fone", "Cliente/Remetente", rem.getXNome()));
            }
        }
        // erro quando infNF e infNFe forem informados no CT-e
        if (rem.getInfNF() != null && rem.getInfNF().size() > 0
                && rem.getInfNFe() != null && rem.getInfNFe().size() > 0) {
            erros.append("No CT-e " + infCte.getIde().getNCT()
                    + " foi lançado NF-e(s) e NF(s) ao mesmo, Deverá ser informado apenas NF(s) ou apenas NF-e(s)! ");
        }
        // Only the paper invoices are checked in detail; electronic invoice entries get no field
        // checks here.
        this.validarInfNF(rem.getInfNF(), infCte, erros);
    }

    /**
     * Same rules as the sender: name replaced first in homologation, slash stripping, foreign
     * fill-in, required number, district and eight-character CEP, and a phone that must be numeric
     * with 7 to 12 characters.
     */
    private void validarExped(TCTe.InfCte.Exped exp, TCTe.InfCte infCte,
                              StringBuilder erros) {
        if (isHomologacao) {
            exp.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
        if (exp.getIE() == null || exp.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Cliente/Expedidor", exp.getXNome()));
        } else {
            exp.setIE(exp.getIE().replace("/", ""));
            exp.setIE(exp.getIE().replace("\\/", ""));
            // verifica se o expedidor é do exterior
            String uf = exp.getEnderExped().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                exp.setCNPJ(Apoio.fillZero("", 14));
                exp.getEnderExped().setCEP(Apoio.fillZero("", 8));
                exp.getEnderExped().setXMun("EXTERIOR");
            }
        }
        if (exp.getEnderExped().getNro() == null || exp.getEnderExped().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getEnderExped().getXBairro() == null || exp.getEnderExped().getXBairro().equals("")) {
            erros.append(getErro("Bairro", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getEnderExped().getCEP() == null || exp.getEnderExped().getCEP().isEmpty() || exp.getEnderExped().getCEP().length() != 8) {
            erros.append(getErro("CEP", "Cliente/Expedidor", exp.getXNome()));
        }
        if (exp.getFone() != null) {
            try {
                if (!exp.getFone().trim().equals("") && (exp.getFone().length() < 7 || exp.getFone().length() > 12)) {
                    erros.append(getErro("Fone", "Cliente/Expedidor", exp.getXNome()));
                } else if (!exp.getFone().trim().equals("")) {
                    Long.parseLong(exp.getFone());
                }
            } catch (NumberFormatException e) {
                erros.append(getErro("Fone", "Cliente/Expedidor", exp.getXNome()));
            }
        }
    }

    private void validarRedesp(
            Collection<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt> emiDocAnts,
            StringBuilder erros) {
        for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt emiDocAnt : emiDocAnts) {

            // The literal "ISENTO" is rejected here, so an exempt emitter of an earlier document
            // is flagged, unlike the vehicle owner check further down.
            if (emiDocAnt.getIE() == null || emiDocAnt.getIE().equals("") || emiDocAnt.getIE().equals("ISENTO")) {
                erros.append("Inscrição Estadual do Redespacho inválida!");
            }

            for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt idDocAnt : emiDocAnt
                    .getIdDocAnt()) {
                for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap idDocAntPap : idDocAnt
                        .getIdDocAntPap()) {
                    // The text "null" counts as missing, as does null or empty, for each paper
                    // document under each emitter.
                    if (idDocAntPap.getNDoc() == null || idDocAntPap.getNDoc().equals("") || idDocAntPap.getNDoc().equals("null")) {
                        erros.append("N° do Redespacho CTRC não pode ser nulo!");
                    }
                }
            }
        }
    }

    /**
     * Each paper invoice needs a CFOP; weight is optional, but when present it must be non-empty
     * and non-zero.
     */
    private void validarInfNF(Collection<TCTe.InfCte.Rem.InfNF> infNfs,
                              TCTe.InfCte infCte, StringBuilder erros) {
        for (TCTe.InfCte.Rem.InfNF infNF : infNfs) {

            if (infNF.getNCFOP() == null || infNF.getNCFOP().equals("")) {
                erros.append(getErroNota("CFOP", infNF.getNDoc(), infCte.getIde().getNCT()));
            }
            if (infNF.getNPeso() != null) {
                // A non-numeric weight makes Double.parseDouble throw NumberFormatException, which
                // is not caught here and ends validar without the collected messages. Example:
                // "0.000" parses to zero and is flagged.
                if (infNF.getNPeso().equals("") || (Double.parseDouble(infNF.getNPeso()) == 0 )) {
                    erros.append(getErroNota("Peso", infNF.getNDoc(), infCte.getIde().getNCT()));

                }
            }
        }
    }

    /**
     * Recipient checks follow the sender rules, except that a foreign recipient may leave the
     * district empty and the homologation name is set after the checks, so messages still show the
     * real name.
     */
    private void validarDest(TCTe.InfCte.Dest dest, StringBuilder erros) {
        if (dest.getIE() == null || dest.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário",
                    dest.getXNome()));
        } else {
            dest.setIE(dest.getIE().replace("/", ""));
            dest.setIE(dest.getIE().replace("\\/", ""));
            // verifica se o destinatário é do exterior
            String uf = dest.getEnderDest().getUF().value();
            if (uf.equalsIgnoreCase("EX")) {
                dest.setCNPJ(Apoio.fillZero("", 14));
                dest.getEnderDest().setCEP(Apoio.fillZero("", 8));
                dest.getEnderDest().setXMun("EXTERIOR");
            }
        }
        if (dest.getEnderDest().getNro() == null || dest.getEnderDest().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Cliente/Destinatário", dest.getXNome()));
        }
        // The district is waived only when the UF is the foreign value TUf.EX.
        if ((dest.getEnderDest().getXBairro() == null || dest.getEnderDest().getXBairro().equals("")) && !dest.getEnderDest().getUF().equals(TUf.EX)) {
            erros.append(getErro("Bairro", "Cliente/Destinatário", dest.getXNome()));
        }
        if (dest.getEnderDest().getCEP() == null || dest.getEnderDest().getCEP().isEmpty() || dest.getEnderDest().getCEP().length() != 8) {
            erros.append(getErro("CEP", "Cliente/Destinatário", dest.getXNome()));
        }
        if (dest.getFone() != null) {
            try {
                if (!dest.getFone().trim().equals("") && (dest.getFone().length() < 7 || dest.getFone().length() > 12)) {
                    erros.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome()));
                } else if (!dest.getFone().trim().equals("")) {
                    Long.parseLong(dest.getFone());
                }
            } catch (NumberFormatException e) {
                erros.append(getErro("Fone", "Cliente/Destinatário", dest.getXNome()));
            }
        }
        if (isHomologacao) {
            dest.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }

    }

    /**
     * Receiver checks; a null CEP is accepted, while any present value must be exactly eight
     * characters, so an empty string is flagged.
     */
    private void validarReceb(TCTe.InfCte.Receb receb, StringBuilder erros) {
        if (receb.getIE() == null || receb.getIE().equals("")) {
            erros.append(getErro("Inscrição Estadual", "Cliente/Destinatário",
                    receb.getXNome()));
        } else {
            receb.setIE(receb.getIE().replace("/", ""));
            receb.setIE(receb.getIE().replace("\\/", ""));
            // verifica se o recebedor é do exterior
            String uf = receb.getEnderReceb().getUF().value();
            // A foreign receiver gets filled CNPJ and CEP but its city is left as given.
            if (uf.equalsIgnoreCase("EX")) {
                receb.setCNPJ(Apoio.fillZero("", 14));
                receb.getEnderReceb().setCEP(Apoio.fillZero("", 8));
            }
        }
        if (receb.getEnderReceb().getNro() == null || receb.getEnderReceb().getNro().equals("")) {
            erros.append(getErro("Número logradouro", "Cliente/Consignatário", receb.getXNome()));
        }
        if (receb.getEnderReceb().getXBairro() == null || receb.getEnderReceb().getXBairro().equals("")) {
            erros.append(getErro("Bairro", "Cliente/Consignatário", receb.getXNome()));
        }
        if (receb.getEnderReceb().getCEP() != null) {
            if (receb.getEnderReceb().getCEP().length() != 8) {
                erros.append(getErro("CEP", "Cliente/Consignatário", receb.getXNome()));
            }
        }
        if (isHomologacao) {
            receb.setXNome("CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
        }
    }

    /**
     * Modal and cargo checks run only when the modal block carries an element; without it, the
     * cargo quantities are not checked either.
     */
    private void validarInfCteNorm(TCTe.InfCte.InfCTeNorm infCteNorm, String nCt,
                                   String modal, StringBuilder erros) throws NaoSuportadoException, IOException {

        if (infCteNorm != null && infCteNorm.getInfModal() != null
                && infCteNorm.getInfModal().getAny() != null) {

            Element mod = infCteNorm.getInfModal().getAny();
            // Serialises the parent of the modal element so the text can be unmarshalled as a
            // whole Rodo or Aquav object.
            String modS = Apoio.nodeToString(mod.getParentNode());
            // rodoviário
            if (Integer.parseInt(modal) == 1) {
                Rodo rodo = new Rodo();
                rodo = (Rodo) Apoio.unmarshall(rodo, modS);
                this.validarRodo(rodo, nCt, erros);
                // aquaviário
            } else if (Integer.parseInt(modal) == 3) {
                Aquav aquav = new Aquav();
                aquav = (Aquav) Apoio.unmarshall(aquav, modS);
                this.validarAquav(aquav, nCt, erros);
            }

            this.validarInfCarga(infCteNorm.getInfCarga(), nCt, erros);
        }
    }

    private void validarInfCarga(TCTe.InfCte.InfCTeNorm.InfCarga infCarga,
                                 String nCt, StringBuilder erros) {
        this.validarInfQs(infCarga.getInfQ(), nCt, erros);
    }

    private void validarInfQs(
            Collection<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> infQs, String nCt,
            StringBuilder erros) {
        for (TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ : infQs) {
            this.validarInfQ(infQ, nCt, erros);
        }
    }

    private void validarInfQ(TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ,
                             String nCt, StringBuilder erros) {
        // Quantity must parse to a non-zero number; "0.0000" is flagged, and text that does not
        // parse throws.
        if (infQ.getQCarga() == null || infQ.getQCarga().equals("") || Double.parseDouble(infQ.getQCarga()) == 0.00) {
            erros.append(getErro("Peso total das mercadorias", "CTRC", nCt));
        }
    }

    private void validarRodo(Rodo rodo, String nCt, StringBuilder erros) {
        if (rodo.getDPrev() == null || rodo.getDPrev().equals("")) {
            erros.append(getErro("Previsão de entrega", "CTRC", nCt));
        }
        // RNTRC must be exactly eight characters; the message names the branch with an empty
        // description.
        if (rodo.getRNTRC() == null || rodo.getRNTRC().equals("") || rodo.getRNTRC().length() != 8) {
            erros.append(getErro("RNTRC (8 dígitos)", "Filial",""));
        }
        this.validarVeic(rodo, nCt, erros);
    }

    private void validarAquav(Aquav aquav, String nCt, StringBuilder erros) {
        if (aquav.getIrin() == null || aquav.getIrin().equals("")) {
            erros.append(getErro("Irin do navio", "Veículo",""));
        }
        // The placeholders "-1", "null" and "-" count as missing direction; navigation type
        // rejects "-1" and "null" only.
        if (aquav.getDirec() == null || aquav.getDirec().equals("-1") || aquav.getDirec().equals("null") || aquav.getDirec().equals("-")) {
            erros.append(getErro("Direção do navio", "Veículo",""));
        }
        if (aquav.getTpNav() == null || aquav
                .getTpNav().equals("-1") || aquav.getTpNav().equals("null")) {
            erros.append(getErro("Tipo de navegação do navio", "Veículo",""));
        }
    }

    private void validarVeic(Rodo rodo, String nct, StringBuilder erros) {
        for (Rodo.Veic veic : rodo.getVeic()) {

            // Strips dashes, slashes, dots and spaces and writes the plate back before measuring
            // it. Example: "ABC-1234" becomes "ABC1234", seven characters, and passes.
            veic.setPlaca(veic.getPlaca().replace("-", "").replace("/", "").replace(".", "").replace(" ", ""));
            if (veic.getPlaca().length() != 7) {
                erros.append(getErro("Placa", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpRod() == null || veic.getTpRod().equals("")) {
                erros.append(getErro("Tipo de veiculo", "Veículo", veic.getPlaca()));
            }
            if (veic.getRENAVAM() == null || veic.getRENAVAM().equals("")) {
                erros.append(getErro("RENAVAM", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpCar() == null || veic.getTpCar().equals("")) {
                erros.append(getErro("Tipo carreta", "Veículo", veic.getPlaca()));
            }
            if (veic.getTpVeic() == null || veic.getTpVeic().equals("")) {
                erros.append(getErro("Tipo Veículo", "Veículo", veic.getPlaca()));
            }
            // Capacity must be present and at most 999; "1000" is flagged, while "999" and "0"
            // pass. Non-numeric text throws.
            if (veic.getCapM3() == null || veic.getCapM3().equals("") || Double.parseDouble(veic.getCapM3()) > 999) {
                erros.append(getErro("Capacidade M3", "Veículo", veic.getPlaca()));
            }
            this.validarProp(veic, erros);
        }
    }

    /**
     * The owner block is optional; when present, UF and an eight-character RNTRC are required, and
     * the registration, CPF and CNPJ are checked only if given.
     */
    private void validarProp(Rodo.Veic veic, StringBuilder erros) {
        if (veic.getProp() != null) {

            // verifica se o UF é vazio
            if (veic.getProp().getUF() == null) {
                erros.append(getErro("UF", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
            }

            if (veic.getProp().getIE() != null) {
                veic.getProp().setIE(veic.getProp().getIE().replace("/", ""));
                veic.getProp().setIE(veic.getProp().getIE().replace("\\/", ""));
            }

            if ((veic.getProp().getRNTRC() == null || veic.getProp().getRNTRC().equals("") || veic.getProp().getRNTRC().length() != 8)) {
                erros.append(getErro("RNTRC (8 dígitos) ", "Proprietário", veic.getProp().getXNome()));
            }

            // "ISENTO" skips the registration length rule; any other value must have 3 to 14
            // characters after slash stripping, so an empty string is flagged.
            if (veic.getProp().getIE() != null && !veic.getProp().getIE().equals("ISENTO")) {
                if (veic.getProp().getIE() == null || veic.getProp().getIE().equals("") || veic.getProp().getIE().length() <= 2 || veic.getProp().getIE().length() > 14) {
                    erros.append(getErro("Inscrição Estadual/RG", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
                }
            }
            if (veic.getProp().getCPF() != null) {
                // valida CPF
                if (veic.getProp().getCPF().length() != 11) {
                    erros.append(getErro("CPF", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
                }
            }

            if (veic.getProp().getCNPJ() != null) {
                // valida CNPJ
                if (veic.getProp().getCNPJ().length() != 14) {
                    erros.append(getErro("CNPJ", "Proprietário: '" + veic.getProp().getXNome() + "' do Veículo:", veic.getPlaca()));
                }
            }
        }
    }

    /**
     * Builds the common message naming the field, the kind of record and its identifier; the Java
     * literal ends with a backslash followed by n, not a line break.
     */
    private String getErro(String campo, String tipo, String descricao) {
        return "ERRO: O campo: '" + campo + "' do(a) " + tipo + ": '" + descricao
                + "' deve ser preenchido corretamente! \\n";
    }

    /**
     * Message for a state registration not valid for a given UF, in the same style and with the
     * same ending as getErro.
     */
    private String getErroInsc(String tipo, String descricao, String uf) {
        return "ERRO: A 'Inscrição Estadual' do(a) " + tipo + ": '" + descricao +
                "' é inválida para a UF: '" + uf + "'! \\n";
    }

    /**
     * Invoice message names the invoice number and the CT-e number; unlike getErro it has no
     * trailing separator.
     */
    private String getErroNota(String campo, String valorCampo, String ctrc) {
        return "Erro: O campo: '" + campo +
                "' da nota fiscal: '" + valorCampo + "' do CTRC: '" + ctrc +
                "' deve ser preenchido corretamente!";
    }
}
