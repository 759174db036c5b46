/*
 * Checks the rules of the 2.00 CT-e validator by editing batches from the CTeV200 fixture and
 * running validar(), or the ValidadorV200 for a cancellation event. The erros helper treats a
 * passing batch as a test failure, and contem checks that each expected fragment appears in the
 * message. Fragments are written as "'field' do(a) role: 'description'". Tests cover required
 * fields and digit counts per party, the values validar() writes for foreign parties, the renaming
 * of all parties in homologation, taxes, modal blocks, documents and the cancellation
 * justification.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.jaxb.v200.Aquav;
import br.com.selsario.gwcte.jaxb.v200.EvCancCTe;
import br.com.selsario.gwcte.jaxb.v200.Rodo;
import br.com.selsario.gwcte.jaxb.v200.TCTe;
import br.com.selsario.gwcte.jaxb.v200.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v200.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v200.TEndereco;
import br.com.selsario.gwcte.jaxb.v200.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v200.TImp;
import br.com.selsario.gwcte.jaxb.v200.TUf;

import org.junit.Test;

/** Regras do ValidadorV200, pelo validar() do TEnviCTe 2.00 (e do EvCancCTe). */
public class ValidadorV200Test {

    /**
     * CNPJ and CEP that validar() writes into every party whose address UF is EX.
     */
    private static final String ZEROS_CNPJ = "00000000000000";
    private static final String ZEROS_CEP = "00000000";

    /** Mensagem da CampoObrigatorioException; falha se o lote passar. */
    private static String erros(TEnviCTe lote) throws Exception {
        // Unlike a helper that returns an empty string, this one fails the test when validar()
        // throws nothing, so it is only for batches expected to be rejected.
        try {
            ((Validavel) lote).validar();
        } catch (CampoObrigatorioException ex) {
            return ex.getMessage();
        }
        fail("o lote passou na validação");
        return null;
    }

    /**
     * Each missing fragment fails on its own assertion, which quotes both the fragment and the
     * whole message.
     */
    private static void contem(String msg, String... partes) {
        for (String parte : partes) {
            assertTrue("falta <" + parte + "> em: " + msg, msg.contains(parte));
        }
    }

    /**
     * The index is one-based: n = 1 is the first CT-e in the batch.
     */
    private static InfCte inf(TEnviCTe lote, int n) {
        return lote.getCTe().get(n - 1).getInfCte();
    }

    /** Lote em produção, para que as mensagens mostrem os nomes reais. */
    private static TEnviCTe producao(int quantidade) {
        TEnviCTe lote = CTeV200.lote(quantidade);
        for (TCTe cte : lote.getCTe()) {
            cte.getInfCte().getIde().setTpAmb("1");
        }
        return lote;
    }

    /**
     * The modal object is marshalled into infModal, so later edits to it need another call to take
     * effect.
     */
    private static void modal(InfCte inf, String modal, Object elemento) throws Exception {
        inf.getIde().setModal(modal);
        inf.getInfCTeNorm().getInfModal().setAny(Apoio.toElement(Apoio.marshall(elemento, true)));
    }

    /**
     * The address is built with a seven-character code and a Buenos Aires city, then given UF EX
     * and the chosen CEP, which may be null.
     */
    private static TEndereco exterior(String cep) {
        TEndereco ender = CTeV200.endereco("9999999", "BUENOS AIRES");
        ender.setUF(TUf.EX);
        ender.setCEP(cep);
        return ender;
    }

    @Test
    public void loteDoFixturePassaSemAlteracao() throws Exception {
        TEnviCTe lote = CTeV200.lote(2);
        // The batch is marshalled before and after validar(), and the two texts must be equal, so
        // a passing fixture is left unchanged.
        String antes = Apoio.marshall(lote, true);
        ((Validavel) lote).validar();
        assertEquals(antes, Apoio.marshall(lote, true));
    }

