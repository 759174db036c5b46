/*
 * Exercises the version 3.00 CT-e batch validation. Each test builds a one-document batch from
 * CTeV300.lote, changes a few fields of its infCte and checks the text of the
 * CampoObrigatorioException that validar() raises. JUnit creates a new instance for each test
 * method, so lote and inf are shared only within one test. Several tests also check that validar()
 * rewrites fields in place: it strips slashes from state registrations, fills zeros for foreign
 * addresses and replaces party names unless tpAmb is "1". Helpers build expedidor, recebedor and
 * previous-document blocks and return messages as strings, so one test can assert several errors
 * at once.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.jaxb.v300.Aquav;
import br.com.selsario.gwcte.jaxb.v300.EvCancCTe;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm.InfDoc;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v300.TImp;
import br.com.selsario.gwcte.jaxb.v300.TUf;

import org.junit.Test;

public class ValidadorV300Test {

    /**
     * The fixture batch passes validar() untouched (see loteDoFixturePassaSemAlteracao), so the
     * errors each test expects come only from what that test changes; messages name it as CTRC
     * '1'.
     */
    private final TEnviCTe lote = CTeV300.lote(1);
    /**
     * The only document's infCte; changes made through inf are seen by validar() because it is the
     * same object reached through lote.
     */
    private final InfCte inf = lote.getCTe().get(0).getInfCte();

    /** Runs the batch's own validar() and returns the exception message ("" when it passes). */
    private String erros() throws Exception {
        // Only CampoObrigatorioException is caught; any other exception from validar() propagates
        // and fails the test.
        try {
            ((Validavel) lote).validar();
            return "";
        } catch (CampoObrigatorioException ex) {
            return ex.getMessage();
        }
    }

    /**
     * Runs validar() once and checks that every fragment appears somewhere in the combined
     * message, in any order; a failure prints the missing fragment with the whole message, and
     * with no fragments nothing is asserted.
     */
    private void assertErros(String... trechos) throws Exception {
        String msg = erros();
        for (String t : trechos) {
            assertTrue("faltou <" + t + "> em: " + msg, msg.contains(t));
        }
    }

    /**
     * Builds a complete expedidor with CNPJ, IE, name and an address from CTeV300.endereco, giving
     * tests a valid base from which to break one field at a time.
     */
    private InfCte.Exped exped() {
        InfCte.Exped exped = new InfCte.Exped();
        exped.setCNPJ("44555666000190");
        exped.setIE("444444444440");
        exped.setXNome("EXPEDIDOR");
        exped.setEnderExped(CTeV300.endereco("3550308", "SAO PAULO"));
        return exped;
    }

    /**
     * Complete recebedor built the same way as exped(), with its own CNPJ, IE, name and address.
     */
    private InfCte.Receb receb() {
        InfCte.Receb receb = new InfCte.Receb();
        receb.setCNPJ("77888999000155");
        receb.setIE("555555555553");
        receb.setXNome("RECEBEDOR");
        receb.setEnderReceb(CTeV300.endereco("3509502", "CAMPINAS"));
        return receb;
    }

    /**
     * Replaces DocAnt with one emitter holding the given IE and one IdDocAnt whose single element
     * carries the given CT-e key; each get(0) reads the entry added on the line before, so the
     * adds must stay in this order.
     */
    private void docAnt(String ie, String chCTe) {
        InfCTeNorm.DocAnt docAnt = new InfCTeNorm.DocAnt();
        EmiDocAnt emi = new EmiDocAnt();
        emi.setIE(ie);
        emi.getIdDocAnt().add(new IdDocAnt());
        emi.getIdDocAnt().get(0).getIdDocAntEle().add(new IdDocAnt.IdDocAntEle());
        emi.getIdDocAnt().get(0).getIdDocAntEle().get(0).setChCTe(chCTe);
        docAnt.getEmiDocAnt().add(emi);
        inf.getInfCTeNorm().setDocAnt(docAnt);
    }

    /**
     * validar() can rewrite fields, so a two-document batch is marshalled with the same flag
     * before and after, and equal strings show that nothing was changed.
     */
    @Test
    public void loteDoFixturePassaSemAlteracao() throws Exception {
        TEnviCTe dois = CTeV300.lote(2);
        String antes = Apoio.marshall(dois, true);
        ((Validavel) dois).validar();
        assertEquals(antes, Apoio.marshall(dois, true));
    }

    /**
     * Removes the parties step by step: a missing rem alone throws, a missing dest adds its own
     * error, and both errors stay after tpServ, expedidor and previous documents are set; only
     * adding a recebedor clears everything.
     */
    @Test
    public void remetenteEDestinatarioSoPodemFaltarNoRedespachoIntermediario() throws Exception {
        inf.setRem(null);
        CampoObrigatorioException ex = assertThrows(CampoObrigatorioException.class, () -> ((Validavel) lote).validar());
        assertTrue(ex.getMessage(), ex.getMessage().contains("O campo: 'Remetente' do(a) CTRC: '1'"));
        inf.setDest(null);
        assertErros("'Destinatário' do(a) CTRC: '1'");
        // tpServ "3" with an expedidor and a docAnt still reports both missing parties (asserted
        // next), so these alone are not enough.
        inf.getIde().setTpServ("3");
        inf.setExped(exped());
        docAnt("666666666664", "35240111222333000181570010000000011000150165");
        assertErros("'Remetente' do(a) CTRC", "'Destinatário' do(a) CTRC");
        inf.setReceb(receb());
        assertEquals("", erros());
    }

    @Test
    public void ideExigeCfopECodigosIbge() throws Exception {
        // Null and empty values both count as missing, and a six-digit municipality code is
        // rejected as well; the start-city message names the city by its xMunIni value, here 'SP'.
        inf.getIde().setCFOP(null);
        inf.getIde().setCMunIni("355030");
        inf.getIde().setXMunIni("SP");
        inf.getIde().setCMunFim("");
        inf.getIde().setCMunEnv(null);
        assertErros("'CFOP' do(a) CTRC: '1'", "'Código do IBGE' do(a) Cidade (ini): 'SP'",
                "'Código do IBGE' do(a) Cidade (fim)", "'Código do IBGE' do(a) Cidade (Envio)");
    }

    /**
     * Empty IE and bairro, null nro, a seven-digit CEP and a three-digit cMun are each reported
     * under the Filial label.
     */
    @Test
    public void emitenteExigeIeEnderecoECepDeOitoDigitos() throws Exception {
        inf.getEmit().setIE("");
        inf.getEmit().getEnderEmit().setNro(null);
        inf.getEmit().getEnderEmit().setXBairro("");
        inf.getEmit().getEnderEmit().setCEP("0100100");
        inf.getEmit().getEnderEmit().setCMun("355");
        assertErros("'Inscrição Estadual' do(a) Filial: 'TRANSPORTADORA TESTE'", "'Número logradouro' do(a) Filial",
                "'Bairro' do(a) Filial", "'CEP' do(a) Filial", "'Código do IBGE' do(a) Cidade Endereço Emitente");
        // A null CEP produces no CEP error, while the seven-digit value above did.
        inf.getEmit().getEnderEmit().setCEP(null);
        assertFalse(erros().contains("'CEP'"));
    }

    @Test
    public void tomadorExigeIeSalvoIndIEToma9EEndereco() throws Exception {
        // A Toma4 with no IE and no fone, an empty nro, a three-character CEP and null bairro and
        // cMun produces the six errors asserted below.
        InfCte.Ide.Toma4 toma = new InfCte.Ide.Toma4();
        toma.setXNome("TOMADOR");
        toma.setEnderToma(CTeV300.endereco("3550308", "SAO PAULO"));
        toma.getEnderToma().setNro("");
        toma.getEnderToma().setCEP("123");
        toma.getEnderToma().setXBairro(null);
        toma.getEnderToma().setCMun(null);
        inf.getIde().setToma4(toma);
        assertErros("'Inscrição Estadual' do(a) Cliente/Consignatario: 'TOMADOR'", "'Número logradouro' do(a) Cliente/Consignatário",
                "'CEP' do(a) Cliente/Consignatário", "'Bairro' do(a) Cliente/Consignatário", "'Fone' do(a) Cliente/Consignatário",
                "'Código do IBGE' do(a) Cidade Endereço Tomador de serviço");
        // indIEToma "9" removes the IE error, while a fourteen-digit fone is still rejected.
        inf.getIde().setIndIEToma("9");
        toma.setFone("12345678901234");
        assertErros("'Fone' do(a) Cliente/Consignatário");
        assertFalse(erros().contains("'Inscrição Estadual'"));
    }

    @Test
    public void remetenteExigeEnderecoEFoneNumerico() throws Exception {
        // Null nro, empty bairro and CEP, an eight-digit cMun and a thirteen-digit fone are all
        // reported; the remetente is named in the message by CTeV300.NOME_HOMOLOGACAO.
        inf.getRem().getEnderReme().setNro(null);
        inf.getRem().getEnderReme().setXBairro("");
        inf.getRem().getEnderReme().setCEP("");
        inf.getRem().getEnderReme().setCMun("35503080");
        inf.getRem().setFone("1234567890123");
        String nome = CTeV300.NOME_HOMOLOGACAO;
        assertErros("'Número logradouro' do(a) Cliente/Remetente: '" + nome, "'Bairro' do(a) Cliente/Remetente",
                "'CEP' do(a) Cliente/Remetente", "'Fone' do(a) Cliente/Remetente", "'Código do IBGE' do(a) Cidade Endereço Remetente");
        // A fone with hyphens is rejected as well, so separators are not accepted in the
        // remetente's fone.
        inf.getRem().setFone("11-3456-78");
        assertErros("'Fone' do(a) Cliente/Remetente");
    }

    @Test
    public void expedidorExigeIeEnderecoEFoneNumerico() throws Exception {
        InfCte.Exped exped = exped();
        // Unlike the emitente, the expedidor gets a CEP error even when its CEP is null.
        exped.setIE(null);
        exped.getEnderExped().setNro("");
        exped.getEnderExped().setXBairro(null);
        exped.getEnderExped().setCEP(null);
        exped.setFone("123");
        inf.setExped(exped);
        assertErros("'Inscrição Estadual' do(a) Cliente/Expedidor", "'Número logradouro' do(a) Cliente/Expedidor",
                "'Bairro' do(a) Cliente/Expedidor", "'CEP' do(a) Cliente/Expedidor", "'Fone' do(a) Cliente/Expedidor");
        // With indIEToma "9" the IE error goes away, but a fone that contains a letter still
        // fails.
        inf.getIde().setIndIEToma("9");
        exped.setFone("1234567a");
        String msg = erros();
        assertTrue(msg, msg.contains("'Fone' do(a) Cliente/Expedidor"));
        assertFalse(msg, msg.contains("'Inscrição Estadual'"));
    }

    @Test
    public void destinatarioExigeIeEnderecoEFoneNumerico() throws Exception {
        // The destinatário's IE and IBGE messages add its CNPJ after the name, and an empty cMun
        // is reported with the address's xMun, CAMPINAS.
        InfCte.Dest dest = inf.getDest();
        dest.setIE("");
        dest.getEnderDest().setNro(null);
        dest.getEnderDest().setXBairro("");
        dest.getEnderDest().setCEP("1234");
        dest.getEnderDest().setCMun("");
        dest.setFone("123");
        String cnpj = ", CNPJ: '60746948000112'";
        assertErros("'Inscrição Estadual' do(a) Cliente/Destinatário: '" + CTeV300.NOME_HOMOLOGACAO + "'" + cnpj,
                "'Número logradouro' do(a) Cliente/Destinatário", "'Bairro' do(a) Cliente/Destinatário",
                "'CEP' do(a) Cliente/Destinatário", "'Fone' do(a) Cliente/Destinatário",
                "'Código do IBGE' do(a) Cidade Endereço Destinatário: 'CAMPINAS'" + cnpj);
        // A fone with parentheses still fails, and indIEToma "9" again removes the IE error.
        dest.setFone("(19)3234567");
        inf.getIde().setIndIEToma("9");
        String msg = erros();
        assertTrue(msg, msg.contains("'Fone' do(a) Cliente/Destinatário"));
        assertFalse(msg, msg.contains("'Inscrição Estadual'"));
    }

    @Test
    public void recebedorExigeIeEEnderecoEAceitaCepNulo() throws Exception {
        // The recebedor's nro, bairro and CEP errors are asserted under the Cliente/Consignatário
        // label and its IE error under Cliente/Destinatário, which is how validar() words them.
        InfCte.Receb receb = receb();
        receb.setIE("");
        receb.getEnderReceb().setNro("");
        receb.getEnderReceb().setXBairro(null);
        receb.getEnderReceb().setCEP("");
        inf.setReceb(receb);
        assertErros("'Inscrição Estadual' do(a) Cliente/Destinatário: 'RECEBEDOR'", "'Número logradouro' do(a) Cliente/Consignatário",
                "'Bairro' do(a) Cliente/Consignatário", "'CEP' do(a) Cliente/Consignatário");
        // An empty CEP was reported above, but a null CEP is accepted, and indIEToma "9" drops the
        // IE error.
        receb.getEnderReceb().setCEP(null);
        inf.getIde().setIndIEToma("9");
        assertFalse(erros().contains("'CEP'"));
        assertFalse(erros().contains("'Inscrição Estadual'"));
    }

    @Test
    public void inscricoesEstaduaisPerdemBarras() throws Exception {
        // validar() removes '/' from the IE of all six parties in place, so "111/111" is stored as
        // "111111" and the batch passes.
        inf.getEmit().setIE("111/111");
        inf.getRem().setIE("222/222");
        inf.getDest().setIE("333/333");
        inf.setExped(exped());
        inf.getExped().setIE("444/444");
        inf.setReceb(receb());
        inf.getReceb().setIE("555/555");
        inf.getIde().setToma4(new InfCte.Ide.Toma4());
        inf.getIde().getToma4().setIE("666/666");
        // The Toma4 fone is set to empty rather than left null; the tomador test shows that a null
        // fone is reported.
        inf.getIde().getToma4().setFone("");
        inf.getIde().getToma4().setEnderToma(CTeV300.endereco("3550308", "SAO PAULO"));
        assertEquals("", erros());
        assertEquals("111111", inf.getEmit().getIE());
        assertEquals("222222", inf.getRem().getIE());
        assertEquals("333333", inf.getDest().getIE());
        assertEquals("444444", inf.getExped().getIE());
        assertEquals("555555", inf.getReceb().getIE());
        assertEquals("666666", inf.getIde().getToma4().getIE());
    }

    @Test
    public void enderecoNoExteriorZeraCnpjECep() throws Exception {
        // UF EX on an address makes validar() set the party's CNPJ to fourteen zeros, the
        // destinatário CEP to eight zeros and xMun to EXTERIOR; the destinatário's empty bairro
        // passes here.
        inf.getRem().getEnderReme().setUF(TUf.EX);
        inf.getDest().getEnderDest().setUF(TUf.EX);
        inf.getDest().getEnderDest().setXBairro("");
        inf.setExped(exped());
        inf.getExped().getEnderExped().setUF(TUf.EX);
        inf.setReceb(receb());
        inf.getReceb().getEnderReceb().setUF(TUf.EX);
        inf.getIde().setToma4(new InfCte.Ide.Toma4());
        inf.getIde().getToma4().setIE("ISENTO");
        inf.getIde().getToma4().setFone("");
        inf.getIde().getToma4().setEnderToma(CTeV300.endereco("3550308", "SAO PAULO"));
        inf.getIde().getToma4().getEnderToma().setUF(TUf.EX);
        assertEquals("", erros());
        for (String cnpj : new String[] {inf.getRem().getCNPJ(), inf.getDest().getCNPJ(), inf.getExped().getCNPJ(),
                inf.getReceb().getCNPJ(), inf.getIde().getToma4().getCNPJ()}) {
            assertEquals("00000000000000", cnpj);
        }
        assertEquals("00000000", inf.getDest().getEnderDest().getCEP());
        assertEquals("EXTERIOR", inf.getRem().getEnderReme().getXMun());
        assertEquals("EXTERIOR", inf.getDest().getEnderDest().getXMun());
        assertEquals("EXTERIOR", inf.getExped().getEnderExped().getXMun());
        assertEquals("EXTERIOR", inf.getIde().getToma4().getEnderToma().getXMun());
        // The recebedor's xMun is asserted to stay CAMPINAS even though its UF is EX.
        assertEquals("CAMPINAS", inf.getReceb().getEnderReceb().getXMun());
    }

    @Test
    public void homologacaoTrocaOsNomesDasPartes() throws Exception {
        // With the fixture's tpAmb, the names of rem, dest, exped and receb are all replaced by
        // NOME_HOMOLOGACAO during a passing validation.
        inf.getRem().setXNome("REMETENTE");
        inf.getDest().setXNome("DESTINATARIO");
        inf.setExped(exped());
        inf.setReceb(receb());
        assertEquals("", erros());
        for (String nome : new String[] {inf.getRem().getXNome(), inf.getDest().getXNome(), inf.getExped().getXNome(),
                inf.getReceb().getXNome()}) {
            assertEquals(CTeV300.NOME_HOMOLOGACAO, nome);
        }
        // Once tpAmb is "1", a name set just before validar() survives it.
        inf.getIde().setTpAmb("1");
        inf.getRem().setXNome("REMETENTE");
        ((Validavel) lote).validar();
        assertEquals("REMETENTE", inf.getRem().getXNome());
    }

    @Test
    public void impostosRecusamValoresZerados() throws Exception {
        // A zero pRedBC for ICMS20 is reported under the CTRC, and zero vFCPUFFim and vICMSUFFim
        // are each reported with the offending value quoted.
        inf.getImp().getICMS().setICMS20(new TImp.ICMS20());
        inf.getImp().getICMS().getICMS20().setPRedBC("0.00");
        inf.getImp().setICMSUFFim(new InfCte.Imp.ICMSUFFim());
        inf.getImp().getICMSUFFim().setVFCPUFFim("0.0");
        inf.getImp().getICMSUFFim().setVICMSUFFim("0.0");
        assertErros("'Base de cálculo reduzida(CST 20)' do(a) CTRC: '1'", "'VFCPUFFim' do(a) Valor Inválido: '0.0'",
                "'VICMSUFFim' do(a) Valor Inválido: '0.0'");
    }

    @Test
    public void modalRodoviarioExigeRntrcEAquaviarioONavio() throws Exception {
        // The modal block is an any element, so each JAXB object is marshalled and parsed back
        // into a DOM element before it is set.
        br.com.selsario.gwcte.jaxb.v300.Rodo rodo = new br.com.selsario.gwcte.jaxb.v300.Rodo();
        rodo.setRNTRC("1234567");
        inf.getInfCTeNorm().getInfModal().setAny(Apoio.toElement(Apoio.marshall(rodo, true)));
        // A seven-digit RNTRC is rejected, with the value shown in the message.
        assertErros("'RNTRC (8 dígitos)' do(a) Filial: '1234567'");
        Aquav aquav = new Aquav();
        aquav.setDirec("-1");
        aquav.setXNavio("");
        // ide.modal is set to "03" together with the Aquav element; a missing irin, a direc of
        // "-1" and an empty xNavio are each reported under Veículo.
        inf.getIde().setModal("03");
        inf.getInfCTeNorm().getInfModal().setAny(Apoio.toElement(Apoio.marshall(aquav, true)));
        assertErros("'Irin do navio' do(a) Veículo", "'Direção do navio' do(a) Veículo", "'Nome da Embarcação' do(a) Veículo");
    }

    @Test
    public void documentosFiscaisECargaSaoConferidos() throws Exception {
        // In the first round an NF-e with a four-character key sits beside an empty paper NF, so
        // every paper-NF field, the NF-e key, the zero qCarga and the mix of document types are
        // all reported.
        InfDoc doc = inf.getInfCTeNorm().getInfDoc();
        doc.getInfNFe().get(0).setChave("3524");
        doc.getInfNF().add(new InfDoc.InfNF());
        inf.getInfCTeNorm().getInfCarga().getInfQ().get(0).setQCarga("0.000");
        assertErros("'Modelo da Nota Fiscal ' do(a) Nota Fiscal", "'Série ' do(a) Nota Fiscal", "'Número Nota ' do(a) Nota Fiscal: '1'",
                "'Data de Emissão ' do(a) Nota Fiscal", "'CFOP ' do(a) Nota Fiscal", "'Chave de Acesso Nota ' do(a) Nota Fiscal",
                "'Peso/Volume total das mercadorias' do(a) CTRC: '1'", "Não podem existir Notas Fiscais de Tipos de Documento diferentes!");
        // In the second round only one infOutros remains, and the exact message is compared: each
        // error line ends with a literal backslash-n, and the document is named by its nDoc, 77.
        doc.getInfNF().clear();
        doc.getInfNFe().clear();
        doc.getInfOutros().add(new InfDoc.InfOutros());
        doc.getInfOutros().get(0).setTpDoc("");
        doc.getInfOutros().get(0).setNDoc("77");
        doc.getInfOutros().get(0).setVDocFisc("0.00");
        assertEquals("ERRO: O campo: 'Tipo de Documento ' do(a) Nota Fiscal: '77' deve ser preenchido corretamente! \\n"
                + "ERRO: O campo: 'Valor ' do(a) Nota Fiscal: '77' deve ser preenchido corretamente! \\n", erros());
    }

    @Test
    public void documentosAnterioresExigemIeEChaveForaDoServicoNormal() throws Exception {
        // With tpServ "1" and no infDoc, the only error is the missing previous documents.
        inf.getIde().setTpServ("1");
        inf.getInfCTeNorm().setInfDoc(null);
        assertEquals("ERRO: O campo: 'Documentos anteriores' do(a) CTRC: '1' deve ser preenchido corretamente! \\n", erros());
        // A docAnt with IE "ISENTO" and a four-character key then yields the redespachante IE
        // error and the key error.
        docAnt("ISENTO", "3524");
        assertErros("'Inscrição Estadual  ' do(a) Redespachante", "'Chave de Acesso ' do(a) CTRC Redespacho");
    }

    @Test
    public void cancelamentoExigeJustificativaDe15a255Caracteres() throws Exception {
        // The cancellation event is checked by constructing ValidadorV300 directly: "quatorze
        // letra" has 14 characters and throws, while "quinze letras!!" has 15 and passes.
        EvCancCTe ev = new EvCancCTe();
        ev.setXJust("quatorze letra");
        CampoObrigatorioException ex = assertThrows(CampoObrigatorioException.class, () -> new ValidadorV300(ev).validar());
        assertTrue(ex.getMessage().contains("motivo do cancelamento"));
        ev.setXJust("quinze letras!!");
        new ValidadorV300(ev).validar();
    }
}
