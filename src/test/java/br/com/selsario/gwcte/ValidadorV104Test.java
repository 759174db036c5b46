/*
 * Checks the rules of the 1.04 CT-e validator by running validar() on batches built by the CTeV104
 * fixture and matching the text of the CampoObrigatorioException it throws. Each test starts from
 * a batch that passes, breaks chosen fields on chosen CT-es, and then checks which messages appear
 * and how many times. Counting the phrase "deve ser preenchido" shows that no other message
 * appeared. The tests also check the values validar() writes back into the objects: IEs without
 * slashes, zeroed CNPJ and CEP for foreign parties, and names replaced in homologation.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.jaxb.v104.Aquav;
import br.com.selsario.gwcte.jaxb.v104.Rodo;
import br.com.selsario.gwcte.jaxb.v104.TCTe;
import br.com.selsario.gwcte.jaxb.v104.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v104.TEndereco;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TImp;
import br.com.selsario.gwcte.jaxb.v104.TUf;

import org.junit.Test;

/** Regras do ValidadorV104, pelo validar() de TEnviCTe e TCancCTe. */
public class ValidadorV104Test {

    /**
     * Text that every party name is replaced with when the batch is in homologation; it is checked
     * both inside messages and on the objects after validar().
     */
    private static final String HOMOLOG = "CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL";
    /**
     * CNPJ that validar() writes into a party whose address UF is EX; ZEROS8 below is the CEP
     * written into the same addresses.
     */
    private static final String ZEROS14 = "00000000000000";
    private static final String ZEROS8 = "00000000";

    @Test
    public void ide() throws Exception {
        // A null CFOP, a six-digit cMunIni and an empty cMunFim are each reported once. The city
        // messages name the fixture's cities rather than the codes, and the total of three shows
        // that nothing else in the fixture fails.
        TEnviCTe envio = lote(1);
        InfCte.Ide ide = inf(envio, 0).getIde();
        ide.setCFOP(null);
        ide.setCMunIni("355030");
        ide.setCMunFim("");
        String msg = erros(envio);
        assertTrue(msg.contains(campo("CFOP", "CTRC", "1")));
        assertTrue(msg.contains(campo("Código do IBGE", "Cidade (ini)", "SAO PAULO")));
        assertTrue(msg.contains(campo("Código do IBGE", "Cidade (fim)", "CAMPINAS")));
        assertEquals(3, count(msg, "deve ser preenchido"));
    }

    @Test
    public void emitente() throws Exception {
        TEnviCTe envio = lote(2);
        // Both CT-es share the fixture emitter, so every message carries the same name and is told
        // apart only by its field.
        InfCte.Emit a = inf(envio, 0).getEmit(), b = inf(envio, 1).getEmit();
        a.setIE(null);
        a.getEnderEmit().setNro("");
        a.getEnderEmit().setXBairro(null);
        a.getEnderEmit().setCEP("0131010");
        // b's slashed IE is rewritten in place without a message, and its null CEP adds none,
        // since the total stays at four.
        b.setIE("111/222/333");
        b.getEnderEmit().setCEP(null);
        String msg = erros(envio);
        String nome = "TRANSPORTADORA TESTE LTDA";
        for (String c : new String[] {"Inscrição Estadual", "Número logradouro", "Bairro", "CEP"}) {
            assertEquals(c, 1, count(msg, campo(c, "Filial", nome)));
        }
        assertEquals(4, count(msg, "deve ser preenchido"));
        assertEquals("111222333", b.getIE());
    }