    @Test
    public void ideExigeCfopECodigosIbgeDe7Digitos() throws Exception {
        TEnviCTe lote = CTeV200.lote(2);
        // Only CT-e 2 is broken. An empty CFOP, a three-digit cMunIni, a null cMunFim and an
        // eight-digit cMunEnv each give one message, and each city message names the city.
        InfCte.Ide ide = inf(lote, 2).getIde();
        ide.setCFOP("");
        ide.setCMunIni("123");
        ide.setCMunFim(null);
        ide.setCMunEnv("35503080");
        contem(erros(lote), "'CFOP' do(a) CTRC: '2'", "'Código do IBGE' do(a) Cidade (ini): 'SAO PAULO'",
                "'Código do IBGE' do(a) Cidade (fim): 'CAMPINAS'", "'Código do IBGE' do(a) Cidade (Envio): 'SAO PAULO'");
    }

    @Test
    public void emitenteExigeIeEnderecoEIbgeERetiraBarraDaIe() throws Exception {
        TEnviCTe lote = CTeV200.lote(2);
        InfCte.Emit emit = inf(lote, 1).getEmit();
        emit.setIE("");
        emit.getEnderEmit().setNro(null);
        emit.getEnderEmit().setXBairro("");
        emit.getEnderEmit().setCEP("0100100");
        // A six-digit cMun on the emitter address is reported with the code itself as the
        // description, not a city name.
        emit.getEnderEmit().setCMun("355030");
        inf(lote, 2).getEmit().setIE("111/111/111");
        String msg = erros(lote);
        contem(msg, "'Inscrição Estadual' do(a) Filial: 'TRANSPORTADORA TESTE'", "'Número logradouro' do(a) Filial",
                "'Bairro' do(a) Filial", "'CEP' do(a) Filial", "'Código do IBGE' do(a) Cidade Endereço Emitente: '355030'");
        // The slashed IE of CT-e 2 is rewritten without the slashes.
        assertEquals("111111111", inf(lote, 2).getEmit().getIE());
    }

    @Test
    public void remetenteObrigatorioComIeEnderecoFoneNumericoDe7a12() throws Exception {
        // CT-e 1 gets a remetente with a 13-digit fone and a null cMun. CT-e 2 loses its
        // remetente, and CT-e 3 gets a fone containing a hyphen.
        TEnviCTe lote = producao(3);
        InfCte.Rem rem = inf(lote, 1).getRem();
        rem.setXNome("REM1");
        rem.setIE(null);
        rem.getEnderReme().setNro("");
        rem.getEnderReme().setXBairro(null);
        rem.getEnderReme().setCEP("0100100");
        rem.getEnderReme().setCMun(null);
        rem.setFone("1234567890123");
        inf(lote, 2).setRem(null);
        inf(lote, 3).getRem().setXNome("REM3");
        inf(lote, 3).getRem().setFone("11-3456789");
        contem(erros(lote), "'Inscrição Estadual' do(a) Cliente/Remetente: 'REM1'", "'Número logradouro' do(a) Cliente/Remetente: 'REM1'",
                "'Bairro' do(a) Cliente/Remetente: 'REM1'", "'CEP' do(a) Cliente/Remetente: 'REM1'",
                "'Fone' do(a) Cliente/Remetente: 'REM1'", "'Código do IBGE' do(a) Cidade Endereço Remetente: 'SAO PAULO'",
                "'Remetente' do(a) CTRC: '2'", "'Fone' do(a) Cliente/Remetente: 'REM3'");
    }

    @Test
    public void expedidorQuandoInformadoExigeIeEnderecoEFoneNumericoDe7a13() throws Exception {
        TEnviCTe lote = producao(2);
        // EXP1 has no IE and a six-digit fone, while EXP2 has an IE but a letter in its fone; both
        // fones are reported.
        InfCte.Exped exped = new InfCte.Exped();
        exped.setXNome("EXP1");
        exped.setEnderExped(CTeV200.endereco("3550308", "SAO PAULO"));
        exped.getEnderExped().setNro(null);
        exped.getEnderExped().setXBairro("");
        exped.getEnderExped().setCEP(null);
        exped.setFone("123456");
        inf(lote, 1).setExped(exped);
        InfCte.Exped exped2 = new InfCte.Exped();
        exped2.setXNome("EXP2");
        exped2.setIE("444444444449");
        exped2.setEnderExped(CTeV200.endereco("3550308", "SAO PAULO"));
        exped2.setFone("1134567A90");
        inf(lote, 2).setExped(exped2);
        contem(erros(lote), "'Inscrição Estadual' do(a) Cliente/Expedidor: 'EXP1'", "'Número logradouro' do(a) Cliente/Expedidor: 'EXP1'",
                "'Bairro' do(a) Cliente/Expedidor: 'EXP1'", "'CEP' do(a) Cliente/Expedidor: 'EXP1'",
                "'Fone' do(a) Cliente/Expedidor: 'EXP1'", "'Fone' do(a) Cliente/Expedidor: 'EXP2'");
    }

