/*
 * Reads freight records from the vcte, ctrcs, vitens_cte and protocolo_autorizacao_cte tables over
 * one caller-supplied JDBC connection. It turns them into JAXB request objects for CT-e submission
 * (doTEnviCTe) and cancellation (doTCancCTe). It also writes back access keys, receipts,
 * authorization protocols and cancellation flags. doTEnviCTe takes a batch id from
 * recibo_cte_id_seq, loops over the matching vcte rows and fills one TCTe per row. The private
 * readers getString, getStringInscricao and getStringFone read the rs field, and getStringItem and
 * getDoubleItem read rs2, so they only return meaningful values while doTEnviCTe has those cursors
 * positioned on a row. One instance should not run two such calls at once.
 */
package teste;

import br.com.selsario.gwcte.ChaveAcesso103;
import br.com.selsario.gwcte.exceptions.ValidacaoException;
import br.com.selsario.gwcte.jaxb.v103.TCST;
import br.com.selsario.gwcte.jaxb.v103.TCTe;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TEndeEmi;
import br.com.selsario.gwcte.jaxb.v103.TEndereco;
import br.com.selsario.gwcte.jaxb.v103.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TUf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import nucleo.Apoio;

public class CTeDAO2 {
    private String tpAmb = "2"; //2 - Homologação, 1 - Produção
    private final String VERSAO = "1.04"; //Versão Schema do XML
    /**
     * Supplied by the constructor and never closed or committed by this class, so transaction
     * boundaries follow the connection's own autocommit setting.
     */
    private Connection con = null;
    /**
     * Cursors shared with the private column readers: doTEnviCTe assigns rs to the vcte query and
     * rs2 to each item query, and the readers read whatever row those point at.
     */
    private ResultSet rs = null, rs2 = null;
    /**
     * Two-character state code reused in every access key and in ide.setCUF; doTCancCTe and
     * doTEnviCTe copy it into same-named locals.
     */
    private String cUF = "";

    public CTeDAO2(Connection con, boolean isHomologacao, String uf) {
        // Keeps only the first two characters, so "4312" gives "43"; a null or one-character uf
        // throws here, before the connection is stored.
        this.cUF = uf.substring(0, 2);
        this.con = con;
        // Maps the flag onto the environment code described beside tpAmb, so true gives "2".
        this.tpAmb = isHomologacao ? "2" : "1";
    }

    /**
     * Removes the characters rather than escaping them, so "Rua A & B <1>" becomes "Rua A  B 1",
     * with the double space left where the ampersand was; it must not be given null.
     */
    private String escapar(String valor) {
        return valor.replace("<", "").replace(">", "").replace("&", "").replace("\"", "").replace("'", "").replace("?", "").replace("\n", "").replace("\r", "");
    }

    /**
     * Flags the record selected by sale_id; an id with no matching row updates nothing and raises
     * no error.
     */
    public void setEnviado(int idCtrc) throws SQLException {
        String sql = null;
        PreparedStatement prepSt = null;
        sql = "update ctrcs c set is_cte_enviado_cliente = true where c.sale_id = ? ";
        prepSt = this.con.prepareStatement(sql);
        prepSt.setInt(1, idCtrc);
        prepSt.execute();
        prepSt.close();
    }

    /**
     * If several rows match, the loop keeps the last one read; no row gives "" and a SQL NULL
     * column gives null. The local rs shadows the field, and closing the statement also closes
     * this result set under JDBC rules.
     */
    public String getChaveAcesso(int idCte) throws SQLException {
        String sql = "select chave_acesso_cte from ctrcs where sale_id = ?";
        PreparedStatement prepSt = con.prepareStatement(sql);
        prepSt.setInt(1, idCte);
        ResultSet rs = prepSt.executeQuery();
        String retorno = "";
        while (rs.next()) {
            retorno = rs.getString("chave_acesso_cte");
        }
        prepSt.close();
        return retorno;
    }

    /**
     * The receipt number must parse as a long, so a non-numeric receipt throws
     * NumberFormatException before anything is inserted; the send time is taken from the database
     * clock.
     */
    public void inserirRecibo(int id, String recibo) throws SQLException {
        String sql = "insert into recibo_cte (id, numero, data_hora_envio) values(?, ?, current_timestamp)";
        PreparedStatement prepSt = this.con.prepareStatement(sql);
        prepSt.setInt(1, id);
        prepSt.setLong(2, Long.parseLong(recibo));
        prepSt.execute();
        prepSt.close();
    }

    /**
     * Stores the key produced by ChaveAcesso103; doTEnviCTe calls this once for every CT-e it
     * builds, right after adding it to the batch.
     */
    public void atualizarChaveAcesso(int idCtrc, String chaveAcesso) throws SQLException {
        String sql = "update ctrcs set chave_acesso_cte = ? where sale_id = ?";
        PreparedStatement prepSt = this.con.prepareStatement(sql);
        prepSt.setString(1, chaveAcesso);
        prepSt.setInt(2, idCtrc);
        prepSt.execute();
        prepSt.close();
    }