    @Test
    public void tomador() throws Exception {
        TEnviCTe envio = lote(2);
        // Tomador A is domestic and has its IE and fone null, Nro null, a three-digit CEP and an
        // empty bairro, which gives five messages.
        InfCte.Ide.Toma4 a = toma4(inf(envio, 0), "TOMADOR A", null, CTeV104.endereco("SAO PAULO", TUf.SP), null);
        a.getEnderToma().setNro(null);
        a.getEnderToma().setCEP("123");
        a.getEnderToma().setXBairro("");
        // Tomador B has UF EX, so its empty fone and null CEP raise nothing; instead validar()
        // strips the IE, zeroes the CNPJ that toma4 set and the CEP, and renames the city.
        InfCte.Ide.Toma4 b = toma4(inf(envio, 1), "TOMADOR B", "12/34", CTeV104.endereco("BUENOS AIRES", TUf.EX), "");
        b.getEnderToma().setCEP(null);
        String msg = erros(envio);
        // The IE message spells the role "Consignatario" without the accent, while the other
        // tomador messages use "Consignatário", so each assertion must keep its own spelling.
        assertTrue(msg.contains(campo("Inscrição Estadual", "Cliente/Consignatario", "TOMADOR A")));
        for (String c : new String[] {"Número logradouro", "CEP", "Bairro", "Fone"}) {
            assertEquals(c, 1, count(msg, campo(c, "Cliente/Consignatário", "TOMADOR A")));
        }
        assertEquals(5, count(msg, "deve ser preenchido"));
        assertEquals("1234", b.getIE());
        assertEquals(ZEROS14, b.getCNPJ());
        assertEquals(ZEROS8, b.getEnderToma().getCEP());
        assertEquals("EXTERIOR", b.getEnderToma().getXMun());
    }

    @Test
    public void remetente() throws Exception {
        TEnviCTe envio = lote(3);
        // With no remetente at all, CT-e 1 gets a single message on the CTRC instead of one per
        // field.
        inf(envio, 0).setRem(null);
        InfCte.Rem b = inf(envio, 1).getRem(), c = inf(envio, 2).getRem();
        b.setXNome("REM B");
        b.setIE(null);
        b.getEnderReme().setNro(null);
        b.getEnderReme().setXBairro("");
        b.getEnderReme().setCEP("1");
        b.setFone("12345");
        // The fixture's remetente already lists paper NFs, so adding one NF-e entry triggers the
        // mixed-document rule for CT-e 2.
        b.getInfNFe().add(new InfCte.Rem.InfNFe());
        c.setXNome("REM C");
        c.setIE("22/33");
        c.getEnderReme().setUF(TUf.EX);
        // A foreign remetente still has its fone checked: the letters in this one are reported
        // even though its other fields are filled in automatically.
        c.setFone("12345AB");
        String msg = erros(envio);
        assertTrue(msg.contains(campo("Remetente", "CTRC", "1")));
        for (String campo : new String[] {"Inscrição Estadual", "Número logradouro", "Bairro", "CEP", "Fone"}) {
            assertEquals(campo, 1, count(msg, campo(campo, "Cliente/Remetente", "REM B")));
        }
        assertTrue(msg.contains("No CT-e 2 foi lançado NF-e(s) e NF(s) ao mesmo"));
        assertTrue(msg.contains(campo("Fone", "Cliente/Remetente", "REM C")));
        // Seven is one for the missing remetente, five for REM B and one for REM C's fone; the
        // mixed-document message does not contain this phrase.
        assertEquals(7, count(msg, "deve ser preenchido"));
        assertEquals("2233", c.getIE());
        assertEquals(ZEROS14, c.getCNPJ());
        assertEquals(ZEROS8, c.getEnderReme().getCEP());
        assertEquals("EXTERIOR", c.getEnderReme().getXMun());
    }