    @Test
    public void destinatarioObrigatorioComIeEnderecoEFoneCitandoOCnpj() throws Exception {
        // Every destinatário message ends with the fixture destinatário's CNPJ, which is why the
        // suffix is added to each fragment.
        TEnviCTe lote = producao(3);
        InfCte.Dest dest = inf(lote, 1).getDest();
        dest.setXNome("DEST1");
        dest.setIE("");
        dest.getEnderDest().setNro(null);
        dest.getEnderDest().setXBairro("");
        dest.getEnderDest().setCEP("");
        // A one-digit cMun is reported under the city name CAMPINAS.
        dest.getEnderDest().setCMun("1");
        dest.setFone("12345678901234");
        inf(lote, 2).setDest(null);
        inf(lote, 3).getDest().setXNome("DEST3");
        inf(lote, 3).getDest().setFone("(19)3234567");
        String cnpj = ", CNPJ: '60746948000112'";
        contem(erros(lote), "'Inscrição Estadual' do(a) Cliente/Destinatário: 'DEST1'" + cnpj,
                "'Número logradouro' do(a) Cliente/Destinatário: 'DEST1'" + cnpj, "'Bairro' do(a) Cliente/Destinatário: 'DEST1'" + cnpj,
                "'CEP' do(a) Cliente/Destinatário: 'DEST1'" + cnpj, "'Fone' do(a) Cliente/Destinatário: 'DEST1'" + cnpj,
                "'Código do IBGE' do(a) Cidade Endereço Destinatário: 'CAMPINAS'" + cnpj,
                "'Destinatário' do(a) CTRC: '2'", "'Fone' do(a) Cliente/Destinatário: 'DEST3'" + cnpj);
    }

    @Test
    public void recebedorQuandoInformadoExigeIeEnderecoECepDe8SeInformado() throws Exception {
        TEnviCTe lote = producao(2);
        InfCte.Receb receb = new InfCte.Receb();
        receb.setXNome("REC1");
        receb.setEnderReceb(CTeV200.endereco("3550308", "SAO PAULO"));
        receb.getEnderReceb().setNro("");
        receb.getEnderReceb().setXBairro(null);
        // For REC1 an empty CEP is reported, but REC2's null CEP is not: REC2 must not appear
        // anywhere in the message.
        receb.getEnderReceb().setCEP("");
        inf(lote, 1).setReceb(receb);
        InfCte.Receb receb2 = new InfCte.Receb();
        receb2.setXNome("REC2");
        receb2.setIE("555555555551");
        receb2.setEnderReceb(CTeV200.endereco("3550308", "SAO PAULO"));
        receb2.getEnderReceb().setCEP(null);
        inf(lote, 2).setReceb(receb2);
        String msg = erros(lote);
        // As in the other roles, the missing recebedor IE uses the "Cliente/Destinatário" label
        // while the address fields use "Cliente/Consignatário".
        contem(msg, "'Inscrição Estadual' do(a) Cliente/Destinatário: 'REC1'", "'Número logradouro' do(a) Cliente/Consignatário: 'REC1'",
                "'Bairro' do(a) Cliente/Consignatário: 'REC1'", "'CEP' do(a) Cliente/Consignatário: 'REC1'");
        assertFalse(msg, msg.contains("REC2"));
    }