    /**
     * Splits ctrc on commas and inserts one link row per id with status "E", the status that
     * listReciboPendente looks for and that doTEnviCTe selects when isGetRetorno is true.
     */
    public void inserirReciboCtrc(int id, String ctrc) throws SQLException {
        String sql = "insert into ctrc_recibo_cte (ctrc_id, recibo_id, status) values (?, ?, ?)";
        String cts[] = ctrc.split(",");
        PreparedStatement prepSt = null;
        for (String ct : cts) {
            prepSt = this.con.prepareStatement(sql);
            // Items are not trimmed, so "1, 2" fails on " 2" with NumberFormatException; rows
            // already inserted for earlier ids stay, unless the connection's transaction is rolled
            // back.
            prepSt.setInt(1, Integer.parseInt(ct));
            prepSt.setInt(2, id);
            prepSt.setString(3, "E");
            prepSt.execute();
            prepSt.close();
        }
    }

    /**
     * Reads from the shared rs. An empty string becomes null and anything else goes through
     * escapar, so "?" comes back as "" and not as null.
     */
    private String getString(String nomeCampo) throws SQLException {
        String retorno = rs.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : escapar(retorno);
        }
        return retorno;
    }

    /**
     * Strips hyphens, dots and spaces from registration numbers without calling escapar, so
     * "123.456-7 8" becomes "12345678"; an empty column gives null.
     */
    private String getStringInscricao(String nomeCampo) throws SQLException {
        String retorno = rs.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : retorno.replace("-", "").replace(".", "").replace(" ", "");
        }
        return retorno;
    }

    /**
     * Same rule as getString, but reads the current item row in rs2.
     */
    private String getStringItem(String nomeCampo) throws SQLException {
        String retorno = rs2.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : escapar(retorno);
        }
        return retorno;
    }

    /**
     * getDouble returns 0 for SQL NULL, so both a zero and a missing value give null; any other
     * value is formatted by Apoio.to_curr with the given number of decimals.
     */
    private String getDoubleItem(String nomeCampo, int casasDecimais) throws SQLException {
        double valor = rs2.getDouble(nomeCampo);
        return valor == 0 ? null : Apoio.to_curr(valor, casasDecimais);
    }

    /**
     * The emptiness test runs after stripping, so a column holding only "( ) -" ends up as null,
     * while getString would have kept such punctuation.
     */
    private String getStringFone(String nomeCampo) throws SQLException {
        String retorno = rs.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.replace("(", "").replace(")", "").replace("-", "").replace(".", "").replace(" ", "");
            retorno = retorno.equals("") ? null : retorno;
        }
        return retorno;
    }

    /**
     * ctrc must be a numeric sale_id. Only rows with an authorization protocol and status_cte 'C'
     * qualify. Each row replaces cancCTe, so the last row by v.id wins, and null is returned when
     * none match.
     */
    public TCancCTe doTCancCTe(String ctrc) throws SQLException, ValidacaoException {
        PreparedStatement prepSt = null;
        ResultSet rs = null;
        TCancCTe cancCTe = null;
        ChaveAcesso103 chaveAcesso = null;
        Date dEmi = null;
        String anoMes = null,
                cUF = "",
                cnpjEmit = "",
                modDoc = "",
                serieDoc = "",
                numCtrc = "";
        int idFilial = 0,
                idCtrc = 0;
        // Filters on sale_id, while doTEnviCTe selects vcte rows by id; the two methods take
        // different identifiers.
        String sql = "SELECT v.* FROM vcte v WHERE sale_id = ? AND protocolo_autorizacao is not null AND  status_cte = 'C' ORDER BY v.id";
        prepSt = this.con.prepareStatement(sql);
        prepSt.setInt(1, Integer.parseInt(ctrc));
        rs = prepSt.executeQuery();
        while (rs.next()) {
            cancCTe = new TCancCTe();
            cUF = this.cUF;
            dEmi = rs.getDate("emissao_em");
            anoMes = Apoio.formatData(dEmi, "yyMM");
            cnpjEmit = rs.getString("cnpj_emitente");
            modDoc = "57";
            serieDoc = rs.getString("serie");
            // Parsing and reprinting drops leading zeros, so "000123" becomes "123" before it
            // enters the key.
            numCtrc = String.valueOf(Long.parseLong(rs.getString("numero")));
            idFilial = rs.getInt("filial_id");
            idCtrc = rs.getInt("id");
            cancCTe.setInfCanc(new TCancCTe.InfCanc());
            // The key is rebuilt from the row to form the "ID"-prefixed Id, while ChCTe below is
            // taken from the stored chave_acesso_cte column.
            chaveAcesso = new ChaveAcesso103(cUF, anoMes, cnpjEmit, modDoc, serieDoc, numCtrc, idFilial, idCtrc);
            cancCTe.setVersao(VERSAO);
            cancCTe.getInfCanc().setTpAmb(tpAmb);
            cancCTe.getInfCanc().setXServ("CANCELAR");
            cancCTe.getInfCanc().setId("ID" + chaveAcesso.getString());
            cancCTe.getInfCanc().setChCTe(rs.getString("chave_acesso_cte"));
            cancCTe.getInfCanc().setNProt(rs.getString("protocolo_autorizacao"));
            // observacao must be non-null, or trim throws. Line breaks become spaces so the
            // justification stays on one line.
            cancCTe.getInfCanc().setXJust(rs.getString("observacao").trim().replace("\n", " "));
        }
        prepSt.close();
        return cancCTe;
    }

    /**
     * Writes the raw stored XML bytes to file; no conversion or parsing is done here.
     */
    public void getXmlAutorizacao(int idCte, File file) throws SQLException, IOException {
        PreparedStatement prepSt = null;
        // DISTINCT ON with the descending timestamp keeps only the most recent protocol row for
        // the record, so the while loop sees at most one row.
        String sql = "select distinct on (ctrc_id) xml_autorizacao from protocolo_autorizacao_cte where ctrc_id = ? order by ctrc_id, data_hora_autorizacao desc;";
        prepSt = this.con.prepareStatement(sql);
        prepSt.setInt(1, idCte);
        ResultSet rs = prepSt.executeQuery();
        byte[] arq = null;
        while (rs.next()) {
            arq = rs.getBytes("xml_autorizacao");
        }

        rs.close();
        prepSt.close();
        // With no protocol row no file is written.
        if (arq == null) {
            return;
        }

        // try-with-resources closes the stream on both success and failure, before the catch
        // blocks run.
        try (OutputStream out = new FileOutputStream(file.getPath())) {

            out.write(arq);

        } catch (FileNotFoundException ex) {
            // Write errors are logged under the CTeDAO logger name and thrown to the caller; a
            // file left half written is removed.
            Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } catch (IOException ex) {
            Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
            file.delete();
            throw ex;
        }
    }

    /**
     * Builds one submission batch. Every selected vcte row becomes a TCTe, and each CT-e's access
     * key is written back to ctrcs as it is built. An empty batch is returned when no row
     * qualifies.
     */
    public TEnviCTe doTEnviCTe(String ctrcs, boolean isGetRetorno) throws SQLException, ValidacaoException {
        PreparedStatement prepSt = null;
        String sql = "";
        int idLote = 0;
        TEnviCTe enviCTe = new TEnviCTe();
        // The sequence value is consumed even when no row is selected later, so batch ids can skip
        // numbers; it becomes the lote id and matches the id later passed to inserirRecibo.
        sql = "select nextval('recibo_cte_id_seq') as id";
        prepSt = this.con.prepareStatement(sql);
        // Uses the shared rs field; it is reassigned a few lines below to the main query, which
        // the helper readers then use.
        rs = prepSt.executeQuery();
        while (rs.next()) {
            idLote = rs.getInt("id");
        }
        prepSt.close();
        // ctrcs: ids separados por vírgula, passados como parâmetros
        String[] idsCtrc = ctrcs.split(",");
        // One placeholder per id, so "5,7,9" gives "?, ?, ?"; the ids themselves are bound below,
        // never concatenated.
        StringBuilder marcadores = new StringBuilder();
        for (int i = 0; i < idsCtrc.length; i++) {
            marcadores.append(i == 0 ? "?" : ", ?");
        }
        // Only unauthorized rows qualify. isGetRetorno true selects status 'E' (already linked to
        // a receipt); false selects 'P' and 'N'.
        sql = "select * from vcte WHERE id in (" + marcadores + ") AND protocolo_autorizacao is null AND  status_cte IN (" + (isGetRetorno ? "'E'" : "'P', 'N'") + ") ";
        prepSt = this.con.prepareStatement(sql);
        for (int i = 0; i < idsCtrc.length; i++) {
            // Each id is trimmed before parsing, so "5, 7" is accepted here, unlike in
            // inserirReciboCtrc.
            prepSt.setInt(i + 1, Integer.parseInt(idsCtrc[i].trim()));
        }
        rs = prepSt.executeQuery();
        enviCTe.setIdLote(idLote + "");
        enviCTe.setVersao(VERSAO);
        TCTe tCTe = null;
        TCTe.InfCte infCte = null;
        ChaveAcesso103 chaveAcesso = null;
        TCTe.InfCte.Ide ide = null;
        Date dEmi = null, hEmi = null;
        String dEmiS = null, hEmiS = null;
        TCTe.InfCte.Ide.Toma03 toma03 = null;
        TCTe.InfCte.Ide.Toma4 toma4 = null;
        TEndereco enderToma = null;
        TCTe.InfCte.Emit emit = null;
        TEndeEmi tEndeEmi = null;
        TCTe.InfCte.Rem rem = null;
        TEndereco enderReme = null;
        TCTe.InfCte.Rem.InfNF infNF = null;
        TCTe.InfCte.Rem.InfNFe infNFe = null;
        String chaveAcessoNFe = null;
        TEndereco enderDest = null;
        TCTe.InfCte.Dest dest = null;
        TCTe.InfCte.VPrest vPrest = null;
        TCTe.InfCte.Imp imp = null;
        TCST tcst = null;
        TCST.CST00 cst00 = null;
        TCTe.InfCte.InfCTeNorm infCTeNorm = null;
        TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ = null;
        String tipoTransporte = null;
        while (rs.next()) {
            tCTe = new TCTe();
            infCte = new TCTe.InfCte();
            String cUF = this.cUF;
            dEmi = rs.getDate("emissao_em");
            String anoMes = Apoio.formatData(dEmi, "yyMM");
            String cnpjEmit = getString("cnpj_emitente");
            String modDoc = "57";
            String serieDoc = getString("serie");
            // numero must be present and numeric; leading zeros are dropped, so "000045" becomes
            // "45" in both the key and NCT.
            String numCtrc = String.valueOf(Long.parseLong(getString("numero")));
            int idFilial = rs.getInt("filial_id");
            int idCtrc = rs.getInt("id");
            String tpImp = "1", //DACTE em formato retrato
                    tpEmis = "1", //Emissão normal (nao em contigencia)
                    retira = "0", //Sim
                    tpCte = "0", //CT-e Normal
                    procEmi = "0", //emissão com aplicativo do contribuinte
                    verProc = "1.0", //Versão do aplicativo emissor
                    prodPred = "DIVERSOS";

            // The key combines state, emission year-month, issuer CNPJ, model, series, number,
            // branch id and record id. Its string form, with the "CTe" prefix, becomes the infCte
            // Id, and its check digit and numeric code fill ide.
            chaveAcesso = new ChaveAcesso103(cUF, anoMes, cnpjEmit, modDoc, serieDoc, numCtrc, idFilial, idCtrc);
            infCte.setId("CTe" + chaveAcesso.getString());
            infCte.setVersao(enviCTe.getVersao());
            ide = new TCTe.InfCte.Ide();
            ide.setCUF(cUF);
            ide.setCCT(chaveAcesso.gerarCodigoNumerico());
            String cfop = getString("cfop");
            // Dots are removed, so "1.234" becomes "1234"; a null or empty cfop leaves CFOP null.
            ide.setCFOP(cfop != null ? cfop.replace(".", "") : null);
            // Passes the name through Apoio.cutString with a limit of 60.
            ide.setNatOp(Apoio.cutString(getString("nat_op"), 60));
            ide.setForPag(getString("forma_pgto"));
            ide.setMod(modDoc);
            ide.setSerie(serieDoc);
            ide.setNCT(numCtrc);
            hEmi = new Date();
            // The date part comes from emissao_em, but the time part is the current clock time
            // when the batch is built; they are joined with "T".
            dEmiS = Apoio.formatData(dEmi, "yyyy-MM-dd");
            hEmiS = Apoio.formatData(hEmi, "HH:mm:ss");
            ide.setDhEmi(dEmiS + "T" + hEmiS);
            ide.setTpImp(tpImp);
            ide.setTpEmis(tpEmis);
            ide.setCDV(chaveAcesso.getDv());
            ide.setTpAmb(tpAmb);
            ide.setTpCTe(tpCte);
            ide.setProcEmi(procEmi);
            ide.setVerProc(verProc);
            ide.setCMunEmi(getString("cod_municipio"));
            ide.setXMunEmi(getString("cidade"));
            // Here the UF values go straight to TUf.fromValue, while the address blocks below
            // check for null before converting.
            ide.setUFEmi(TUf.fromValue(getString("uf")));
            ide.setModal(getString("modal"));
            ide.setTpServ(getString("tp_serv"));
            ide.setCMunIni(getString("cod_mun_inicio"));
            ide.setXMunIni(getString("mun_inicio"));
            ide.setUFIni(TUf.fromValue(getString("uf_inicio")));
            ide.setCMunFim(getString("cod_mun_fim"));
            ide.setXMunFim(getString("mun_fim"));
            ide.setUFFim(TUf.fromValue(getString("uf_fim")));
            ide.setRetira(retira);
            toma03 = null;
            toma4 = null;
            // toma 4 selects Toma4, which carries the full taker identity and address from the
            // consignatario columns; any other value, including 0 from SQL NULL, selects Toma03
            // with only the code.
            int toma = rs.getInt("toma");
            if (toma != 4) {
                toma03 = new TCTe.InfCte.Ide.Toma03();
                toma03.setToma(toma + "");
                ide.setToma03(toma03);
            } else {
                toma4 = new TCTe.InfCte.Ide.Toma4();
                toma4.setToma(toma + "");
                // tipo_consignatario must be non-null. "J" puts cnpj_consignatario into CNPJ; any
                // other value puts that same column into CPF.
                if (getString("tipo_consignatario").equals("J")) {
                    toma4.setCNPJ(getString("cnpj_consignatario"));
                } else {
                    toma4.setCPF(getString("cnpj_consignatario"));
                }
                toma4.setIE(getStringInscricao("inscricao_consignatario"));
                toma4.setXNome(getString("razao_social_consignatario"));
                toma4.setXFant(getString("nome_fantasia_consignatario"));
                toma4.setFone(getStringFone("fone_consignatario"));
                enderToma = new TEndereco();
                enderToma.setXLgr(getString("log_consignatario"));
                enderToma.setNro(getString("numero_consignatario"));
                enderToma.setXCpl(getString("complemento_consignatario"));
                enderToma.setXBairro(getString("bairro_consignatario"));
                enderToma.setCMun(getString("cod_mun_consignatario"));
                enderToma.setXMun(getString("mun_consignatario"));
                String cepConsignatario = getString("cep_consignatario");
                // CEP values lose hyphens and dots, so "12.345-678" becomes "12345678".
                enderToma.setCEP(cepConsignatario != null ? cepConsignatario.replace("-", "").replace(".", "") : null);
                enderToma.setUF(TUf.fromValue(getString("uf_consignatario")));
                enderToma.setCPais(getString("cod_pais_consignatario"));
                enderToma.setXPais(getString("pais_consignatario"));
                toma4.setEnderToma(enderToma);
                ide.setToma4(toma4);
            }
            infCte.setIde(ide);
            emit = new TCTe.InfCte.Emit();
            emit.setCNPJ(cnpjEmit);
            emit.setIE(getStringInscricao("inscricao_emitente"));
            emit.setXNome(getString("razao_social_emitente"));
            // The trade name is filled from the same razao_social_emitente column as the legal
            // name.
            emit.setXFant(getString("razao_social_emitente"));
            tEndeEmi = new TEndeEmi();
            tEndeEmi.setXLgr(getString("log_emitente"));
            tEndeEmi.setNro(getString("numero_emitente"));
            tEndeEmi.setXBairro(getString("bairro_emitente"));
            tEndeEmi.setCMun(getString("cod_mun_emitente"));
            tEndeEmi.setXMun(getString("mun_emitente"));
            String cepEmitente = getString("cep_emitente");
            tEndeEmi.setCEP(cepEmitente != null ? cepEmitente.replace("-", "").replace(".", "") : null);
            String uf = getString("uf_emitente");
            tEndeEmi.setUF(uf != null ? TUf.fromValue(uf) : null);
            tEndeEmi.setCPais(getString("cod_pais_emitente"));
            tEndeEmi.setXPais(getString("pais_emitente"));
            tEndeEmi.setFone(getStringFone("fone_emitente"));
            emit.setEnderEmit(tEndeEmi);
            infCte.setEmit(emit);
            rem = new TCTe.InfCte.Rem();
            // The same J/other rule picks CNPJ or CPF for the sender, and tipo_remetente must be
            // non-null.
            if (getString("tipo_remetente").equals("J")) {
                rem.setCNPJ(getString("cnpj_remetente"));
            } else {
                rem.setCPF(getString("cnpj_remetente"));
            }
            rem.setIE(getStringInscricao("inscricao_remetente"));
            rem.setXNome(getString("razao_social_remetente"));
            rem.setXFant(getString("nome_fantasia_remetente"));
            rem.setFone(getStringFone("fone_remetente"));
            enderReme = new TEndereco();
            enderReme.setXLgr(getString("log_remetente"));
            enderReme.setNro(getString("numero_remetente"));
            enderReme.setXCpl(getString("complemento_remetente"));
            enderReme.setXBairro(getString("bairro_remetente"));
            enderReme.setCMun(getString("cod_mun_remetente"));
            enderReme.setXMun(getString("mun_remetente"));
            String cepRemetente = getString("cep_remetente");
            enderReme.setCEP(cepRemetente != null ? cepRemetente.replace("-", "").replace(".", "") : null);
            uf = getString("uf_remetente");
            enderReme.setUF(uf != null ? TUf.fromValue(uf) : null);
            enderReme.setCPais(getString("cod_pais_remetente"));
            enderReme.setXPais(getString("pais_remetente"));
            rem.setEnderReme(enderReme);
            // Items are looked up by the CT-e id read through getString, so the value has already
            // passed through escapar. This reassigns the shared rs2 field that getStringItem and
            // getDoubleItem read.
            sql = "SELECT * FROM vitens_cte WHERE idconhecimento = " + getString("id");
            prepSt = this.con.prepareStatement(sql);
            rs2 = prepSt.executeQuery();
            String cfopPred = null;
            // Each item row with no NF-e key becomes a paper invoice entry with its values; a row
            // with a key adds only that key as an InfNFe entry.
            while (rs2.next()) {
                chaveAcessoNFe = rs2.getString("chave_acesso");
                if (chaveAcessoNFe == null) {
                    infNF = new TCTe.InfCte.Rem.InfNF();
                    infNF.setNPed(getStringItem("pedido"));
                    infNF.setSerie(getStringItem("serie"));
                    infNF.setNDoc(getStringItem("numero"));
                    // Unlike the values read through getDoubleItem, these totals are formatted
                    // even when they are zero.
                    infNF.setDEmi(Apoio.formatData(rs2.getDate("emissao"), "yyyy-MM-dd"));
                    infNF.setVBC(Apoio.to_curr(rs2.getDouble("vl_base_icms")));
                    infNF.setVICMS(Apoio.to_curr(rs2.getDouble("total_icms")));
                    infNF.setVBCST(Apoio.to_curr(rs2.getDouble("vl_base_icms")));
                    infNF.setVST(Apoio.to_curr(rs2.getDouble("vl_icms_st")));
                    infNF.setVProd(Apoio.to_curr(rs2.getDouble("valor_total_produtos")));
                    infNF.setVNF(Apoio.to_curr(rs2.getDouble("valor_total_nota")));
                    cfopPred = getStringItem("cfop_predominante");
                    infNF.setNCFOP(cfopPred != null ? cfopPred.replace(".", "") : null);
                    // A zero or missing weight leaves NPeso null rather than zero.
                    infNF.setNPeso(getDoubleItem("peso", 3));
                    rem.getInfNF().add(infNF);
                } else {
                    infNFe = new TCTe.InfCte.Rem.InfNFe();
                    infNFe.setChave(chaveAcessoNFe);
                    rem.getInfNFe().add(infNFe);
                }
            }
            // Closing the statement also closes rs2, which then still points at the closed set
            // until the next CT-e's item query replaces it.
            prepSt.close();
            infCte.setRem(rem);
            dest = new TCTe.InfCte.Dest();
            // Recipient identity follows the same J/other rule, and tipo_destinatario must be
            // non-null.
            if (getString("tipo_destinatario").equals("J")) {
                dest.setCNPJ(getString("cnpj_destinatario"));
            } else {
                dest.setCPF(getString("cnpj_destinatario"));
            }
            dest.setIE(getStringInscricao("inscricao_destinatario"));
            dest.setXNome(getString("razao_social_destinatario"));
            dest.setFone(getStringFone("fone_destinatario"));
            enderDest = new TEndereco();
            enderDest.setXLgr(getString("log_destinatario"));
            enderDest.setNro(getString("numero_destinatario"));
            enderDest.setXCpl(getString("complemento_destinatario"));
            enderDest.setXBairro(getString("bairro_destinatario"));
            enderDest.setCMun(getString("cod_mun_destinatario"));
            enderDest.setXMun(getString("mun_destinatario"));
            String cepDestinatario = getString("cep_destinatario");
            enderDest.setCEP(cepDestinatario != null ? cepDestinatario.replace("-", "").replace(".", "") : null);
            uf = getString("uf_destinatario");
            enderDest.setUF(uf != null ? TUf.fromValue(uf) : null);
            enderDest.setCPais(getString("cod_pais_destinatario"));
            enderDest.setXPais(getString("pais_destinatario"));
            dest.setEnderDest(enderDest);
            infCte.setDest(dest);
            vPrest = new TCTe.InfCte.VPrest();
            // The total service value and the amount receivable both come from total_receita, so
            // they are always equal.
            vPrest.setVTPrest(Apoio.to_curr(rs.getDouble("total_receita")));
            vPrest.setVRec(Apoio.to_curr(rs.getDouble("total_receita")));
            infCte.setVPrest(vPrest);
            imp = new TCTe.InfCte.Imp();
            tcst = new TCST();
            cst00 = new TCST.CST00();
            // Every CT-e gets the CST00 tax group, filled from base_calculo, aliquota and
            // valor_icms.
            cst00.setCST("00");
            cst00.setVBC(Apoio.to_curr(rs.getDouble("base_calculo")));
            cst00.setPICMS(Apoio.to_curr(rs.getDouble("aliquota")));
            cst00.setVICMS(Apoio.to_curr(rs.getDouble("valor_icms")));
            tcst.setCST00(cst00);
            imp.setICMS(tcst);
            infCte.setImp(imp);
            infCTeNorm = new TCTe.InfCte.InfCTeNorm();
            TCTe.InfCte.InfCTeNorm.InfCarga infCarga = new TCTe.InfCte.InfCTeNorm.InfCarga();
            infCarga.setVMerc(Apoio.to_curr(rs.getDouble("valor_total_mercadorias")));
            infCarga.setProPred(prodPred);
            infQ = new TCTe.InfCte.InfCTeNorm.InfCarga.InfQ();
            infQ.setCUnid("01");//Kg
            infQ.setTpMed("PESO BRUTO");
            // Cargo weight is formatted with four decimals, unlike the three used for item
            // weights.
            infQ.setQCarga(Apoio.to_curr(rs.getDouble("peso_total_mercadorias"), 4));
            infCarga.getInfQ().add(infQ);
            infCTeNorm.setInfCarga(infCarga);
            infCte.setInfCTeNorm(infCTeNorm);
            // tipo_transporte must be non-null. "r" adds the road group and "a" the air group; any
            // other value adds neither.
            tipoTransporte = getString("tipo_transporte");
            TCTe.InfCte.InfCTeNorm.Rodo rodo = null;
            TCTe.InfCte.InfCTeNorm.Rodo.Moto moto = null;
            if (tipoTransporte.equals("r")) {
                rodo = new TCTe.InfCte.InfCTeNorm.Rodo();
                rodo.setRNTRC(getString("rntrc_emitente"));
                rodo.setDPrev(Apoio.formatData2(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));
                rodo.setLota("1");
                //******************************DADOS DA COLETA
                int coleta_id = rs.getInt("coleta_id");
                TCTe.InfCte.InfCTeNorm.Rodo.Occ occ = null;
                TCTe.InfCte.InfCTeNorm.Rodo.Occ.EmiOcc emiOcc = null;
                // Collection order data is added only when coleta_id is non-zero and
                // tipo_emi_coleta is "J"; that column is read directly from rs, without getString.
                if (coleta_id != 0) {
                    if (rs.getString("tipo_emi_coleta").equals("J")) {
                        occ = new TCTe.InfCte.InfCTeNorm.Rodo.Occ();
                        // numero_ordem_coleta must be numeric; the round trip through int drops
                        // leading zeros, so "0042" becomes "42".
                        occ.setNOcc(Integer.parseInt(getString("numero_ordem_coleta")) + "");
                        occ.setDEmi(Apoio.formatData(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));
                        emiOcc = new TCTe.InfCte.InfCTeNorm.Rodo.Occ.EmiOcc();
                        emiOcc.setCNPJ(getString("cnpj_emi_coleta"));
                        emiOcc.setIE(getStringInscricao("inscricao_emi_coleta"));
                        uf = getString("uf_emi_coleta");
                        emiOcc.setUF(uf != null ? TUf.fromValue(uf) : null);
                        emiOcc.setFone(getStringFone("fone_emi_coleta"));
                        occ.setEmiOcc(emiOcc);
                        rodo.getOcc().add(occ);
                    }
                }
                //******************************DADOS DOS VEÍCULOS
                TCTe.InfCte.InfCTeNorm.Rodo.Veic veic = null;
                // A vehicle entry is added only for a non-zero id_veiculo and is typed "0";
                // trailers and second trailers below are typed "1".
                if (rs.getInt("id_veiculo") != 0) {
                    veic = new TCTe.InfCte.InfCTeNorm.Rodo.Veic();
                    veic.setRENAVAM(getStringInscricao("renavan_veiculo"));
                    veic.setPlaca(getString("placa_veiculo"));
                    veic.setTara(rs.getInt("tara_veiculo") + "");
                    veic.setCapKG(rs.getInt("capacidade_kg_veiculo") + "");
                    veic.setCapM3(rs.getInt("capacidade_m3_veiculo") + "");
                    veic.setTpProp(getString("tipo_propriedade_veiculo"));
                    veic.setTpVeic("0");
                    veic.setTpRod(getString("tprod_veiculo"));
                    veic.setTpCar(getString("tpcar_veiculo"));
                    uf = getString("uf_veiculo");
                    veic.setUF(uf != null ? TUf.fromValue(uf) : null);
                    //*********************DADOS DO PROPRIETÁRIO DO VEÍCULO
                    TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop prop = null;
                    // The owner block is filled only when the ownership type is not "P"; that type
                    // comes through getString, so it must be non-null and non-empty here.
                    if (!veic.getTpProp().equals("P")) {
                        prop = new TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop();
                        if (getString("tipo_proprietario_veiculo").equals("J")) {
                            prop.setCNPJ(getString("cnpj_proprietario_veiculo"));
                        } else {
                            prop.setCPF(getString("cnpj_proprietario_veiculo"));
                        }
                        prop.setRNTRC(getString("rntrc_proprietario_veiculo"));
                        prop.setXNome(getString("razao_social_proprietario_veiculo"));
                        prop.setIE(getStringInscricao("inscricao_proprietario_veiculo"));
                        uf = getString("uf_proprietario_veiculo");
                        prop.setUF(uf != null ? TUf.fromValue(uf) : null);
                        prop.setTpProp(getString("tac_proprietario_veiculo"));
                        veic.setProp(prop);
                    }
                    rodo.getVeic().add(veic);
                }
                //********************DADOS DA CARRETA
                TCTe.InfCte.InfCTeNorm.Rodo.Veic carr = null;
                // Same structure as the vehicle block, reading the carreta columns.
                if (rs.getInt("id_carreta") != 0) {
                    carr = new TCTe.InfCte.InfCTeNorm.Rodo.Veic();
                    carr.setRENAVAM(getStringInscricao("renavan_carreta"));
                    carr.setPlaca(getString("placa_carreta"));
                    carr.setTara(rs.getInt("tara_carreta") + "");
                    carr.setCapKG(rs.getInt("capacidade_kg_carreta") + "");
                    carr.setCapM3(rs.getInt("capacidade_m3_carreta") + "");
                    carr.setTpProp(getString("tipo_propriedade_carreta"));
                    carr.setTpVeic("1");//Carreta
                    carr.setTpRod(getString("tprod_carreta"));
                    carr.setTpCar(getString("tpcar_carreta"));
                    uf = getString("uf_carreta");
                    carr.setUF(uf != null ? TUf.fromValue(uf) : null);
                    //*********************DADOS DO PROPRIETÁRIO DA CARRETA
                    TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop prop = null;
                    if (!carr.getTpProp().equals("P")) {
                        prop = new TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop();
                        if (getString("tipo_proprietario_carreta").equals("J")) {
                            prop.setCNPJ(getString("cnpj_proprietario_carreta"));
                        } else {
                            prop.setCPF(getString("cnpj_proprietario_carreta"));
                        }
                        prop.setRNTRC(getString("rntrc_proprietario_carreta"));
                        prop.setXNome(getString("razao_social_proprietario_carreta"));
                        prop.setIE(getStringInscricao("inscricao_proprietario_carreta"));
                        uf = getString("uf_proprietario_carreta");
                        prop.setUF(uf != null ? TUf.fromValue(uf) : null);
                        prop.setTpProp(getString("tac_proprietario_carreta"));
                        carr.setProp(prop);
                    }
                    rodo.getVeic().add(carr);
                }
                //********************DADOS DO BITREM
                TCTe.InfCte.InfCTeNorm.Rodo.Veic bit = null;
                // Same structure again, reading the bitrem columns, so up to three Veic entries
                // can be added.
                if (rs.getInt("id_bitrem") != 0) {
                    bit = new TCTe.InfCte.InfCTeNorm.Rodo.Veic();
                    bit.setRENAVAM(getStringInscricao("renavan_bitrem"));
                    bit.setPlaca(getString("placa_bitrem"));
                    bit.setTara(rs.getInt("tara_bitrem") + "");
                    bit.setCapKG(rs.getInt("capacidade_kg_bitrem") + "");
                    bit.setCapM3(rs.getInt("capacidade_m3_bitrem") + "");
                    bit.setTpProp(getString("tipo_propriedade_bitrem"));
                    bit.setTpVeic("1");//Carreta
                    bit.setTpRod(getString("tprod_bitrem"));
                    bit.setTpCar(getString("tpcar_bitrem"));
                    uf = getString("uf_bitrem");
                    bit.setUF(uf != null ? TUf.fromValue(uf) : null);
                    //*********************DADOS DO PROPRIETÁRIO DO BITREM
                    TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop prop = null;
                    if (!bit.getTpProp().equals("P")) {
                        prop = new TCTe.InfCte.InfCTeNorm.Rodo.Veic.Prop();
                        if (getString("tipo_proprietario_bitrem").equals("J")) {
                            prop.setCNPJ(getString("cnpj_proprietario_bitrem"));
                        } else {
                            prop.setCPF(getString("cnpj_proprietario_bitrem"));
                        }
                        prop.setRNTRC(getString("rntrc_proprietario_bitrem"));
                        prop.setXNome(getString("razao_social_proprietario_bitrem"));
                        prop.setIE(getStringInscricao("inscricao_proprietario_bitrem"));
                        uf = getString("uf_proprietario_bitrem");
                        prop.setUF(uf != null ? TUf.fromValue(uf) : null);
                        prop.setTpProp(getString("tac_proprietario_bitrem"));
                        bit.setProp(prop);
                    }
                    rodo.getVeic().add(bit);
                }
                //********************DADOS do MOTORISTA
                moto = new TCTe.InfCte.InfCTeNorm.Rodo.Moto();
                moto.setXNome(getString("nome_motorista"));
                moto.setCPF(getString("cpf_motorista"));
                // A driver is listed only when the name is non-empty; getString already turns ""
                // into null, but escapar can still leave "".
                if (moto.getXNome() != null && !moto.getXNome().equals("")) {
                    rodo.getMoto().add(moto);
                }
                infCTeNorm.setRodo(rodo);
            }
            if (tipoTransporte.equals("a")) {
                TCTe.InfCte.InfCTeNorm.Aereo aereo = new TCTe.InfCte.InfCTeNorm.Aereo();
                // The air waybill number is taken from the numero_ordem_coleta column.
                aereo.setNMinu(getString("numero_ordem_coleta"));
                aereo.setDPrev(Apoio.formatData2(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));
                infCTeNorm.setAereo(aereo);
            }
            tCTe.setInfCte(infCte);
            enviCTe.getCTe().add(tCTe);
            //atualizar o ctrc.
            atualizarChaveAcesso(idCtrc, chaveAcesso.getString());
        }
        // The rs field is left on the exhausted vcte result set.
        return enviCTe;
    }

    /**
     * Only code 100 maps to "C", matching the status doTCancCTe requires; every other code maps to
     * "N", and a non-numeric code throws NumberFormatException.
     */
    private String getStatus(String cStat) {
        String status = "";
        int stat = Integer.parseInt(cStat);
        if (stat == 100) {
            status = "C";
        } else {
            status = "N";
        }
        return status;
    }

    /**
     * Nothing happens when the file does not exist. When protocolo is null, the file is opened and
     * closed but no row is inserted. The XML bytes are stored with the database timestamp.
     */
    public void insertProtocoloAutorizacao(String protocolo, int ctrcId, String ctrcDe, String ctrcAte, File file) throws SQLException, FileNotFoundException, IOException {
        PreparedStatement prepSt = null;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            String sql = "insert into protocolo_autorizacao_cte (numero, ctrc_id, ctrc_de, ctrc_ate, data_hora_autorizacao, xml_autorizacao) values (?, ?, ?, ?, current_timestamp, ?)";
            if (protocolo != null) {
                prepSt = this.con.prepareStatement(sql);
                // protocolo must parse as a long.
                prepSt.setLong(1, Long.parseLong(protocolo));
                // A ctrcId of 0 is stored as SQL NULL; null ctrcDe or ctrcAte are stored as NULL
                // the same way.
                if (ctrcId != 0) {
                    prepSt.setInt(2, ctrcId);
                } else {
                    prepSt.setNull(2, java.sql.Types.INTEGER);
                }
                if (ctrcDe != null) {
                    prepSt.setString(3, ctrcDe);
                } else {
                    prepSt.setNull(3, java.sql.Types.VARCHAR);
                }
                if (ctrcAte != null) {
                    prepSt.setString(4, ctrcAte);
                } else {
                    prepSt.setNull(4, java.sql.Types.VARCHAR);
                }
                // The length is cast to int, so the stream length bound to the statement is
                // limited to int range.
                prepSt.setBinaryStream(5, fis, (int) file.length());
                prepSt.execute();
                prepSt.close();
            }
            fis.close();
        }
    }

    /**
     * Stores the returned protocol and XML for the record first. The sales row is marked cancelled
     * with the reason only when that protocol is non-null, which is also the only case in which
     * the first step inserts.
     */
    public void insertRetornoCancelamento(TRetCancCTe retCancCTe, String ctrc, String motivo, File file) throws SQLException, FileNotFoundException, IOException {
        this.insertProtocoloAutorizacao(retCancCTe.getInfCanc().getNProt(), Integer.parseInt(ctrc), null, null, file);
        String sql = "update sales set is_cancelado = true,  motivo_cancelamento = ? where id = ?";
        PreparedStatement prepSt = null;
        if (retCancCTe.getInfCanc().getNProt() != null) {
            prepSt = this.con.prepareStatement(sql);
            prepSt.setString(1, motivo);
            prepSt.setInt(2, Integer.parseInt(ctrc));
            prepSt.execute();
            prepSt.close();
        }
    }

    /**
     * The WHERE clause filters link rows before DISTINCT ON. A receipt is listed once if at least
     * one of its linked records still has status 'E', and the numbers are returned as strings.
     */
    public Collection<String> listReciboPendente() throws SQLException {
        Collection<String> lista = new ArrayList<String>();
        String sql = "SELECT DISTINCT ON (id) rc.id, rc.numero, crc.status from recibo_cte rc JOIN ctrc_recibo_cte crc ON (rc.id = crc.recibo_id) WHERE status = 'E' ORDER BY id, numero desc";
        PreparedStatement prepSt = null;
        try {
            prepSt = this.con.prepareStatement(sql);
            ResultSet rs = prepSt.executeQuery();
            while (rs.next()) {
                lista.add(rs.getString("numero"));
            }
            prepSt.close();
        } catch (SQLException ex) {
            // The error is printed and then rethrown, so callers still see the SQLException.
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw ex;
        }
        return lista;
    }
}
