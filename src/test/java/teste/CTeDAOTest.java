/*
 * Integration tests for the CT-e data access code over a real JDBC connection. Before each test,
 * sales, ctrcs, cte and vitens_cte rows with the fixed ids A and B are inserted, and they are
 * deleted again afterwards. Tests build 1.04 and 1.03 batches from those rows, store receipts and
 * protocols, follow one batch through RecepcaoFactory and CTeBO, and read the stored state back
 * with plain SQL. Setup inserts with autocommit on and then turns it off; limpar turns it back on,
 * which commits whatever a test left pending before the deletes run.
 */
package teste;

import static org.junit.Assert.*;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.gwcte.Sefaz;
import br.com.selsario.gwcte.cterecepcao.RecepcaoFactory;
import br.com.selsario.gwcte.exceptions.SerieException;
import br.com.selsario.gwcte.jaxb.v103.TRetCancCTe;
import br.com.selsario.gwcte.jaxb.v104.TCTe;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TProtCTe;
import br.com.selsario.gwcte.jaxb.v104.TRetConsReciCTe;
import br.com.selsario.gwcte.jaxb.v104.TRetEnviCTe;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The teste jobs against the gwcte database (src/main/resources/schema.sql) and the SEFAZ stand-in. */
public class CTeDAOTest {

    static final int A = 9901, B = 9902; // A: CST 00, one NF-e; B: CST 20, one paper NF
    /**
     * NFE is the access key stored only on A's item row; PASTA is the folder where files named
     * after a key plus "-cte.xml" are written and read.
     */
    static final String NFE = "24240122333444000172550010000012341000012345", PASTA = "/home/usuario/CTe/";
    Connection con;
    CTeDAO dao;

    @Before
    public void linhas() throws Exception {
        con = Conexao.getConnection();
        limpar();
        for (int id : new int[] {A, B}) {
            inserir("sales", "id", id);
            inserir("ctrcs", "sale_id", id);
            // The A and B rows differ only in base_calculo and valor_icms here and in the item's
            // chave_acesso below; every other column is shared.
            inserir("cte", "id", id, "filial_id", 1, "observacao", "CT-E EMITIDO COM ERRO DE DIGITACAO", "emissao_em", java.sql.Date.valueOf("2024-01-15"),
                    "numero", "000" + id, "serie", "1", "cfop", "5.353", "nat_op", "PRESTACAO DE SERVICO DE TRANSPORTE", "forma_pgto", "0",
                    "cod_municipio", "2408102", "cidade", "NATAL", "uf", "RN", "modal", "01", "tp_serv", "0", "toma", 0,
                    "cod_mun_inicio", "2408102", "mun_inicio", "NATAL", "uf_inicio", "RN", "cod_mun_fim", "2403251", "mun_fim", "PARNAMIRIM", "uf_fim", "RN",
                    "cnpj_emitente", "11222333000181", "inscricao_emitente", "20.123.456-7", "razao_social_emitente", "TRANSPORTADORA TESTE LTDA",
                    "log_emitente", "AV PRUDENTE DE MORAIS", "numero_emitente", "100", "bairro_emitente", "TIROL", "cod_mun_emitente", "2408102",
                    "mun_emitente", "NATAL", "cep_emitente", "59020-400", "uf_emitente", "RN", "fone_emitente", "(84) 3333-4444", "rntrc_emitente", "12345678",
                    "tipo_remetente", "J", "cnpj_remetente", "22333444000172", "inscricao_remetente", "201234568", "razao_social_remetente", "REMETENTE LTDA",
                    "log_remetente", "RUA A", "numero_remetente", "10", "bairro_remetente", "CENTRO", "cod_mun_remetente", "2408102",
                    "mun_remetente", "NATAL", "cep_remetente", "59025-000", "uf_remetente", "RN",
                    "tipo_destinatario", "J", "cnpj_destinatario", "33444555000163", "inscricao_destinatario", "201234569",
                    "razao_social_destinatario", "DESTINATARIO LTDA", "log_destinatario", "RUA B", "numero_destinatario", "20",
                    "bairro_destinatario", "CENTRO", "cod_mun_destinatario", "2403251", "mun_destinatario", "PARNAMIRIM", "cep_destinatario", "59140-000",
                    "uf_destinatario", "RN", "total_receita", new BigDecimal("100"), "base_calculo", new BigDecimal(id == A ? "100" : "80"),
                    "valor_icms", new BigDecimal(id == A ? "12" : "9.6"), "aliquota", new BigDecimal("12"), "peso_total_mercadorias", new BigDecimal("150"),
                    "valor_total_mercadorias", new BigDecimal("1000"), "tipo_transporte", "r", "previsao_entrega_em", java.sql.Date.valueOf("2024-01-20"),
                    "modal_rodoviario_cte", false, "id_veiculo", 1, "tara_veiculo", 8000, "capacidade_kg_veiculo", 20000, "capacidade_m3_veiculo", 80,
                    "renavan_veiculo", "123456789", "placa_veiculo", "ABC1234", "tipo_propriedade_veiculo", "P", "tprod_veiculo", "03",
                    "tpcar_veiculo", "02", "uf_veiculo", "RN");
            inserir("vitens_cte", "idconhecimento", id, "chave_acesso", id == A ? NFE : null, "serie", "1", "numero", "1234",
                    "cfop_predominante", "5.102", "emissao", java.sql.Date.valueOf("2024-01-14"), "valor_total_produtos", new BigDecimal("1000"),
                    "valor_total_nota", new BigDecimal("1000"), "peso", new BigDecimal("150"));
        }
        // Autocommit goes off only after the fixture rows are committed, so work done by DAO calls
        // in a test stays in one transaction until the test commits or limpar re-enables
        // autocommit.
        con.setAutoCommit(false);
        dao = new CTeDAO(con, true, "24");
    }