    @Test
    public void tomadorExigeIeEnderecoIbgeEFoneDe7a13() throws Exception {
        TEnviCTe lote = producao(2);
        InfCte.Ide.Toma4 toma = new InfCte.Ide.Toma4();
        toma.setXNome("TOMA1");
        // A six-digit cMun is reported under the city name, and the fone left null on TOMA1 is
        // reported as well.
        toma.setEnderToma(CTeV200.endereco("355030", "SAO PAULO"));
        toma.getEnderToma().setNro(null);
        toma.getEnderToma().setCEP("123");
        toma.getEnderToma().setXBairro("");
        inf(lote, 1).getIde().setToma4(toma);
        InfCte.Ide.Toma4 toma2 = new InfCte.Ide.Toma4();
        toma2.setXNome("TOMA2");
        toma2.setIE("666666666662");
        toma2.setFone("123456");
        toma2.setEnderToma(CTeV200.endereco("3550308", "SAO PAULO"));
        inf(lote, 2).getIde().setToma4(toma2);
        // The IE message spells "Consignatario" without the accent, unlike the other tomador
        // fragments.
        contem(erros(lote), "'Inscrição Estadual' do(a) Cliente/Consignatario: 'TOMA1'",
                "'Número logradouro' do(a) Cliente/Consignatário: 'TOMA1'", "'CEP' do(a) Cliente/Consignatário: 'TOMA1'",
                "'Bairro' do(a) Cliente/Consignatário: 'TOMA1'", "'Fone' do(a) Cliente/Consignatário: 'TOMA1'",
                "'Código do IBGE' do(a) Cidade Endereço Tomador de serviço: 'SAO PAULO'",
                "'Fone' do(a) Cliente/Consignatário: 'TOMA2'");
    }

    @Test
    public void participantesNoExteriorRecebemCnpjCepEMunicipioPadraoEIeSemBarra() throws Exception {
        // The fixture batch is left in homologation here, and with every party abroad it must
        // pass, so validar() is called directly.
        TEnviCTe lote = CTeV200.lote(1);
        InfCte inf = inf(lote, 1);
        InfCte.Ide.Toma4 toma = new InfCte.Ide.Toma4();
        toma.setIE("12/34");
        toma.setFone("");
        toma.setEnderToma(exterior(null));
        inf.getIde().setToma4(toma);
        inf.getRem().setIE("22/22");
        inf.getRem().setEnderReme(exterior(null));
        InfCte.Exped exped = new InfCte.Exped();
        exped.setIE("44/44");
        exped.setEnderExped(exterior(null));
        inf.setExped(exped);
        inf.getDest().setIE("33/33");
        inf.getDest().setEnderDest(exterior(null));
        // An empty bairro on a foreign destinatário and an empty fone on a foreign tomador are not
        // reported.
        inf.getDest().getEnderDest().setXBairro("");
        InfCte.Receb receb = new InfCte.Receb();
        receb.setIE("55/55");
        receb.setEnderReceb(exterior("1"));
        inf.setReceb(receb);
        ((Validavel) lote).validar();
        TEndereco[] enderecos = {toma.getEnderToma(), inf.getRem().getEnderReme(), exped.getEnderExped(), inf.getDest().getEnderDest()};
        for (TEndereco ender : enderecos) {
            assertEquals(ZEROS_CEP, ender.getCEP());
            assertEquals("EXTERIOR", ender.getXMun());
        }
        // The recebedor's CEP "1" is replaced with zeros, but its city keeps "BUENOS AIRES"
        // instead of becoming "EXTERIOR".
        assertEquals(ZEROS_CEP, receb.getEnderReceb().getCEP());
        assertEquals("BUENOS AIRES", receb.getEnderReceb().getXMun());
        String[] cnpjs = {toma.getCNPJ(), inf.getRem().getCNPJ(), exped.getCNPJ(), inf.getDest().getCNPJ(), receb.getCNPJ()};
        String[] ies = {toma.getIE(), inf.getRem().getIE(), exped.getIE(), inf.getDest().getIE(), receb.getIE()};
        String[] esperadas = {"1234", "2222", "4444", "3333", "5555"};
        for (int i = 0; i < ies.length; i++) {
            assertEquals(ZEROS_CNPJ, cnpjs[i]);
            assertEquals(esperadas[i], ies[i]);
        }
    }