    @Test
    public void expedidor() throws Exception {
        TEnviCTe envio = lote(2);
        // A 13-digit fone is reported for expedidor A together with its missing IE, Nro, bairro
        // and CEP.
        InfCte.Exped a = exped(inf(envio, 0), "EXP A", null, CTeV104.endereco("SAO PAULO", TUf.SP), "1234567890123");
        a.getEnderExped().setNro("");
        a.getEnderExped().setXBairro(null);
        a.getEnderExped().setCEP(null);
        // The foreign expedidor's IE "3/3" becomes "33", and its letter-only fone is the only
        // thing reported for it.
        InfCte.Exped b = exped(inf(envio, 1), "EXP B", "3/3", CTeV104.endereco("ASSUNCAO", TUf.EX), "ABCDEFG");
        String msg = erros(envio);
        for (String c : new String[] {"Inscrição Estadual", "Número logradouro", "Bairro", "CEP", "Fone"}) {
            assertEquals(c, 1, count(msg, campo(c, "Cliente/Expedidor", "EXP A")));
        }
        assertTrue(msg.contains(campo("Fone", "Cliente/Expedidor", "EXP B")));
        // Five messages come from EXP A and one from EXP B.
        assertEquals(6, count(msg, "deve ser preenchido"));
        assertEquals("33", b.getIE());
        assertEquals(ZEROS14, b.getCNPJ());
        assertEquals(ZEROS8, b.getEnderExped().getCEP());
        assertEquals("EXTERIOR", b.getEnderExped().getXMun());
    }

    @Test
    public void destinatario() throws Exception {
        TEnviCTe envio = lote(3);
        // CT-e 1 loses its destinatário, DEST B breaks five fields, and DEST C is moved abroad
        // with a bad fone and a null bairro.
        inf(envio, 0).setDest(null);
        InfCte.Dest b = inf(envio, 1).getDest(), c = inf(envio, 2).getDest();
        b.setXNome("DEST B");
        b.setIE("");
        b.getEnderDest().setNro(null);
        b.getEnderDest().setXBairro(null);
        b.getEnderDest().setCEP("123");
        b.setFone("123");
        c.setXNome("DEST C");
        c.setIE("4/4");
        c.getEnderDest().setUF(TUf.EX);
        // A null bairro on a foreign destinatário is not reported, as the total of seven confirms.
        c.getEnderDest().setXBairro(null);
        c.setFone("12AB567");
        String msg = erros(envio);
        assertTrue(msg.contains(campo("Destinatário", "CTRC", "1")));
        for (String campo : new String[] {"Inscrição Estadual", "Número logradouro", "Bairro", "CEP", "Fone"}) {
            assertEquals(campo, 1, count(msg, campo(campo, "Cliente/Destinatário", "DEST B")));
        }
        assertTrue(msg.contains(campo("Fone", "Cliente/Destinatário", "DEST C")));
        assertEquals(7, count(msg, "deve ser preenchido"));
        assertEquals("44", c.getIE());
        assertEquals(ZEROS14, c.getCNPJ());
        assertEquals(ZEROS8, c.getEnderDest().getCEP());
        assertEquals("EXTERIOR", c.getEnderDest().getXMun());
    }

    @Test
    public void recebedor() throws Exception {
        TEnviCTe envio = lote(2);
        // Recebedor has no fone helper, so only IE, Nro, bairro and CEP can fail here.
        InfCte.Receb a = receb(inf(envio, 0), "RECEB A", null, CTeV104.endereco("SAO PAULO", TUf.SP));
        a.getEnderReceb().setNro(null);
        a.getEnderReceb().setXBairro(null);
        a.getEnderReceb().setCEP("");
        InfCte.Receb b = receb(inf(envio, 1), "RECEB B", "5/5", CTeV104.endereco("MONTEVIDEU", TUf.EX));
        b.getEnderReceb().setCEP(null);
        String msg = erros(envio);
        // The missing recebedor IE is reported under the "Cliente/Destinatário" label, while the
        // address fields use "Cliente/Consignatário".
        assertTrue(msg.contains(campo("Inscrição Estadual", "Cliente/Destinatário", "RECEB A")));
        for (String c : new String[] {"Número logradouro", "Bairro", "CEP"}) {
            assertEquals(c, 1, count(msg, campo(c, "Cliente/Consignatário", "RECEB A")));
        }
        assertEquals(4, count(msg, "deve ser preenchido"));
        assertEquals("55", b.getIE());
        assertEquals(ZEROS14, b.getCNPJ());
        assertEquals(ZEROS8, b.getEnderReceb().getCEP());
        // Unlike the other roles, a foreign recebedor keeps its own city name; only the IE, CNPJ
        // and CEP are rewritten.
        assertEquals("MONTEVIDEU", b.getEnderReceb().getXMun());
    }

