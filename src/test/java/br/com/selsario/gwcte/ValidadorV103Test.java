/*
 * Checks the validar() of the 1.03 lot and cancellation classes. Each test starts from a lot that
 * passes, breaks one party or field through the aliased fields, and compares the collected message
 * with texts built by erro and insc, either exactly or by containment. Several tests also check
 * that validar rewrites data: it strips slashes from inscriptions, pads RNTRC with zeros, and
 * zeroes CNPJ and CEP for a sender with UF EX.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;
import br.com.selsario.gwcte.jaxb.v103.TCTe;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.InfCTeNorm.Rodo;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TEndeEmi;
import br.com.selsario.gwcte.jaxb.v103.TEndereco;
import br.com.selsario.gwcte.jaxb.v103.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v103.TUf;

import org.junit.Test;

public class ValidadorV103Test {

    /** Inscrição estadual válida para SP. */
    private static final String IE_SP = "110042490114";

    /**
     * JUnit builds a new instance per test, so each test mutates its own lot. inf, rodo and veic
     * point into that lot, and changes made through them reach validar.
     */
    private final TEnviCTe lote = lote();
    private final InfCte inf = lote.getCTe().get(0).getInfCte();
    private final Rodo rodo = inf.getInfCTeNorm().getRodo();
    private final Rodo.Veic veic = rodo.getVeic().get(0);

    /**
     * An address that passes for SP, with number, district, an eight-digit CEP and UF.
     */
    private static TEndereco ender() {
        TEndereco e = new TEndereco();
        e.setNro("10");
        e.setXBairro("CENTRO");
        e.setCEP("01001000");
        e.setUF(TUf.SP);
        return e;
    }

    /** A valid 1.03 road lot with one CT-e (nCT 123) carrying every party the validator reads. */
    private static TEnviCTe lote() {
        InfCte inf = new InfCte();
        inf.setIde(new InfCte.Ide());
        inf.getIde().setNCT("123");
        inf.getIde().setCFOP("5353");
        inf.getIde().setCMunIni("3550308");
        inf.getIde().setXMunIni("SAO PAULO");
        inf.getIde().setCMunFim("3509502");
        inf.getIde().setXMunFim("CAMPINAS");
        inf.getIde().setToma4(new InfCte.Ide.Toma4());
        inf.getIde().getToma4().setXNome("TOMADOR");
        inf.getIde().getToma4().setIE(IE_SP);
        inf.getIde().getToma4().setEnderToma(ender());
        inf.setEmit(new InfCte.Emit());
        inf.getEmit().setXNome("FILIAL");
        inf.getEmit().setIE(IE_SP);
        inf.getEmit().setEnderEmit(new TEndeEmi());
        inf.getEmit().getEnderEmit().setNro("1");
        inf.getEmit().getEnderEmit().setXBairro("CENTRO");
        inf.getEmit().getEnderEmit().setUF(TUf.SP);
        inf.setRem(new InfCte.Rem());
        inf.getRem().setXNome("REMETENTE");
        inf.getRem().setIE(IE_SP);
        inf.getRem().setEnderReme(ender());
        InfCte.Rem.InfNF nf = new InfCte.Rem.InfNF();
        nf.setNDoc("555");
        nf.setNCFOP("5102");
        nf.setNPeso("1.000");
        inf.getRem().getInfNF().add(nf);
        inf.setDest(new InfCte.Dest());
        inf.getDest().setXNome("DESTINATARIO");
        inf.getDest().setIE(IE_SP);
        inf.getDest().setEnderDest(ender());
        inf.setReceb(new InfCte.Receb());
        inf.getReceb().setXNome("RECEBEDOR");
        inf.getReceb().setIE(IE_SP);
        inf.getReceb().setEnderReceb(ender());
        inf.setInfCTeNorm(new InfCTeNorm());
        inf.getInfCTeNorm().setInfCarga(new InfCTeNorm.InfCarga());
        InfCTeNorm.InfCarga.InfQ q = new InfCTeNorm.InfCarga.InfQ();
        q.setQCarga("10.0000");
        inf.getInfCTeNorm().getInfCarga().getInfQ().add(q);
        Rodo rodo = new Rodo();
        rodo.setRNTRC("12345678");
        rodo.setDPrev("2012-01-02");
        Rodo.Veic v = new Rodo.Veic();
        v.setPlaca("ABC1234");
        v.setRENAVAM("123456789");
        v.setTpRod("01");
        v.setTpCar("00");
        v.setTpVeic("0");
        v.setProp(new Rodo.Veic.Prop());
        v.getProp().setXNome("DONO");
        v.getProp().setUF(TUf.SP);
        v.getProp().setRNTRC("87654321");
        v.getProp().setIE(IE_SP);
        rodo.getVeic().add(v);
        inf.getInfCTeNorm().setRodo(rodo);
        TEnviCTe lote = new TEnviCTe();
        lote.getCTe().add(new TCTe());
        lote.getCTe().get(0).setInfCte(inf);
        return lote;
    }

    /** A valid cancellation whose reason has the minimum 15 characters. */
    private static TCancCTe cancelamento() {
        TCancCTe canc = new TCancCTe();
        canc.setInfCanc(new TCancCTe.InfCanc());
        // Exactly 15 characters, the shortest reason the tests accept.
        canc.getInfCanc().setXJust("123456789012345");
        return canc;
    }

    /** Runs the object's own validar() and returns the exception message ("" when it passes). */
    private static String erros(Object doc) throws NaoSuportadoException {
        // The cast requires the lot and cancellation bindings to implement Validavel.
        // NaoSuportadoException goes to the caller, and only CampoObrigatorioException becomes the
        // returned message.
        try {
            ((Validavel) doc).validar();
            return "";
        } catch (CampoObrigatorioException ex) {
            return ex.getMessage();
        }
    }

    private void assertErros(String... trechos) throws Exception {
        // Only containment is checked, so the message may hold other errors too.
        String msg = erros(lote);
        for (String t : trechos) {
            assertTrue("faltou <" + t + "> em: " + msg, msg.contains(t));
        }
    }

    private static String erro(String campo, String tipo, String desc) {
        // The "\\n" is a literal backslash and n, not a line break, so each expected message ends
        // with those two characters.
        return "ERRO: O campo: '" + campo + "' do(a) " + tipo + ": '" + desc + "' deve ser preenchido corretamente! \\n";
    }

    private static String insc(String tipo, String desc) {
        // Every inscription message names SP because every address in the lot starts in SP.
        return "ERRO: A 'Inscrição Estadual' do(a) " + tipo + ": '" + desc + "' é inválida para a UF: 'SP'! \\n";
    }

    @Test
    public void loteECancelamentoValidosPassam() throws Exception {
        assertEquals("", erros(lote));
        assertEquals("", erros(cancelamento()));
    }

    @Test
    public void cancelamentoExigeJustificativaDe15a255Caracteres() throws Exception {
        String msg = "ERRO: Informe o motivo do cancelamento no campo 'Observação' do CTRC (15 - 255 caracteres)";
        // The rejected reasons are null, empty, 14 characters and 256 characters, and all of them
        // get the same message.
        for (String xJust : new String[] {null, "", "12345678901234", new String(new char[256]).replace('\0', 'x')}) {
            TCancCTe canc = cancelamento();
            canc.getInfCanc().setXJust(xJust);
            assertEquals(msg, erros(canc));
        }
        TCancCTe canc = cancelamento();
        // 255 characters, the upper bound, passes.
        canc.getInfCanc().setXJust(new String(new char[255]).replace('\0', 'x'));
        assertEquals("", erros(canc));
    }

    @Test
    public void ideExigeCfopEMunicipios() throws Exception {
        // With nCT 123, the CFOP error reads "do(a) CTRC: '123'", while the city errors name the
        // city text rather than its IBGE code.
        inf.getIde().setCFOP("");
        inf.getIde().setCMunIni(null);
        inf.getIde().setCMunFim("");
        assertErros(erro("CFOP", "CTRC", "123"), erro("Código do IBGE", "Cidade (ini)", "SAO PAULO"),
                erro("Código do IBGE", "Cidade (fim)", "CAMPINAS"));
    }

    @Test
    public void tomador4() throws Exception {
        InfCte.Ide.Toma4 t = inf.getIde().getToma4();
        // ISENTO is accepted as the tomador's inscription.
        t.setIE("ISENTO");
        assertEquals("", erros(lote));
        t.setIE("123");
        t.getEnderToma().setNro("");
        t.getEnderToma().setXBairro(null);
        assertErros(insc("Cliente/Consignatário", "TOMADOR"), erro("Número logradouro", "Cliente/Consignatário", "TOMADOR"),
                erro("Bairro", "Cliente/Consignatário", "TOMADOR"));
        // UF EX removes the inscription error from the message.
        t.getEnderToma().setUF(TUf.EX);
        assertEquals(-1, erros(lote).indexOf("A 'Inscrição Estadual'"));
        t.setIE(null);
        // The expected text spells Consignatario without an accent, unlike the text insc builds.
        assertErros(erro("Inscrição Estadual", "Cliente/Consignatario", "TOMADOR"));
    }

    @Test
    public void emitente() throws Exception {
        InfCte.Emit e = inf.getEmit();
        // A seven-digit CEP is rejected.
        e.getEnderEmit().setCEP("0100100");
        e.getEnderEmit().setNro(null);
        e.getEnderEmit().setXBairro("");
        e.setIE("123");
        assertErros(insc("Filial", "FILIAL"), erro("CEP", "Filial", "FILIAL"), erro("Número logradouro", "Filial", "FILIAL"),
                erro("Bairro", "Filial", "FILIAL"));
        e.getEnderEmit().setCEP(null);
        e.getEnderEmit().setNro("1");
        e.getEnderEmit().setXBairro("CENTRO");
        // With a null CEP and UF AM, the inscription 123 passes; an empty inscription is then the
        // only error.
        e.getEnderEmit().setUF(TUf.AM);
        assertEquals("", erros(lote));
        e.setIE("");
        assertEquals(erro("Inscrição Estadual", "Filial", "FILIAL"), erros(lote));
    }

    @Test
    public void remetente() throws Exception {
        InfCte.Rem r = inf.getRem();
        r.setIE("ISENTO");
        assertEquals("", erros(lote));
        r.setIE("123");
        // The expected CEP message for the sender labels the party Cliente/Destinatário.
        r.getEnderReme().setCEP("0100100");
        r.getEnderReme().setNro("");
        r.getEnderReme().setXBairro("");
        assertErros(insc("Cliente/Remetente", "REMETENTE"), erro("CEP", "Cliente/Destinatário", "REMETENTE"),
                erro("Número logradouro", "Cliente/Remetente", "REMETENTE"), erro("Bairro", "Cliente/Remetente", "REMETENTE"));
        r.setIE(null);
        assertErros(erro("Inscrição Estadual", "Cliente/Remetente", "REMETENTE"));
        // Without a sender, the CT-e itself reports a missing Remetente.
        inf.setRem(null);
        assertErros(erro("Remetente", "CTRC", "123"));
    }

    @Test
    public void remetenteDoAmazonasMantemCnpjECepEODoExteriorOsTemZerados() throws Exception {
        InfCte.Rem r = inf.getRem();
        // With UF AM, the invalid 123 passes and CNPJ and CEP stay as they are. With UF EX,
        // validar replaces CNPJ with 14 zeros and CEP with 8 zeros.
        r.setCNPJ("11222333000181");
        r.setIE("123");
        r.getEnderReme().setUF(TUf.AM);
        assertEquals("", erros(lote));
        assertEquals("11222333000181", r.getCNPJ());
        assertEquals("01001000", r.getEnderReme().getCEP());
        r.getEnderReme().setUF(TUf.EX);
        assertEquals("", erros(lote));
        assertEquals("00000000000000", r.getCNPJ());
        assertEquals("00000000", r.getEnderReme().getCEP());
    }

    @Test
    public void notasFiscaisExigemCfopEPeso() throws Exception {
        InfCte.Rem.InfNF nf = inf.getRem().getInfNF().get(0);
        // A null weight is accepted, but "0.000" and "" are not.
        nf.setNPeso(null);
        assertEquals("", erros(lote));
        String peso = "Erro: O campo: 'Peso' da nota fiscal: '555' do CTRC: '123' deve ser preenchido corretamente!";
        nf.setNCFOP("");
        nf.setNPeso("0.000");
        // These messages start with "Erro:" and carry no trailing \n, and the CFOP error comes
        // before the weight error.
        assertEquals("Erro: O campo: 'CFOP' da nota fiscal: '555' do CTRC: '123' deve ser preenchido corretamente!" + peso, erros(lote));
        nf.setNCFOP("5102");
        nf.setNPeso("");
        assertEquals(peso, erros(lote));
    }

    @Test
    public void destinatario() throws Exception {
        InfCte.Dest d = inf.getDest();
        d.setIE("ISENTO");
        assertEquals("", erros(lote));
        d.setIE("123");
        d.getEnderDest().setCEP(null);
        d.getEnderDest().setNro(null);
        d.getEnderDest().setXBairro(null);
        assertErros(insc("Cliente/Destinatário", "DESTINATARIO"), erro("CEP", "Cliente/Destinatário", "DESTINATARIO"),
                erro("Número logradouro", "Cliente/Destinatário", "DESTINATARIO"), erro("Bairro", "Cliente/Destinatário", "DESTINATARIO"));
        // Switching the recipient to AM drops the inscription error.
        d.getEnderDest().setUF(TUf.AM);
        assertEquals(-1, erros(lote).indexOf("A 'Inscrição Estadual'"));
        d.setIE("");
        assertErros(erro("Inscrição Estadual", "Cliente/Destinatário", "DESTINATARIO"));
        inf.setDest(null);
        assertErros(erro("Destinatário", "CTRC", "123"));
    }

    @Test
    public void recebedorNaoIsentaIsento() throws Exception {
        InfCte.Receb r = inf.getReceb();
        // Unlike the other parties, the recebedor's ISENTO is reported as an invalid inscription.
        r.setIE("ISENTO");
        r.getEnderReceb().setNro("");
        r.getEnderReceb().setXBairro(null);
        assertErros(insc("Cliente/Consignatário", "RECEBEDOR"), erro("Número logradouro", "Cliente/Consignatário", "RECEBEDOR"),
                erro("Bairro", "Cliente/Consignatário", "RECEBEDOR"));
        r.getEnderReceb().setUF(TUf.AM);
        assertEquals(-1, erros(lote).indexOf("A 'Inscrição Estadual'"));
        r.setIE(null);
        // A null inscription is reported under Cliente/Destinatário although the party is the
        // recebedor.
        assertErros(erro("Inscrição Estadual", "Cliente/Destinatário", "RECEBEDOR"));
        // A CT-e without a recebedor passes.
        inf.setReceb(null);
        assertEquals("", erros(lote));
    }

    @Test
    public void inscricoesPerdemAsBarras() throws Exception {
        // Each value is IE_SP with one slash inserted, and validar must write back the value
        // without the slash.
        inf.getIde().getToma4().setIE("110042490/114");
        inf.getEmit().setIE("1100/42490114");
        inf.getRem().setIE("110042/490114");
        inf.getDest().setIE("11004249011/4");
        inf.getReceb().setIE("1/10042490114");
        veic.getProp().setIE("11004249/0114");
        assertEquals("", erros(lote));
        for (String ie : new String[] {inf.getIde().getToma4().getIE(), inf.getEmit().getIE(), inf.getRem().getIE(),
                inf.getDest().getIE(), inf.getReceb().getIE(), veic.getProp().getIE()}) {
            assertEquals(IE_SP, ie);
        }
    }

    @Test
    public void rodoviarioExigePrevisaoERntrcQueEhCompletadoComZeros() throws Exception {
        assertEquals("", erros(lote));
        // validar pads RNTRC to 14 digits, so "12345678" becomes "00000012345678". An empty RNTRC
        // becomes 14 zeros and still fails.
        assertEquals("00000012345678", rodo.getRNTRC());
        rodo.setDPrev("");
        rodo.setRNTRC("");
        // Expected order: the delivery date error first, then the RNTRC error with an empty
        // description.
        assertEquals(erro("Previsão de entrega", "CTRC", "123") + erro("Número RNTRC", "Filial", ""), erros(lote));
        assertEquals("00000000000000", rodo.getRNTRC());
    }

    @Test
    public void modalNaoRodoviarioNaoESuportado() throws Exception {
        // CFOP is broken as well, yet the thrown exception is NaoSuportadoException with its own
        // message, not the list of field errors.
        inf.getIde().setCFOP(null);
        inf.getInfCTeNorm().setRodo(null);
        NaoSuportadoException ex = assertThrows(NaoSuportadoException.class, () -> ((Validavel) lote).validar());
        assertEquals("Apenas o 'CT' Rodoviário não suportado nesta versão!", ex.getMessage());
    }

    @Test
    public void veiculoExigeTiposERenavamDe9() throws Exception {
        veic.setTpRod("");
        // Eight digits fail, while the lot's nine-digit RENAVAM passes.
        veic.setRENAVAM("12345678");
        veic.setTpCar(null);
        veic.setTpVeic("");
        // Errors come in the order road type, RENAVAM, trailer type, vehicle type.
        assertEquals(erro("Tipo de veiculo", "Veículo", "ABC1234") + erro("RENAVAM", "Veículo", "ABC1234")
                + erro("Tipo carreta", "Veículo", "ABC1234") + erro("Tipo Veículo", "Veículo", "ABC1234"), erros(lote));
        veic.setTpRod("01");
        veic.setTpCar("00");
        veic.setTpVeic("0");
        veic.setRENAVAM(null);
        assertEquals(erro("RENAVAM", "Veículo", "ABC1234"), erros(lote));
    }

    @Test
    public void proprietarioExigeUfRntrcEInscricaoDe2a14() throws Exception {
        Rodo.Veic.Prop p = veic.getProp();
        String ie = erro("Inscrição Estadual", "Proprietário: 'DONO' do Veículo:", "ABC1234");
        p.setUF(null);
        p.setRNTRC("");
        // Lowercase "isento" is rejected for the owner.
        p.setIE("isento");
        assertEquals(erro("UF", "Proprietário: 'DONO' do Veículo:", "ABC1234") + erro("RNTRC", "Proprietário", "ABC1234") + ie,
                erros(lote));
        p.setUF(TUf.SP);
        // A one-character RNTRC is accepted.
        p.setRNTRC("1");
        // Lengths 1 and 15 fail, while the 12-character IE_SP passes.
        for (String invalida : new String[] {null, "", "1", "123456789012345"}) {
            p.setIE(invalida);
            assertEquals(ie, erros(lote));
        }
        p.setIE(IE_SP);
        p.setRNTRC(null);
        assertEquals(erro("RNTRC", "Proprietário", "ABC1234"), erros(lote));
        // A vehicle without an owner passes.
        veic.setProp(null);
        assertEquals("", erros(lote));
    }

    @Test
    public void cargaExigePesoTotal() throws Exception {
        InfCTeNorm.InfCarga.InfQ q = inf.getInfCTeNorm().getInfCarga().getInfQ().get(0);
        String msg = erro("Peso total das mercadorias", "CTRC", "123");
        // Null, empty and zero total quantity all fail with the same message.
        for (String qCarga : new String[] {null, "", "0.0000"}) {
            q.setQCarga(qCarga);
            assertEquals(msg, erros(lote));
        }
    }
}