    @After
    public void fechar() throws Exception {
        limpar();
        con.close();
    }

    /**
     * Runs with autocommit on, in the listed order: link and item rows first, then cte, ctrcs and
     * sales.
     */
    void limpar() throws Exception {
        con.setAutoCommit(true);
        // Each entry is a table name plus its id column, completed below with an IN over A and B.
        for (String t : new String[] {"ctrc_recibo_cte WHERE ctrc_id", "protocolo_autorizacao_cte WHERE ctrc_id", "vitens_cte WHERE idconhecimento",
                "cte WHERE id", "ctrcs WHERE sale_id", "sales WHERE id"}) {
            executar("DELETE FROM " + t + " IN (?, ?)", A, B);
        }
        // Receipts no longer linked to any ctrc, including those the tests created, are removed
        // once their link rows are gone.
        executar("DELETE FROM recibo_cte r WHERE NOT EXISTS (SELECT 1 FROM ctrc_recibo_cte c WHERE c.recibo_id = r.id)");
    }

    @Test
    public void loteV104DasLinhas() throws Exception {
        // The key is the infCte Id without its first three characters; it must contain the row id
        // followed by ten more digits and equal what getChaveAcesso returns.
        TEnviCTe lote = dao.doTEnviCTeV104(A + "," + B, false);
        assertEquals(2, lote.getCTe().size());
        for (TCTe cte : lote.getCTe()) {
            // nCT tells which fixture row a document came from, so the order of documents in the
            // batch is not assumed.
            int id = cte.getInfCte().getIde().getNCT().equals("" + A) ? A : B;
            String chave = cte.getInfCte().getId().substring(3);
            assertTrue(chave, chave.matches("242401112223330001815700100000" + id + "\\d{10}"));
            assertEquals(chave, dao.getChaveAcesso(id));
            assertEquals("11222333000181", cte.getInfCte().getEmit().getCNPJ());
            // The emitente IE loses its dots and dash: "20.123.456-7" becomes "201234567".
            assertEquals("201234567", cte.getInfCte().getEmit().getIE());
            TCTe.InfCte.Rem rem = cte.getInfCte().getRem();
            if (id == A) {
                assertEquals(NFE, rem.getInfNFe().get(0).getChave());
                assertTrue(rem.getInfNF().isEmpty());
                // Amounts come out with two decimals: valor_icms 12 becomes "12.00" and 9.6
                // becomes "9.60"; B's pRedBC of 20.00 matches a base of 80 against total_receita
                // 100.
                assertEquals("12.00", cte.getInfCte().getImp().getICMS().getICMS00().getVICMS());
            } else {
                assertTrue(rem.getInfNFe().isEmpty());
                assertEquals("1234", rem.getInfNF().get(0).getNDoc());
                // cfop_predominante "5.102" loses its dot in nCFOP.
                assertEquals("5102", rem.getInfNF().get(0).getNCFOP());
                assertEquals("20.00", cte.getInfCte().getImp().getICMS().getICMS20().getPRedBC());
                assertEquals("9.60", cte.getInfCte().getImp().getICMS().getICMS20().getVICMS());
            }
        }
    }