    @Test
    public void redespacho() throws Exception {
        TEnviCTe envio = lote(4);
        // The first two CT-es get paper previous documents, one with IE "ISENTO" and number "null"
        // and one with numeric values. Together they must produce exactly one invalid-IE message
        // and one null-number message.
        docAnt(inf(envio, 0), "ISENTO", "null");
        docAnt(inf(envio, 1), "123456789", "55");
        // Redespacho service without any docAnt reports "Documentos anteriores" for CTRC 3.
        inf(envio, 2).getIde().setTpServ("2");
        inf(envio, 3).getIde().setTpServ("2"); // without infCTeNorm, as a complementary CT-e
        // A CT-e with no infCTeNorm is not checked for previous documents, since only one
        // required-field message is expected.
        inf(envio, 3).setInfCTeNorm(null);
        String msg = erros(envio);
        assertEquals(1, count(msg, "Inscrição Estadual do Redespacho inválida!"));
        assertEquals(1, count(msg, "N° do Redespacho CTRC não pode ser nulo!"));
        assertTrue(msg.contains(campo("Documentos anteriores", "CTRC", "3")));
        assertEquals(1, count(msg, "deve ser preenchido"));
    }

    @Test
    public void notaCargaEIcms() throws Exception {
        TEnviCTe envio = lote(2);
        InfCte a = inf(envio, 0), b = inf(envio, 1);
        // The first NF of CT-e 1 gets a null CFOP and a zero weight; both messages cite the
        // fixture's NF number 10001.
        a.getRem().getInfNF().get(0).setNCFOP(null);
        a.getRem().getInfNF().get(0).setNPeso("0.000");
        a.getInfCTeNorm().getInfCarga().getInfQ().get(0).setQCarga("0");
        // The null NF weight on CT-e 2 adds no message, since the count of "da nota fiscal" stays
        // at two.
        b.getRem().getInfNF().get(0).setNPeso(null);
        TImp.ICMS20 icms20 = new TImp.ICMS20();
        icms20.setPRedBC("0.00");
        b.getImp().getICMS().setICMS00(null);
        b.getImp().getICMS().setICMS20(icms20);
        String msg = erros(envio);
        assertTrue(msg.contains("O campo: 'CFOP' da nota fiscal: '10001' do CTRC: '1'"));
        assertTrue(msg.contains("O campo: 'Peso' da nota fiscal: '10001' do CTRC: '1'"));
        assertEquals(2, count(msg, "da nota fiscal"));
        assertTrue(msg.contains(campo("Peso total das mercadorias", "CTRC", "1")));
        assertTrue(msg.contains(campo("Base de cálculo reduzida(CST 20)", "CTRC", "2")));
        // The two NF messages and the two field messages all end with "deve ser preenchido",
        // giving four.
        assertEquals(2 + 2, count(msg, "deve ser preenchido"));
    }