    /** Dá nomes próprios a remetente, destinatário, expedidor e recebedor; devolve os quatro nomes depois. */
    private static String[] nomes(InfCte inf, boolean preencher) {
        // With preencher false it reads getExped() and getReceb() directly, so both must already
        // be set, for example by an earlier call with true.
        if (preencher) {
            inf.getRem().setXNome("REM");
            inf.getDest().setXNome("DEST");
            inf.setExped(new InfCte.Exped());
            inf.getExped().setIE("444444444449");
            inf.getExped().setXNome("EXP");
            inf.getExped().setEnderExped(CTeV200.endereco("3550308", "SAO PAULO"));
            inf.setReceb(new InfCte.Receb());
            inf.getReceb().setIE("555555555551");
            inf.getReceb().setXNome("REC");
            inf.getReceb().setEnderReceb(CTeV200.endereco("3550308", "SAO PAULO"));
        }
        return new String[] {inf.getRem().getXNome(), inf.getDest().getXNome(), inf.getExped().getXNome(), inf.getReceb().getXNome()};
    }

    @Test
    public void homologacaoDoPrimeiroCTeTrocaOsNomesDeTodoOLote() throws Exception {
        // The batch is in homologation through its first CT-e, and CT-e 2 is switched to
        // production to show that its own tpAmb is ignored.
        TEnviCTe lote = CTeV200.lote(2);
        nomes(inf(lote, 1), true);
        nomes(inf(lote, 2), true);
        inf(lote, 1).getRem().setIE("");
        inf(lote, 1).getDest().getEnderDest().setNro("");
        inf(lote, 2).getIde().setTpAmb("1");
        // The remetente IE message already shows the homologation name, while the destinatário Nro
        // message still shows "DEST".
        contem(erros(lote), "Cliente/Remetente: '" + CTeV200.NOME_HOMOLOGACAO + "'", "Cliente/Destinatário: 'DEST'");
        String h = CTeV200.NOME_HOMOLOGACAO;
        assertArrayEquals(new String[] {h, h, h, h}, nomes(inf(lote, 1), false));
        assertArrayEquals(new String[] {h, h, h, h}, nomes(inf(lote, 2), false));
        // A production batch with the same names passes and keeps all four names.
        TEnviCTe producao = producao(1);
        nomes(inf(producao, 1), true);
        ((Validavel) producao).validar();
        assertArrayEquals(new String[] {"REM", "DEST", "EXP", "REC"}, nomes(inf(producao, 1), false));
    }