    @Test
    public void loteV103DasLinhas() throws Exception {
        // CTeDAO2 builds the 1.03 layout from the same rows; its key must match getChaveAcesso,
        // and A and B split between infNFe and infNF just as in the 1.04 batch.
        br.com.selsario.gwcte.jaxb.v103.TEnviCTe lote = new CTeDAO2(con, true, "24").doTEnviCTe(A + "," + B, false);
        assertEquals(2, lote.getCTe().size());
        for (br.com.selsario.gwcte.jaxb.v103.TCTe cte : lote.getCTe()) {
            int id = cte.getInfCte().getIde().getNCT().equals("" + A) ? A : B;
            assertEquals(cte.getInfCte().getId().substring(3), dao.getChaveAcesso(id));
            assertEquals("11222333000181", cte.getInfCte().getEmit().getCNPJ());
            assertEquals(id == A ? 1 : 0, cte.getInfCte().getRem().getInfNFe().size());
            assertEquals(id == A ? 0 : 1, cte.getInfCte().getRem().getInfNF().size());
        }
    }

    @Test
    public void cancelamento() throws Exception {
        // Prepares an authorised document: builds A's key, stores a receipt linked to A and places
        // a file for that key in PASTA before insertRetorno runs.
        String chave = dao.doTEnviCTeV104("" + A, false).getCTe().get(0).getInfCte().getId().substring(3);
        dao.inserirRecibo(A, "241000000000001");
        dao.inserirReciboCtrc(A, "" + A);
        new File(PASTA).mkdirs();
        Files.write(Paths.get(PASTA + chave + "-cte.xml"), "<cteProc/>".getBytes());
        TRetConsReciCTe ret = new TRetConsReciCTe();
        ret.setNRec("241000000000001");
        ret.getProtCTe().add(new TProtCTe());
        ret.getProtCTe().get(0).setInfProt(new TProtCTe.InfProt());
        ret.getProtCTe().get(0).getInfProt().setChCTe(chave);
        ret.getProtCTe().get(0).getInfProt().setCStat("100");
        ret.getProtCTe().get(0).getInfProt().setNProt("224000000000123");
        ret.getProtCTe().add(new TProtCTe()); // a key with no ctrcs row leaves A's link row alone
        ret.getProtCTe().get(1).setInfProt(new TProtCTe.InfProt());
        ret.getProtCTe().get(1).getInfProt().setChCTe("0");
        ret.getProtCTe().get(1).getInfProt().setCStat("217");
        // The answer has cStat 100 for A plus a second protocol for an unknown key; A's link row
        // must end up in status 'C'.
        dao.insertRetorno(ret);
        assertEquals(Arrays.asList("C"), listar("SELECT status FROM ctrc_recibo_cte WHERE ctrc_id = ?", A));
        // The file is deleted before doTCancCTe, which builds the cancel request from the stored
        // protocol number and the cte.observacao text.
        Files.delete(Paths.get(PASTA + chave + "-cte.xml"));
        br.com.selsario.gwcte.jaxb.v103.TCancCTe canc = dao.doTCancCTe("" + A);
        assertEquals("ID" + chave, canc.getInfCanc().getId());
        assertEquals(chave, canc.getInfCanc().getChCTe());
        assertEquals("224000000000123", canc.getInfCanc().getNProt());
        assertEquals("CT-E EMITIDO COM ERRO DE DIGITACAO", canc.getInfCanc().getXJust());
        assertEquals("2", canc.getInfCanc().getTpAmb());
    }