    @Test
    public void rodoviario() throws Exception {
        TEnviCTe envio = lote(1);
        Rodo rodo = CTeV104.rodo();
        rodo.setDPrev(null);
        // The first vehicle's placa is messy but normalizes to "ABC1234", so only its null tpRod
        // is reported, under that cleaned plate.
        rodo.setRNTRC("1234567");
        rodo.getVeic().get(0).setPlaca("AB-C.1 2/34");
        rodo.getVeic().get(0).setTpRod(null);
        // Taken from a second CTeV104.rodo() call, so this vehicle is a separate object and
        // editing it leaves the first vehicle as it is.
        Rodo.Veic b = CTeV104.rodo().getVeic().get(0);
        b.setPlaca("XY-12");
        b.setRENAVAM("");
        b.setTpCar(null);
        b.setTpVeic("");
        b.setCapM3("1000");
        rodo.getVeic().add(b);
        modal(envio.getCTe().get(0), "01", rodo);
        String msg = erros(envio);
        assertTrue(msg.contains(campo("Previsão de entrega", "CTRC", "1")));
        // The seven-digit RNTRC is reported against the Filial with an empty description.
        assertTrue(msg.contains(campo("RNTRC (8 dígitos)", "Filial", "")));
        assertTrue(msg.contains(campo("Tipo de veiculo", "Veículo", "ABC1234")));
        for (String c : new String[] {"Placa", "RENAVAM", "Tipo carreta", "Tipo Veículo", "Capacidade M3"}) {
            assertEquals(c, 1, count(msg, campo(c, "Veículo", "XY12")));
        }
        // Eight is dPrev, RNTRC, the first vehicle's type, and five fields of vehicle XY12.
        assertEquals(8, count(msg, "deve ser preenchido"));
    }

    @Test
    public void proprietario() throws Exception {
        TEnviCTe envio = lote(1);
        Rodo rodo = CTeV104.rodo();
        // PROP A has no UF, a slashed IE, a three-character RNTRC, and a three-digit CPF and CNPJ,
        // so five messages follow. The RNTRC label ends with a space.
        rodo.getVeic().get(0).setProp(prop("PROP A", null, "1/2", "123"));
        rodo.getVeic().get(0).getProp().setCPF("123");
        rodo.getVeic().get(0).getProp().setCNPJ("123");
        Rodo.Veic b = CTeV104.rodo().getVeic().get(0);
        b.setPlaca("DEF5678");
        // PROP B is complete (UF SP, IE "ISENTO", eight-digit RNTRC, 11-digit CPF), so it adds
        // nothing to the count of five.
        b.setProp(prop("PROP B", TUf.SP, "ISENTO", "87654321"));
        b.getProp().setCPF("12345678901");
        rodo.getVeic().add(b);
        modal(envio.getCTe().get(0), "01", rodo);
        String msg = erros(envio);
        String dono = "Proprietário: 'PROP A' do Veículo:";
        assertTrue(msg.contains(campo("UF", dono, "ABC1234")));
        assertTrue(msg.contains(campo("Inscrição Estadual/RG", dono, "ABC1234")));
        assertTrue(msg.contains(campo("RNTRC (8 dígitos) ", "Proprietário", "PROP A")));
        assertTrue(msg.contains(campo("CPF", dono, "ABC1234")));
        assertTrue(msg.contains(campo("CNPJ", dono, "ABC1234")));
        assertEquals(5, count(msg, "deve ser preenchido"));
        b.getProp().setRNTRC(null);
        // infModal holds a marshalled copy of the Rodo, so the change to PROP B's RNTRC only
        // reaches validar() after modal() is called again.
        modal(envio.getCTe().get(0), "01", rodo);
        assertTrue(erros(envio).contains(campo("RNTRC (8 dígitos) ", "Proprietário", "PROP B")));
    }

    @Test
    public void aquaviario() throws Exception {
        TEnviCTe envio = lote(2);
        // The first ship has a null Irin, a direction of "-" and a navigation type of "-1", and
        // each is reported. The second ship passes, because the total is three.
        modal(envio.getCTe().get(0), "03", aquav(null, "-", "-1"));
        modal(envio.getCTe().get(1), "03", aquav("PP1234", "N", "0"));
        String msg = erros(envio);
        assertTrue(msg.contains(campo("Irin do navio", "Veículo", "")));
        assertTrue(msg.contains(campo("Direção do navio", "Veículo", "")));
        assertTrue(msg.contains(campo("Tipo de navegação do navio", "Veículo", "")));
        assertEquals(3, count(msg, "deve ser preenchido"));
    }