    @Test
    public void impostoRecusaReducaoZeroEIcmsUfFimZerado() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        InfCte.Imp imp = inf(lote, 1).getImp();
        // A pRedBC of "0.00" on ICMS20 is reported. The two zero ICMSUFFim amounts use the "Valor
        // Inválido" label and quote the value itself.
        imp.getICMS().setICMS20(new TImp.ICMS20());
        imp.getICMS().getICMS20().setPRedBC("0.00");
        imp.setICMSUFFim(new InfCte.Imp.ICMSUFFim());
        imp.getICMSUFFim().setVFCPUFFim("0.0");
        imp.getICMSUFFim().setVICMSUFFim("0.0");
        contem(erros(lote), "'Base de cálculo reduzida(CST 20)' do(a) CTRC: '1'", "'VFCPUFFim' do(a) Valor Inválido: '0.0'",
                "'VICMSUFFim' do(a) Valor Inválido: '0.0'");
    }

    @Test
    public void rodoviarioExigePrevisaoRntrcEVeiculoComPlacaNormalizada() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        // A new Rodo has no dPrev, and its vehicle leaves tpCar unset, which produces the "Tipo
        // carreta" message.
        Rodo rodo = new Rodo();
        rodo.setRNTRC("1234567");
        Rodo.Veic veic = new Rodo.Veic();
        // Dashes, spaces, dots and slashes are removed, so this plate becomes "ABC12345", and that
        // cleaned plate is quoted in every vehicle message.
        veic.setPlaca("AB-C 12.34/5");
        veic.setTpRod("");
        veic.setRENAVAM("12345678");
        veic.setTpVeic("");
        veic.setCapM3("999.5");
        rodo.getVeic().add(veic);
        modal(inf(lote, 1), "01", rodo);
        String placa = "Veículo: 'ABC12345'";
        contem(erros(lote), "'Previsão de entrega' do(a) CTRC: '1'", "'RNTRC (8 dígitos)' do(a) Filial: ''",
                "'Placa' do(a) " + placa, "'Tipo de veiculo' do(a) " + placa, "'RENAVAM' do(a) " + placa,
                "'Tipo carreta' do(a) " + placa, "'Tipo Veículo' do(a) " + placa, "'Capacidade M3' do(a) " + placa);
    }

    @Test
    public void proprietarioDoVeiculoExigeUfRntrcIeAte14SemBarraECpfCnpjDoTamanhoCerto() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        String xml = Apoio.nodeToString(inf(lote, 1).getInfCTeNorm().getInfModal().getAny());
        // Unmarshalling the same XML twice gives two independent copies of the fixture vehicle.
        Rodo rodo = (Rodo) Apoio.unmarshall(new Rodo(), xml);
        Rodo.Veic.Prop prop = new Rodo.Veic.Prop();
        prop.setXNome("PROP");
        // Without its slash this IE has 14 digits and is accepted. PROP2's 15-digit IE is
        // reported, as are PROP's empty RNTRC, 10-digit CPF, 15-digit CNPJ and missing UF.
        prop.setIE("1234567890123/4");
        prop.setRNTRC("");
        prop.setCPF("1234567890");
        prop.setCNPJ("123456789012345");
        rodo.getVeic().get(0).setProp(prop);
        Rodo.Veic outro = ((Rodo) Apoio.unmarshall(new Rodo(), xml)).getVeic().get(0);
        outro.setPlaca("XYZ9876");
        outro.setProp(new Rodo.Veic.Prop());
        outro.getProp().setXNome("PROP2");
        outro.getProp().setUF(TUf.SP);
        outro.getProp().setRNTRC("87654321");
        outro.getProp().setIE("123456789012345");
        rodo.getVeic().add(outro);
        modal(inf(lote, 1), "01", rodo);
        String msg = erros(lote);
        // Owner messages use a double colon after "Veículo", and the RNTRC message names only the
        // owner.
        String dono = "Proprietário: 'PROP' do Veículo:: 'ABC1234'";
        contem(msg, "'UF' do(a) " + dono, "'RNTRC (8 dígitos) ' do(a) Proprietário: 'PROP'", "'CPF' do(a) " + dono,
                "'CNPJ' do(a) " + dono, "'Inscrição Estadual/RG' do(a) Proprietário: 'PROP2' do Veículo:: 'XYZ9876'");
        assertFalse(msg, msg.contains("'Inscrição Estadual/RG' do(a) " + dono));
        assertFalse(msg, msg.contains("'UF' do(a) Proprietário: 'PROP2'"));
    }

    @Test
    public void aquaviarioExigeIrinDirecaoNavegacaoNavioEGenset() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        // An empty Aquav yields five messages, all with an empty vehicle description.
        modal(inf(lote, 1), "03", new Aquav());
        contem(erros(lote), "'Irin do navio' do(a) Veículo: ''", "'Direção do navio' do(a) Veículo: ''",
                "'Tipo de navegação do navio' do(a) Veículo: ''", "'Nome da Embarcação' do(a) Veículo: ''",
                "'Nº GENSET' do(a) Veículo: ''");
    }

    @Test
    public void documentosExigemCamposPorTipoPesoComNotaEUmSoTipo() throws Exception {
        TEnviCTe lote = CTeV200.lote(2);
        InfCTeNorm norm = inf(lote, 1).getInfCTeNorm();
        // CT-e 1's quantity of "0.0000" is reported under "Peso/Volume total das mercadorias".
        norm.getInfCarga().getInfQ().get(0).setQCarga("0.0000");
        InfCTeNorm.InfDoc doc = norm.getInfDoc();
        doc.getInfNFe().clear();
        InfCTeNorm.InfDoc.InfNF nf = new InfCTeNorm.InfDoc.InfNF();
        nf.setNDoc("123");
        // The NF numbered "123" has an empty model and no series, date or CFOP, and each gap is
        // reported under that number. The blank NF's missing number is reported with the
        // description '1'.
        nf.setMod("");
        doc.getInfNF().add(nf);
        doc.getInfNF().add(new InfCTeNorm.InfDoc.InfNF());
        InfCTeNorm.InfDoc.InfOutros outros = new InfCTeNorm.InfDoc.InfOutros();
        // The document type is the text "null", and both it and the zero value are reported under
        // number 77. Mixing NF and other document types adds the different-types message.
        outros.setTpDoc("null");
        outros.setNDoc("77");
        outros.setVDocFisc("0.00");
        doc.getInfOutros().add(outros);
        inf(lote, 2).getInfCTeNorm().getInfCarga().getInfQ().get(0).setQCarga("0");
        inf(lote, 2).getInfCTeNorm().getInfDoc().getInfNFe().get(0).setChave("3524");
        String msg = erros(lote);
        contem(msg, "'Peso/Volume total das mercadorias' do(a) CTRC: '1'", "'Modelo da Nota Fiscal ' do(a) Nota Fiscal: '123'",
                "'Série ' do(a) Nota Fiscal: '123'", "'Data de Emissão ' do(a) Nota Fiscal: '123'",
                "'CFOP ' do(a) Nota Fiscal: '123'", "'Número Nota ' do(a) Nota Fiscal: '1'",
                "'Chave de Acesso Nota ' do(a) Nota Fiscal: ''", "'Tipo de Documento ' do(a) Nota Fiscal: '77'",
                "'Valor ' do(a) Nota Fiscal: '77'", "Não podem existir Notas Fiscais de Tipos de Documento diferentes!");
        // CT-e 2 has a zero quantity and a short chave on its NF-e, but no message names CTRC '2'.
        assertFalse(msg, msg.contains("CTRC: '2'"));
    }

    @Test
    public void servicoDeRedespachoPulaDocumentosEExigeIeEChaveDoDocumentoAnterior() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        InfCTeNorm norm = inf(lote, 1).getInfCTeNorm();
        // With tpServ "3", the blank NF added to infDoc is not checked, so no "Nota Fiscal" text
        // appears.
        inf(lote, 1).getIde().setTpServ("3");
        norm.getInfDoc().getInfNF().add(new InfCTeNorm.InfDoc.InfNF());
        InfCTeNorm.DocAnt.EmiDocAnt emi = new InfCTeNorm.DocAnt.EmiDocAnt();
        emi.setIE("ISENTO");
        emi.getIdDocAnt().add(new InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt());
        emi.getIdDocAnt().get(0).getIdDocAntEle().add(new InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle());
        // The IE "ISENTO" and this 43-digit chave are both reported, the IE under a label that
        // ends with two spaces.
        emi.getIdDocAnt().get(0).getIdDocAntEle().get(0).setChave("3524011122233300018157001000000001100000001");
        norm.setDocAnt(new InfCTeNorm.DocAnt());
        norm.getDocAnt().getEmiDocAnt().add(emi);
        String msg = erros(lote);
        contem(msg, "'Inscrição Estadual  ' do(a) Redespachante: ''", "'Chave de Acesso ' do(a) CTRC Redespacho: ''");
        assertFalse(msg, msg.contains("Nota Fiscal"));
        inf(lote, 1).getIde().setTpServ("1");
        norm.setInfDoc(null);
        norm.setDocAnt(null);
        // With tpServ "1" and neither infDoc nor docAnt, the whole message must be exactly this
        // text. "\\n" in the literal is a backslash followed by n, not a line break.
        assertEquals("ERRO: O campo: 'Documentos anteriores' do(a) CTRC: '1' deve ser preenchido corretamente! \\n", erros(lote));
    }

    @Test
    public void cancelamentoExigeJustificativaDe15Caracteres() throws Exception {
        EvCancCTe evento = new EvCancCTe();
        // "motivo curto" has 12 characters, fewer than the 15 the rule requires, so the event is
        // rejected when validated directly.
        evento.setXJust("motivo curto");
        try {
            new ValidadorV200(evento).validar();
            fail("justificativa curta aceita");
        } catch (CampoObrigatorioException ex) {
            contem(ex.getMessage(), "motivo do cancelamento", "(15 - 255 caracteres)");
        }
    }
}