    @Test
    public void reciboPendente() throws Exception {
        // inserirRecibo's first argument becomes recibo_id, as the query by recibo_id = A shows;
        // one receipt linked to both ids yields two link rows in status 'E' and is listed as
        // pending.
        dao.inserirRecibo(A, "241000000000002");
        dao.inserirReciboCtrc(A, A + "," + B);
        assertTrue(dao.listReciboPendente().contains("241000000000002"));
        assertEquals(Arrays.asList("E", "E"), listar("SELECT status FROM ctrc_recibo_cte WHERE recibo_id = ?", A));
    }

    @Test
    public void loteSeguidoAteAResposta() throws Exception {
        TEnviCTe lote = dao.doTEnviCTeV104(A + "," + B, false);
        // The batch is sent through the RN reception instance with Sefaz.token(), and the returned
        // receipt number is stored under the batch id.
        String nRec = ((TRetEnviCTe) new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia("RN").enviar(lote, new TRetEnviCTe(), Sefaz.token(), true)
                .gettRetEnviCTe()).getInfRec().getNRec();
        dao.inserirRecibo(Integer.parseInt(lote.getIdLote()), nRec);
        dao.inserirReciboCtrc(Integer.parseInt(lote.getIdLote()), A + "," + B);
        // Committed so that CTeBO, which uses its own connections, can see the receipt and its
        // links.
        con.commit();
        CTeBO bo = new CTeBO();
        Seguranca.setTsPath("target/certificados/cte.keystore"); // CTeBO() points every later call at its own folder
        new File(PASTA).mkdirs();
        Path pfx = Paths.get("certificado_real.pfx"); // read from the working folder, as teste.Main does
        // A certificate is copied into the working folder only when none is there, and copiado
        // records this so that only a copy made here is deleted; Files.copy returns the target
        // path, so copiado is just the non-existence check.
        boolean copiado = !Files.exists(pfx) && Files.copy(Paths.get("target/certificados/certificado_real.pfx"), pfx) != null;
        bo.atualizaLotesPendentes();
        if (copiado) {
            Files.delete(pfx);
        }
        // Polls up to 60 times at 500 ms, about 30 seconds, until both protocols exist.
        for (int i = 0; i < 60 && listar("SELECT ctrc_id FROM protocolo_autorizacao_cte WHERE ctrc_id IN (?, ?)", A, B).size() < 2; i++) {
            Thread.sleep(500);
        }
        con.commit();
        assertEquals(Arrays.asList("C", "C"), listar("SELECT status FROM ctrc_recibo_cte WHERE ctrc_id IN (?, ?)", A, B));
        // The authorised XML is deleted before getXmlCliente runs, so that call must produce a
        // file with the same bytes on its own.
        File xml = new File(PASTA + dao.getChaveAcesso(A) + "-cte.xml");
        byte[] autorizado = Files.readAllBytes(xml.toPath());
        assertTrue(new String(autorizado).contains("<nProt>"));
        xml.delete();
        // Other sessions left idle in a transaction after reading xml_autorizacao are counted
        // before and after, and an unchanged count shows that the call left none behind.
        int abertas = abertas();
        assertArrayEquals(autorizado, Files.readAllBytes(bo.getXmlCliente(A, false).toPath()));
        assertEquals(abertas, abertas()); // getXmlCliente closes its connection
        new File(PASTA + dao.getChaveAcesso(B) + "-cte.xml").delete();
        xml.delete();
    }