    @Test
    public void homologacaoTrocaOsNomes() throws Exception {
        // The fixture batch is used as built, without the production switch in lote(), so
        // validar() runs in homologation.
        TEnviCTe envio = CTeV104.lote(2);
        InfCte a = inf(envio, 0);
        exped(a, "EXP", "123", CTeV104.endereco("SAO PAULO", TUf.SP), null);
        receb(a, "RECEB", "123", CTeV104.endereco("CAMPINAS", TUf.SP));
        a.getRem().setIE(null);
        a.getDest().setIE(null);
        String msg = erros(envio);
        // The remetente message already shows the homologation name while the destinatário message
        // still shows the fixture name, so renaming falls between these two checks.
        assertTrue(msg.contains(campo("Inscrição Estadual", "Cliente/Remetente", HOMOLOG)));
        assertTrue(msg.contains(campo("Inscrição Estadual", "Cliente/Destinatário", "DESTINATARIO LTDA")));
        assertEquals(2, count(msg, "deve ser preenchido"));
        // After validar(), all four party names on the first CT-e, including the added expedidor
        // and recebedor, hold the homologation text.
        for (String nome : new String[] {a.getRem().getXNome(), a.getExped().getXNome(), a.getDest().getXNome(), a.getReceb().getXNome()}) {
            assertEquals(HOMOLOG, nome);
        }
        // only the first CT-e's tpAmb counts for the whole batch
        envio = CTeV104.lote(2);
        inf(envio, 0).getIde().setTpAmb("1");
        assertEquals("", erros(envio));
        assertEquals("REMETENTE LTDA", inf(envio, 1).getRem().getXNome());
    }

    @Test
    public void cancelamentoExigeJustificativaDe15a255() throws Exception {
        String regra = "ERRO: Informe o motivo do cancelamento no campo 'Observação' do CTRC (15 - 255 caracteres)";
        String chave = "35240111222333000181570010000000011000150165";
        // A 14-character justification, a null one and a 256-character one each fail with exactly
        // this message, while 15 characters pass.
        assertEquals(regra, erros(CTeV104.cancelamento(chave, "135240000000001", repeat('X', 14))));
        assertEquals(regra, erros(CTeV104.cancelamento(chave, "135240000000001", null)));
        assertEquals(regra, erros(CTeV104.cancelamento(chave, "135240000000001", repeat('X', 256))));
        assertEquals("", erros(CTeV104.cancelamento(chave, "135240000000001", repeat('X', 15))));
    }

    /** Lote da fixture em produção (tpAmb 1), para que as mensagens tragam os nomes reais. */
    private static TEnviCTe lote(int n) throws Exception {
        // Building the fixture and asserting that it passes before any edit ensures that the
        // messages in each test come only from that test's changes.
        TEnviCTe envio = CTeV104.lote(n);
        assertEquals("", erros(envio));
        for (TCTe cte : envio.getCTe()) {
            cte.getInfCte().getIde().setTpAmb("1");
        }
        return envio;
    }

    /**
     * Returns an empty string when validation passes and the exception message otherwise. Other
     * exception types propagate and fail the test.
     */
    private static String erros(Object documento) throws Exception {
        try {
            ((Validavel) documento).validar();
            return "";
        } catch (CampoObrigatorioException ex) {
            return ex.getMessage();
        }
    }

    private static String campo(String campo, String tipo, String descricao) {
        return "O campo: '" + campo + "' do(a) " + tipo + ": '" + descricao + "' deve ser preenchido";
    }

    /**
     * The limit of -1 keeps trailing empty pieces, so a match at the very end is still counted.
     * For example, "a X b X" split on "X" gives three pieces, meaning two matches. Pattern.quote
     * makes characters such as "(" and "." match literally.
     */
    private static int count(String texto, String trecho) {
        return texto.split(java.util.regex.Pattern.quote(trecho), -1).length - 1;
    }

    private static String repeat(char c, int n) {
        // A new char array is filled with '\0', and each of those characters is replaced, so the
        // result has n copies of c. An n of zero gives an empty string.
        return new String(new char[n]).replace('\0', c);
    }

    /**
     * The index is zero-based, so index 0 is the first CT-e of the batch.
     */
    private static InfCte inf(TEnviCTe envio, int i) {
        return envio.getCTe().get(i).getInfCte();
    }

    /**
     * Stores the marshalled form of the given modal object in infModal, which means later edits to
     * the object need another call to take effect.
     */
    private static void modal(TCTe cte, String modal, Object xml) throws Exception {
        cte.getInfCte().getIde().setModal(modal);
        cte.getInfCte().getInfCTeNorm().getInfModal().setAny(Apoio.toElement(Apoio.marshall(xml, true)));
    }

    /**
     * Builds a tomador of type "4" with a fixed domestic CNPJ and the given name, IE, fone and
     * address, and attaches it to the CT-e.
     */
    private static InfCte.Ide.Toma4 toma4(InfCte inf, String nome, String ie, TEndereco ender, String fone) {
        InfCte.Ide.Toma4 t = new InfCte.Ide.Toma4();
        t.setToma("4");
        t.setCNPJ("44555666000154");
        t.setXNome(nome);
        t.setIE(ie);
        t.setFone(fone);
        t.setEnderToma(ender);
        // Toma03 is cleared so that the CT-e carries only the Toma4 tomador block.
        inf.getIde().setToma03(null);
        inf.getIde().setToma4(t);
        return t;
    }

    private static InfCte.Exped exped(InfCte inf, String nome, String ie, TEndereco ender, String fone) {
        InfCte.Exped e = new InfCte.Exped();
        e.setCNPJ("55666777000145");
        e.setXNome(nome);
        e.setIE(ie);
        e.setFone(fone);
        e.setEnderExped(ender);
        inf.setExped(e);
        return e;
    }

    private static InfCte.Receb receb(InfCte inf, String nome, String ie, TEndereco ender) {
        InfCte.Receb r = new InfCte.Receb();
        r.setCNPJ("66777888000136");
        r.setXNome(nome);
        r.setIE(ie);
        r.setEnderReceb(ender);
        inf.setReceb(r);
        return r;
    }

    /**
     * Adds one paper previous document with the given IE and number and switches the CT-e to
     * tpServ "2". This replaces any docAnt already on the CT-e.
     */
    private static void docAnt(InfCte inf, String ie, String nDoc) {
        InfCte.InfCTeNorm.DocAnt.EmiDocAnt emi = new InfCte.InfCTeNorm.DocAnt.EmiDocAnt();
        emi.setIE(ie);
        InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt id = new InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt();
        InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap pap = new InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap();
        pap.setNDoc(nDoc);
        id.getIdDocAntPap().add(pap);
        emi.getIdDocAnt().add(id);
        inf.getInfCTeNorm().setDocAnt(new InfCte.InfCTeNorm.DocAnt());
        inf.getInfCTeNorm().getDocAnt().getEmiDocAnt().add(emi);
        inf.getIde().setTpServ("2");
    }

    /**
     * Builds an owner with tpProp "0" and the given name, UF, IE and RNTRC; a null UF leaves the
     * owner without one.
     */
    private static Rodo.Veic.Prop prop(String nome, TUf uf, String ie, String rntrc) {
        Rodo.Veic.Prop p = new Rodo.Veic.Prop();
        p.setXNome(nome);
        p.setUF(uf);
        p.setIE(ie);
        p.setRNTRC(rntrc);
        p.setTpProp("0");
        return p;
    }

    /**
     * Builds a ship block with only Irin, direction and navigation type set, which are the three
     * fields the aquaviário test checks.
     */
    private static Aquav aquav(String irin, String direc, String tpNav) {
        Aquav a = new Aquav();
        a.setIrin(irin);
        a.setDirec(direc);
        a.setTpNav(tpNav);
        return a;
    }
}