    @Test
    public void tomadorOutrosPorAr() throws Exception {
        // Switches B to toma 4 with consignatário data and transport type 'a'.
        executar("UPDATE cte SET toma = 4, tipo_consignatario = 'J', cnpj_consignatario = '44555666000154', inscricao_consignatario = '20.123.457-0', "
                + "cep_consignatario = '59010-000', uf_consignatario = 'RN', fone_consignatario = '(84) 3222-1111', tipo_transporte = 'a' WHERE id = ?", B);
        TCTe.InfCte cte = dao.doTEnviCTeV104("" + B, false).getCTe().get(0).getInfCte();
        TCTe.InfCte.Ide.Toma4 toma4 = cte.getIde().getToma4();
        // Both layouts reduce fone, IE and CEP to digits, for example "20.123.457-0" to
        // "201234570".
        assertEquals("8432221111 201234570 59010000", toma4.getFone() + " " + toma4.getIE() + " " + toma4.getEnderToma().getCEP());
        // In 1.04 the modal block is an any element whose local name is "aereo"; in 1.03 it is the
        // typed aereo field checked below.
        assertEquals("aereo", cte.getInfCTeNorm().getInfModal().getAny().getLocalName());
        br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte cteV103 = new CTeDAO2(con, true, "24").doTEnviCTe("" + B, false).getCTe().get(0).getInfCte();
        br.com.selsario.gwcte.jaxb.v103.TCTe.InfCte.Ide.Toma4 toma4V103 = cteV103.getIde().getToma4();
        assertEquals("8432221111 201234570 59010000", toma4V103.getFone() + " " + toma4V103.getIE() + " " + toma4V103.getEnderToma().getCEP());
        assertNotNull(cteV103.getInfCTeNorm().getAereo());
    }

    @Test
    public void retornoCancelamento() throws Exception {
        File xml = File.createTempFile("canc", ".xml");
        Files.write(xml.toPath(), "<procCancCTe/>".getBytes());
        TRetCancCTe ret = new TRetCancCTe();
        ret.setInfCanc(new TRetCancCTe.InfCanc());
        ret.getInfCanc().setNProt("224000000000456");
        dao.insertRetornoCancelamento(ret, "" + A, xml);
        // getString returns PostgreSQL's text form of a boolean, so 't' means the sale was marked
        // cancelled; the cancel protocol number is stored for A.
        assertEquals(Arrays.asList("t"), listar("SELECT is_cancelado FROM sales WHERE id = ?", A));
        assertEquals(Arrays.asList("224000000000456"), listar("SELECT numero FROM protocolo_autorizacao_cte WHERE ctrc_id = ?", A));
        xml.delete();
    }

    @Test
    public void campoFaltandoOuIdDesconhecido() throws Exception {
        // A null serie makes doTEnviCTeV104 throw SerieException.
        executar("UPDATE cte SET serie = NULL WHERE id = ?", B);
        con.commit();
        try {
            dao.doTEnviCTeV104("" + B, false);
            fail();
        } catch (SerieException esperado) {
        }
        // Unknown ids give an empty batch, a null cancel request and an empty key rather than
        // exceptions.
        assertTrue(dao.doTEnviCTeV104("9999", false).getCTe().isEmpty());
        assertNull(dao.doTCancCTe("9999"));
        assertEquals("", dao.getChaveAcesso(9999));
    }

    int abertas() throws Exception { // other connections left in a transaction after reading an authorisation XML
        con.commit();
        // pg_backend_pid excludes this test's own session from the count.
        return listar("SELECT pid FROM pg_stat_activity WHERE pid <> pg_backend_pid() AND state = 'idle in transaction' AND query LIKE '%xml_autorizacao from%'").size();
    }

    /**
     * Takes alternating column names and values; an odd-length pares makes pares[i + 1] throw
     * ArrayIndexOutOfBoundsException. Names go into the SQL text, values through placeholders.
     */
    void inserir(String tabela, Object... pares) throws Exception {
        StringBuilder colunas = new StringBuilder(), marcas = new StringBuilder();
        Object[] valores = new Object[pares.length / 2];
        for (int i = 0; i < pares.length; i += 2) {
            colunas.append(i == 0 ? "" : ", ").append(pares[i]);
            marcas.append(i == 0 ? "?" : ", ?");
            valores[i / 2] = pares[i + 1];
        }
        executar("INSERT INTO " + tabela + " (" + colunas + ") VALUES (" + marcas + ")", valores);
    }

    /**
     * Binds values to the placeholders in order, starting at index 1; setObject leaves the SQL
     * type to the driver, which is how java.sql.Date, BigDecimal and Boolean values from the
     * fixture are passed.
     */
    void executar(String sql, Object... valores) throws Exception {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.execute();
        }
    }

    /**
     * Returns the first column of each row as text, whatever its SQL type; closing the statement
     * also closes the ResultSet.
     */
    List<String> listar(String sql, Object... valores) throws Exception {
        List<String> lista = new ArrayList<>();
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                lista.add(rs.getString(1));
            }
        }
        return lista;
    }
}
