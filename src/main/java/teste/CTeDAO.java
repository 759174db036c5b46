/*
 * Builds the CT-e documents for a batch send and for a cancellation request from database views,
 * and records each step of their life in the database. doTEnviCTeV104 draws a batch id from a
 * sequence and selects the vcte rows. For each row it fills a TCTe, reads the item rows of
 * vitens_cte, and writes the computed access key back to ctrcs. inserirRecibo and
 * inserirReciboCtrc store a receipt number and link it to CT-e ids with status 'E'. insertRetorno
 * and insertRetornoCancelamento later match returned protocols to those rows by receipt number and
 * access key, and store the protocol XML read from a file. The fields rs and rs2 hold the cursors
 * that the private read helpers use, so those helpers only work while doTEnviCTeV104 has a current
 * row.
 */
package teste;

import br.com.selsario.gwcte.ChaveAcesso103;
import br.com.selsario.gwcte.exceptions.ValidacaoException;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetCancCTe;
import br.com.selsario.gwcte.jaxb.v104.Aereo;
import br.com.selsario.gwcte.jaxb.v104.Rodo;
import br.com.selsario.gwcte.jaxb.v104.TCTe;
import br.com.selsario.gwcte.jaxb.v104.TEndeEmi;
import br.com.selsario.gwcte.jaxb.v104.TEndereco;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TImp;
import br.com.selsario.gwcte.jaxb.v104.TProtCTe;
import br.com.selsario.gwcte.jaxb.v104.TRetConsReciCTe;
import br.com.selsario.gwcte.jaxb.v104.TUFSemEX;
import br.com.selsario.gwcte.jaxb.v104.TUf;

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

import javax.xml.bind.JAXBException;

import nucleo.Apoio;

/**
 * One instance is bound to one connection, one environment code and one UF code. The rs and rs2
 * fields are shared by the read helpers, so two calls running at once on the same instance would
 * overwrite each other's cursors.
 */
public class CTeDAO {
    /**
     * Ends up "2" when the constructor gets isHomologacao true and "1" otherwise. The constructor
     * always overwrites the initial value. It is copied into ide.tpAmb and infCanc.tpAmb.
     */
    private String tpAmb = "2";
    /**
     * Used as the version of the send batch, of the cancellation request and of infModal, so all
     * three always carry the same value.
     */
    private final String VERSAO = "1.04";
    private Connection con;
    /**
     * Cursor over the vcte rows of the batch in doTEnviCTeV104. getString, getStringInscricao and
     * getStringFone read the current row of this field. getChaveAcesso and doTCancCTe declare a
     * local rs that shadows it.
     */
    private ResultSet rs;
    /**
     * Cursor over the item rows of one CT-e, read by getStringItem and getDoubleItem. Each CT-e
     * row in the batch loop replaces it.
     */
    private ResultSet rs2;
    /**
     * Holds the first two characters of the uf argument. It is used as the UF part of every access
     * key and as ide.cUF.
     */
    private String cUF = "";
    /**
     * uf must have at least two characters: a shorter string throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException. For example "35-xyz"
     * keeps "35".
     */
    public CTeDAO(Connection con, boolean isHomologacao, String uf){
        cUF = uf.substring(0,2);
        this.con = con;
        tpAmb =  isHomologacao ? "2" : "1";
    }

    /**
     * Deletes the listed characters instead of replacing them with XML entities. For example "A&B
     * <Ltda>" becomes "AB Ltda", and line breaks vanish with no space left in their place. A null
     * value throws, so callers check for null first.
     */
    private String escapar(String valor) {
        return valor.replace("<", "")
                .replace(">", "")
                .replace("&", "")
                .replace("\"", "")
                .replace("'", "")
                .replace("?", "")
                .replace("\n", "")
                .replace("\r", "");
    }

        /**
         * Flags the ctrcs row whose sale_id matches. When no row matches, the update changes
         * nothing and raises no error.
         */
        public void setEnviado(int idCtrc) throws SQLException{
        PreparedStatement prepSt = null;
        String sql = "";
        sql = "update ctrcs c set is_cte_enviado_cliente = true where c.sale_id = ? ";
        prepSt = con.prepareStatement(sql);
        prepSt.setInt(1, idCtrc);
        prepSt.execute();
        prepSt.close();
        prepSt = null;
    }

    /**
     * Returns "" when no row matches the sale_id, and null when the column is NULL. If several
     * rows match, the loop keeps the last one read.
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
        sql = null;
        prepSt.close();
        prepSt = null;
        return retorno;
    }

    /**
     * recibo must parse as a long. Otherwise NumberFormatException is thrown before the insert
     * runs. The database sets data_hora_envio itself. insertRetorno later finds this row by
     * numero.
     */
    public void inserirRecibo(int id,
            String recibo) throws SQLException {
        String sql = "insert into recibo_cte (id, numero, data_hora_envio) values(?, ?, current_timestamp)";
        PreparedStatement prepSt = con.prepareStatement(sql);
        prepSt.setInt(1, id);
        prepSt.setLong(2, Long.parseLong(recibo));
        prepSt.execute();
        sql = null;
        prepSt.close();
        prepSt = null;
    }
       
    public void atualizarChaveAcesso(int idCtrc, String chaveAcesso) throws SQLException {
        String sql = "update ctrcs set chave_acesso_cte = ? where sale_id = ?";
        PreparedStatement prepSt = con.prepareStatement(sql);
        prepSt.setString(1, chaveAcesso);
        prepSt.setInt(2, idCtrc);
        prepSt.execute();
        prepSt.close();
        sql = null;
        prepSt = null;
    }

    /**
     * ctrc is a comma-separated list of CT-e ids, and each one gets a link row with status 'E',
     * which listReciboPendente looks for. The parts are not trimmed, so "1, 2" inserts the row for
     * 1 and then throws NumberFormatException on " 2".
     */
    public void inserirReciboCtrc(int id, String ctrc) throws SQLException {
        String sql = "insert into ctrc_recibo_cte (ctrc_id, recibo_id, status) values (?, ?, ?)";
        String cts[] = ctrc.split(",");
        PreparedStatement prepSt = null;
        // A statement is prepared and executed for each id, in list order, so a failing id leaves
        // the earlier link rows inserted.
        for (String ct : cts) {
             prepSt = con.prepareStatement(sql);
            prepSt.setInt(1, Integer.parseInt(ct));
            prepSt.setInt(2, id);
            prepSt.setString(3, "E");
            prepSt.execute();
        }
        // Only the statement prepared in the last loop pass is closed here.
        prepSt.close();
        sql = null;
        prepSt = null;
    }

    /**
     * Reads a column of the current vcte row. An empty string becomes null, the same as SQL NULL,
     * and anything else goes through escapar. Callers that call equals on the result throw
     * NullPointerException when the column is empty or NULL.
     */
    private String getString(String nomeCampo) throws SQLException {
        String retorno = rs.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : escapar(retorno);
        }

        return retorno;
    }

    /**
     * Strips dashes, dots and spaces, and applies no escapar. Emptiness is tested before
     * stripping, so a value made only of separators, such as "- .", comes back as "" rather than
     * null.
     */
    private String getStringInscricao(String nomeCampo) throws SQLException {
        String retorno = rs.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : retorno.replace("-", "").replace(".", "").replace(" ", "");
        }
        return retorno;
    }

    /**
     * Same rule as getString, applied to the current item row in rs2 instead of the CT-e row.
     */
    private String getStringItem(String nomeCampo) throws SQLException {
        String retorno = rs2.getString(nomeCampo);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : escapar(retorno);
        }

        return retorno;
    }

    /**
     * getDouble returns 0 for SQL NULL, so both NULL and a real zero give null. Any other value is
     * passed to Apoio.to_curr together with casasDecimais.
     */
    private String getDoubleItem(String nomeCampo, int casasDecimais) throws SQLException {
        double valor = rs2.getDouble(nomeCampo);
        return valor == 0 ? null : Apoio.to_curr(valor, casasDecimais);
    }

    /**
     * Unlike getStringInscricao, emptiness is tested after stripping. For example "(11) 3456-7890"
     * becomes "1134567890", and "()" becomes null. No escapar is applied.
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
     * ctrc must be a numeric id. Only rows that already have an authorization protocol and status
     * 'C' qualify. With no such row the method returns null. With several rows, each one builds a
     * fresh TCancCTe, so the last row by v.id is returned. The recomputed key is used only for the
     * Id attribute, while chCTe comes from the stored chave_acesso_cte. A NULL observacao throws
     * NullPointerException at the trim call.
     */
    public TCancCTe doTCancCTe(String ctrc) throws SQLException, ValidacaoException{
        PreparedStatement prepSt = null;
        ResultSet rs = null;
        TCancCTe cancCTe = null;
        ChaveAcesso103 chaveAcesso = null;
        String cUF;
        String anoMes;
        String cnpjEmit;
        String modDoc;
        String serieDoc;
        String numCtrc;
        int idFilial;
        int idCtrc;

        Date dEmi = null;
        String sql = "";

        sql = "SELECT v.* FROM vcte v WHERE sale_id = ? AND protocolo_autorizacao is not null AND  status_cte = 'C' ORDER BY v.id";
        prepSt = con.prepareStatement(sql);
        prepSt.setInt(1, Integer.parseInt(ctrc));
        rs = prepSt.executeQuery();
        while (rs.next()) {
            cancCTe = new TCancCTe();
            // This local cUF shadows the field and is simply copied from it.
            cUF = this.cUF;
            dEmi = rs.getDate("emissao_em");
            anoMes = Apoio.formatData(dEmi, "yyMM");
            cnpjEmit = rs.getString("cnpj_emitente");
            modDoc = "57";
            serieDoc = rs.getString("serie");
            // Going through long drops leading zeros, so "000123" becomes "123". The same rule is
            // used when sending, so both build the same key.
            numCtrc = String.valueOf(Long.parseLong(rs.getString("numero")));
            idFilial = rs.getInt("filial_id");
            idCtrc = rs.getInt("id");
            cancCTe.setInfCanc(new TCancCTe.InfCanc());
            chaveAcesso = new ChaveAcesso103(cUF,
                    anoMes,
                    cnpjEmit,
                    modDoc,
                    serieDoc,
                    numCtrc,
                    idFilial,
                    idCtrc);
            cancCTe.setVersao(VERSAO);
            cancCTe.getInfCanc().setTpAmb(tpAmb);
            cancCTe.getInfCanc().setXServ("CANCELAR");
            cancCTe.getInfCanc().setId("ID" + chaveAcesso.getString());
            cancCTe.getInfCanc().setChCTe(rs.getString("chave_acesso_cte"));
            cancCTe.getInfCanc().setNProt(rs.getString("protocolo_autorizacao"));
            // Newlines become spaces and the outer spaces are trimmed.
            cancCTe.getInfCanc().setXJust(rs.getString("observacao").trim().replace("\n", " "));
        }
        prepSt.close();
        sql = null;
        prepSt = null;
        return cancCTe;
    }

    /**
     * DISTINCT ON with data_hora_autorizacao desc keeps only the newest protocol of the CT-e.
     * With no protocol row no file is written. Errors opening or writing the file are logged and
     * thrown; a file left half written is removed.
     */
    public void getXmlAutorizacao(int idCte, File file) throws SQLException, IOException{
        PreparedStatement prepSt = null;
        String sql = "";
        // PostgreSQL requires the ORDER BY of a DISTINCT ON query to start with the same
        // expression, so ctrc_id comes first, and the descending time then picks the row that is
        // kept.
        sql = "select distinct on (ctrc_id) xml_autorizacao from protocolo_autorizacao_cte where ctrc_id = ? order by ctrc_id, data_hora_autorizacao desc;";
        prepSt = con.prepareStatement(sql);
        prepSt.setInt(1, idCte);
        ResultSet rs = prepSt.executeQuery();
        byte[] arq = null;
        while(rs.next()){
            arq = rs.getBytes("xml_autorizacao");
        }
        rs.close();
        prepSt.close();
        if (arq == null) {
            return;
        }
        OutputStream out = null;
        try {
                // FileOutputStream truncates an existing file at that path before the write.
                out = new FileOutputStream(file.getPath());
                out.write(arq);
        } catch (FileNotFoundException ex) {
                Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
                throw ex;
        } catch (IOException ex) {
                Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
                file.delete();
                throw ex;
        } finally {
            // The stream is flushed and closed whether or not the write succeeded, and before the
            // exception rethrown above leaves the method.
            if (out != null) {
                out.flush();
                out.close();
            }
        }
    }

    /**
     * Builds one send batch from the comma-separated ids. With isGetRetorno true only rows in
     * status 'E' qualify; otherwise rows in 'P' or 'N' qualify. Rows that already have a protocol
     * are always excluded. Each qualifying row adds one TCTe and updates ctrcs.chave_acesso_cte
     * before the next row is read. With no qualifying row the batch comes back with an id and no
     * CT-e. Any unparsable id throws NumberFormatException before the second query.
     */
    public TEnviCTe doTEnviCTeV104(String ctrcs,
            boolean isGetRetorno) throws SQLException,
            ValidacaoException,
            IOException {
        PreparedStatement prepSt = null;
        String sql = "";
        int idLote = 0;
        TEnviCTe enviCTe = new TEnviCTe();
        // The sequence value is drawn before the rows are selected, so every call uses up one id,
        // even when no CT-e qualifies.
        sql = "select nextval('recibo_cte_id_seq') as id";
        prepSt = con.prepareStatement(sql);
        rs = prepSt.executeQuery();
        while (rs.next()) {
            idLote = rs.getInt("id");
        }
        prepSt.close();

        // one placeholder per id of the comma separated list
        String[] idsCtrc = ctrcs.split(",");
        StringBuilder marcadores = new StringBuilder();
        for (int i = 0; i < idsCtrc.length; i++) {
            marcadores.append(i == 0 ? "?" : ", ?");
        }
        // Only the ids are bound. The status list is chosen between two fixed literals. For
        // example, "3, 7" gives "id in (?, ?)" with 3 and 7 bound in that order.
        sql = "select * from vcte WHERE id in (" + marcadores + ") AND protocolo_autorizacao is null AND  status_cte IN (" + (isGetRetorno ? "'E'" : "'P', 'N'")  + ") ";
        prepSt = con.prepareStatement(sql);
        for (int i = 0; i < idsCtrc.length; i++) {
            // Each id is trimmed before parsing, so "3, 7" is accepted here.
            prepSt.setInt(i + 1, Integer.parseInt(idsCtrc[i].trim()));
        }
        rs = prepSt.executeQuery();
        enviCTe.setIdLote(idLote + "");
        enviCTe.setVersao(VERSAO);
        TCTe tCTe = null;
        TCTe.InfCte infCte = null;
        ChaveAcesso103 chaveAcesso = null;
        String cUF;
        String anoMes;
        String cnpjEmit;
        String modDoc;
        String serieDoc;
        String numCtrc;
        int idFilial;
        int idCtrc;
        String tpImp;
        String tpEmis;
        String retira;
        String cfop;
        String tpCte;
        String procEmi;
        String verProc;

        TCTe.InfCte.Ide ide = null;
        Date dEmi = null;
        Date hEmi = null;
        String dEmiS = null;
        String hEmiS = null;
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
        TCTe.InfCte.InfCTeNorm infCTeNorm = null;
        TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ = null;
        String tipoTransporte = null;

        while (rs.next()) {
            tCTe = new TCTe();
            infCte = new TCTe.InfCte();

            cUF = this.cUF;
            dEmi = rs.getDate("emissao_em");
            anoMes = Apoio.formatData(dEmi, "yyMM");
            cnpjEmit = getString("cnpj_emitente");
            modDoc = "57";
            serieDoc = getString("serie");
            // Leading zeros are dropped here too, as in doTCancCTe, so keys built for sending and
            // for cancelling agree.
            numCtrc = String.valueOf(Long.parseLong(getString("numero")));
            idFilial = rs.getInt("filial_id");
            idCtrc = rs.getInt("id");
            tpImp = "1";
            tpEmis = "1";
            retira = "0";
            tpCte = "0";
            procEmi = "0";
            verProc = "1.0";
            String prodPred = "DIVERSOS";

            // The key is built from this row's UF, year-month of emission, emitter CNPJ, model,
            // series, number, branch id and CT-e id. Its string form feeds the Id attribute, and
            // its check digit and numeric code feed ide.
            chaveAcesso = new ChaveAcesso103(cUF,
                    anoMes,
                    cnpjEmit,
                    modDoc,
                    serieDoc,
                    numCtrc,
                    idFilial,
                    idCtrc);

            // The Id attribute is the prefix "CTe" followed by the key string, and that same key
            // string is written back to ctrcs at the end of the row.
            infCte.setId("CTe" + chaveAcesso.getString());

            infCte.setVersao(enviCTe.getVersao());
            ide = new TCTe.InfCte.Ide();
            ide.setCUF(cUF);
            ide.setCCT(chaveAcesso.gerarCodigoNumerico());
            cfop = getString("cfop");
            // Dots are removed, so "5.353" becomes "5353". A missing cfop stays null.
            ide.setCFOP(cfop != null ? cfop.replace(".", "") : null);
            // The nature of the operation is passed through Apoio.cutString with a limit of 60.
            ide.setNatOp(Apoio.cutString(getString("nat_op"), 60));
            ide.setForPag(getString("forma_pgto"));
            ide.setMod(modDoc);
            ide.setSerie(serieDoc);
            ide.setNCT(numCtrc);
            // The date part of dhEmi comes from emissao_em, while the time part is taken from the
            // clock when the batch is built. The two are joined with "T".
            hEmi = new Date();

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
            ide.setCMunEnv(getString("cod_municipio"));
            ide.setXMunEnv(getString("cidade"));
            ide.setUFEnv(TUf.fromValue(getString("uf")));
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

            // getInt returns 0 for NULL, so a missing toma goes to the Toma03 branch with the
            // value "0". Only 4 fills the full Toma4 block from the consignatario columns.
            int toma = rs.getInt("toma");
            if (toma != 4) {
                toma03 = new TCTe.InfCte.Ide.Toma03();
                toma03.setToma(toma + "");
                ide.setToma03(toma03);
            } else {
                toma4 = new TCTe.InfCte.Ide.Toma4();
                toma4.setToma(toma + "");

                // tipo_consignatario must be non-empty, or equals throws. "J" puts
                // cnpj_consignatario in CNPJ, and any other value puts the same column in CPF.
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
                // Dashes and dots are stripped from the CEP, so "01234-567" becomes "01234567".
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
            // The trade-name field also gets razao_social_emitente.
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
            // The emitter's UF uses TUFSemEX, while every other UF here uses TUf. A null UF is
            // passed on as null instead of being converted.
            tEndeEmi.setUF(uf != null ? TUFSemEX.fromValue(uf) : null);
            tEndeEmi.setFone(getStringFone("fone_emitente"));

            emit.setEnderEmit(tEndeEmi);

            infCte.setEmit(emit);

            rem = new TCTe.InfCte.Rem();
            // Same rule as the consignee: the tipo must be non-empty, and "J" selects CNPJ,
            // anything else CPF, both from cnpj_remetente.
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

            // Item rows are read through rs2 with getStringItem and getDoubleItem. Meanwhile
            // getString keeps reading the CT-e row still current in rs.
            sql = "SELECT * FROM vitens_cte WHERE idconhecimento = " + getString("id");
            prepSt = con.prepareStatement(sql);
            rs2 = prepSt.executeQuery();

            String cfopPred = null;
            // Each item row becomes either one InfNF, when chave_acesso is NULL, filled from the
            // note fields, or one InfNFe carrying only the key. Both kinds can appear in the same
            // CT-e.
            while (rs2.next()) {
                chaveAcessoNFe = rs2.getString("chave_acesso");
                if (chaveAcessoNFe == null) {
                    infNF = new TCTe.InfCte.Rem.InfNF();
                    // Every InfNF gets the fixed model "01".
                    infNF.setMod("01");
                    infNF.setNPed(getStringItem("pedido"));
                    infNF.setSerie(getStringItem("serie"));
                    infNF.setNDoc(getStringItem("numero"));
                    infNF.setDEmi(Apoio.formatData(rs2.getDate("emissao"), "yyyy-MM-dd"));
                    infNF.setVBC(Apoio.to_curr(rs2.getDouble("vl_base_icms")));
                    infNF.setVICMS(Apoio.to_curr(rs2.getDouble("total_icms")));
                    infNF.setVBCST(Apoio.to_curr(rs2.getDouble("vl_base_icms")));
                    infNF.setVST(Apoio.to_curr(rs2.getDouble("vl_icms_st")));
                    infNF.setVProd(Apoio.to_curr(rs2.getDouble("valor_total_produtos")));
                    infNF.setVNF(Apoio.to_curr(rs2.getDouble("valor_total_nota")));
                    // Dots are removed from the predominant CFOP, as for the CT-e CFOP.
                    cfopPred = getStringItem("cfop_predominante");
                    infNF.setNCFOP(cfopPred != null ? cfopPred.replace(".", "") : null);
                    // The weight is formatted with three decimals. It is left null when it is NULL
                    // or zero.
                    infNF.setNPeso(getDoubleItem("peso", 3));
                    rem.getInfNF().add(infNF);
                } else {
                    infNFe = new TCTe.InfCte.Rem.InfNFe();
                    infNFe.setChave(chaveAcessoNFe);
                    rem.getInfNFe().add(infNFe);
                }
            }
            // This closes the statement for the item rows of the current CT-e. A new one is
            // prepared for the next row.
            prepSt.close();

            infCte.setRem(rem);

            dest = new TCTe.InfCte.Dest();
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
            // Both the total and the amount to receive are set from total_receita.
            vPrest.setVTPrest(Apoio.to_curr(rs.getDouble("total_receita")));
            vPrest.setVRec(Apoio.to_curr(rs.getDouble("total_receita")));
            infCte.setVPrest(vPrest);

            imp = new TCTe.InfCte.Imp();
            TImp timp = new TImp();

            // The tax group is chosen in this order: aliquota zero gives ICMS45 with CST "40";
            // otherwise a base below the revenue gives ICMS20; otherwise ICMS00. For example,
            // total 1000, base 800 and rate 12 take the ICMS20 branch.
            if (rs.getDouble("aliquota") == 0) {
                TImp.ICMS45 iCMS45 = new TImp.ICMS45();
                iCMS45.setCST("40");
                timp.setICMS45(iCMS45);
            } else if (rs.getDouble("base_calculo") < rs.getDouble("total_receita")) {
                double diferenca = rs.getDouble("total_receita") - rs.getDouble("base_calculo");
                // The reduction percentage is the share of revenue not taxed. With total 1000 and
                // base 800, the difference is 200, and 200 * 100 / 1000 gives 20.
                double percentualDiferenca = diferenca * 100 / rs.getDouble("total_receita");
                TImp.ICMS20 iCMS20 = new TImp.ICMS20();
                iCMS20.setCST("20");
                iCMS20.setPRedBC(Apoio.to_curr(percentualDiferenca));
                iCMS20.setVBC(Apoio.to_curr(rs.getDouble("base_calculo")));
                iCMS20.setPICMS(Apoio.to_curr(rs.getDouble("aliquota")));
                // ICMS20 computes the tax from the rate and base, so rate 12 on base 800 gives 96.
                // ICMS00 below instead copies the stored valor_icms.
                iCMS20.setVICMS(Apoio.to_curr(rs.getDouble("aliquota") * rs.getDouble("base_calculo") / 100));

                timp.setICMS20(iCMS20);
            } else {
                TImp.ICMS00 iCMS00 = new TImp.ICMS00();
                iCMS00.setCST("00");
                iCMS00.setPICMS(Apoio.to_curr(rs.getDouble("aliquota")));
                iCMS00.setVBC(Apoio.to_curr(rs.getDouble("base_calculo")));
                iCMS00.setVICMS(Apoio.to_curr(rs.getDouble("valor_icms")));

                timp.setICMS00(iCMS00);
            }
            imp.setICMS(timp);
            infCte.setImp(imp);

            infCTeNorm = new TCTe.InfCte.InfCTeNorm();
            TCTe.InfCte.InfCTeNorm.InfCarga infCarga = new TCTe.InfCte.InfCTeNorm.InfCarga();
            // The predominant product is always the fixed text set at the start of the row.
            infCarga.setProPred(prodPred);

            infQ = new TCTe.InfCte.InfCTeNorm.InfCarga.InfQ();
            infQ.setCUnid("01");
            infQ.setTpMed("PESO BRUTO");
            // The cargo weight uses four decimals and the fixed unit code "01", labelled as gross
            // weight.
            infQ.setQCarga(Apoio.to_curr(rs.getDouble("peso_total_mercadorias"), 4));
            infCarga.getInfQ().add(infQ);
            infCTeNorm.setInfCarga(infCarga);
            // "r" builds the road block and "a" the air block. Any other value leaves objString as
            // "". A NULL or empty tipo_transporte throws at equals.
            tipoTransporte = getString("tipo_transporte");
            Rodo rodo;
            Rodo.Occ occ;
            Rodo.Occ.EmiOcc emiOcc;
            Rodo.Veic veic;
            Rodo.Veic.Prop prop;
            Rodo.Moto moto;
            Aereo aereo;


            // Holds the marshalled rodo or aereo XML passed to infModal. It stays "" if marshalling
            // fails, because that exception is only logged.
            String objString = "";
            if (tipoTransporte.equals("r")) {
                rodo = new Rodo();
                rodo.setRNTRC(getString("rntrc_emitente"));
                rodo.setDPrev(Apoio.formatData2(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));
                // lota is "1" when modal_rodoviario_cte is true, and "0" otherwise, including
                // NULL.
                rodo.setLota(rs.getBoolean("modal_rodoviario_cte") ? "1" : "0");

                int coleta_id = rs.getInt("coleta_id");
                // The collection order is added only when coleta_id is nonzero and the issuer type
                // is "J". Because of the short-circuit, tipo_emi_coleta is read only when a coleta
                // exists, and there it must not be NULL.
                if (coleta_id != 0 && rs.getString("tipo_emi_coleta").equals("J")) {
                    occ = new Rodo.Occ();
                    // Going through int drops leading zeros, so "0042" becomes "42". A non-numeric
                    // value throws NumberFormatException.
                    occ.setNOcc((Integer.parseInt(getString("numero_ordem_coleta"))) + "");
                    // The order's emission date is taken from previsao_entrega_em.
                    occ.setDEmi(Apoio.formatData(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));

                    emiOcc = new Rodo.Occ.EmiOcc();
                    emiOcc.setCNPJ(getString("cnpj_emi_coleta"));
                    emiOcc.setIE(getStringInscricao("inscricao_emi_coleta"));
                    uf = getString("uf_emi_coleta");
                    emiOcc.setUF(uf != null ? TUf.fromValue(uf) : null);
                    emiOcc.setFone(getStringFone("fone_emi_coleta"));

                    occ.setEmiOcc(emiOcc);
                    rodo.getOcc().add(occ);
                }

                //VEICULO
                if (rs.getInt("id_veiculo") != 0) {
                    veic = new Rodo.Veic();
                    veic.setRENAVAM(getStringInscricao("renavan_veiculo"));
                    veic.setPlaca(getString("placa_veiculo"));
                    // The integer columns read NULL as 0, so a missing tara is sent as "0".
                    veic.setTara((rs.getInt("tara_veiculo") + ""));
                    veic.setCapKG((rs.getInt("capacidade_kg_veiculo") + ""));
                    veic.setCapM3((rs.getInt("capacidade_m3_veiculo") + ""));
                    veic.setTpProp(getString("tipo_propriedade_veiculo"));
                    // The fixed vehicle type is "0" for the truck and "1" for both the carreta and
                    // the bitrem.
                    veic.setTpVeic("0");
                    veic.setTpRod(getString("tprod_veiculo"));
                    veic.setTpCar(getString("tpcar_veiculo"));
                    uf = getString("uf_veiculo");
                    veic.setUF(uf != null ? TUf.fromValue(uf) : null);

                    prop = null;
                    // The owner block is built only when tpProp is not "P", and tpProp must be
                    // non-null. The proprietario tipo then selects CNPJ or CPF the same way as for
                    // the parties above.
                    if (!veic.getTpProp().equals("P")) {
                        prop = new Rodo.Veic.Prop();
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

                //CARRETA
                if (rs.getInt("id_carreta") != 0) {
                    veic = new Rodo.Veic();
                    veic.setRENAVAM(getStringInscricao("renavan_carreta"));
                    veic.setPlaca(getString("placa_carreta"));
                    veic.setTara(rs.getInt("tara_carreta") + "");
                    veic.setCapKG((rs.getInt("capacidade_kg_carreta") + ""));
                    veic.setCapM3((rs.getInt("capacidade_m3_carreta") + ""));
                    veic.setTpProp(getString("tipo_propriedade_carreta"));
                    veic.setTpVeic("1");
                    veic.setTpRod(getString("tprod_carreta"));
                    veic.setTpCar(getString("tpcar_carreta"));
                    uf = getString("uf_carreta");
                    veic.setUF(uf != null ? TUf.fromValue(uf) : null);

                    prop = null;
                    if (!veic.getTpProp().equals("P")) {
                        prop = new Rodo.Veic.Prop();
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

                        veic.setProp(prop);
                    }
                    rodo.getVeic().add(veic);
                }

                //BITREM
                if (rs.getInt("id_bitrem") != 0) {
                    veic = new Rodo.Veic();
                    veic.setRENAVAM(getStringInscricao("renavan_bitrem"));
                    veic.setPlaca(getString("placa_bitrem"));
                    veic.setTara(rs.getInt("tara_bitrem") + "");
                    veic.setCapKG(rs.getInt("capacidade_kg_bitrem") + "");
                    veic.setCapM3(rs.getInt("capacidade_m3_bitrem") + "");
                    veic.setTpProp(getString("tipo_propriedade_bitrem"));
                    veic.setTpVeic("1");
                    veic.setTpRod(getString("tprod_bitrem"));
                    veic.setTpCar(getString("tpcar_bitrem"));
                    uf = getString("uf_bitrem");
                    veic.setUF(uf != null ? TUf.fromValue(uf) : null);

                    prop = null;
                    if (!veic.getTpProp().equals("P")) {
                        prop = new Rodo.Veic.Prop();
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

                        veic.setProp(prop);
                    }
                    rodo.getVeic().add(veic);
                }

                moto = new Rodo.Moto();
                moto.setXNome(getString("nome_motorista"));
                moto.setCPF(getString("cpf_motorista"));

                // The driver is added only when a name is present. getString already turns "" into
                // null, and the CPF is not checked.
                if (moto.getXNome() != null && !moto.getXNome().equals("")) {
                    rodo.getMoto().add(moto);
                }
                try {
                    objString = br.com.selsario.gwcte.Apoio.marshall(rodo, true);
                } catch (JAXBException ex) {
                    Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
                }
            }


            // This is a separate test rather than an else branch. Only one of the two values can
            // match, so at most one block is marshalled into objString.
            if (tipoTransporte.equals("a")) {
                aereo = new Aereo();
                aereo.setNMinu(getString("numero_ordem_coleta"));

                aereo.setDPrev(Apoio.formatData2(rs.getDate("previsao_entrega_em"), "yyyy-MM-dd"));
                try {
                    objString = br.com.selsario.gwcte.Apoio.marshall(aereo, true);
                } catch (JAXBException ex) {
                    Logger.getLogger(CTeDAO.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            TCTe.InfCte.InfCTeNorm.InfModal infModal = new TCTe.InfCte.InfCTeNorm.InfModal();
            infModal.setVersaoModal(VERSAO);
            // Whatever Apoio.toElement returns for objString fills the any slot of infModal.
            infModal.setAny(br.com.selsario.gwcte.Apoio.toElement(objString));
            infCTeNorm.setInfModal(infModal);


            infCte.setInfCTeNorm(infCTeNorm);

            tCTe.setInfCte(infCte);

            enviCTe.getCTe().add(tCTe);

            // The key is written while the batch is still being built, so the ctrcs update for
            // earlier rows has already run if a later row throws. insertRetorno relies on this
            // column to find the CT-e of each protocol.
            atualizarChaveAcesso(idCtrc, chaveAcesso.getString());
        }
        return enviCTe;
    }
    /**
     * cStat must be numeric, or NumberFormatException is thrown. 100 maps to "C" and every other
     * code to "N", so a rejected CT-e drops out of the 'E' list read by listReciboPendente.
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
     * Matches a receipt result to local rows. The receipt number must be numeric. Its recibo_cte
     * row is stamped with the return time, then each protocol updates the link row of the CT-e
     * found by its access key; a key with no ctrcs row updates none. An unknown receipt number
     * leaves idRecibo at 0.
     */
    public void insertRetorno(TRetConsReciCTe retConsReciCTe) throws SQLException , FileNotFoundException, IOException {
        PreparedStatement prepSt = null;
        PreparedStatement prepStCtrc = null;
        ResultSet rsId = null;
        int idRecibo = 0;
        int ctrcId = 0;

        String sqlStatus = "UPDATE ctrc_recibo_cte  SET status = ?, cod_status_cte = ? WHERE ctrc_id = ? AND recibo_id = (SELECT id FROM recibo_cte WHERE numero = ?)";
        String sqlCtrc = "SELECT sale_id AS id FROM ctrcs WHERE chave_acesso_cte = ?";
        String sqlRecibo = "SELECT id FROM recibo_cte WHERE numero = ?";
        prepSt = con.prepareStatement(sqlRecibo);
        // The receipt number is parsed as a long, the same way inserirRecibo stored it.
        prepSt.setLong(1, Long.parseLong(retConsReciCTe.getNRec()));
        rsId = prepSt.executeQuery();
        while (rsId.next()) {
            idRecibo = rsId.getInt("id");
        }
        prepSt.close();
        String sqlRetorno = "UPDATE recibo_cte set data_hora_retorno = current_timestamp where id = ?";
        prepSt = con.prepareStatement(sqlRetorno);
        // When no receipt matched, this update runs with id 0.
        prepSt.setInt(1, idRecibo);
        prepSt.execute();
        prepSt.close();
        for (TProtCTe protCTe : retConsReciCTe.getProtCTe()) {
            prepStCtrc = con.prepareStatement(sqlCtrc);
            prepStCtrc.setString(1, protCTe.getInfProt().getChCTe());
            rsId = prepStCtrc.executeQuery();
            // The reset makes a key with no ctrcs row use 0 instead of the id from the previous
            // protocol.
            ctrcId = 0;
            while (rsId.next()) {
                ctrcId = rsId.getInt("id");
            }
            prepStCtrc.close();
            // The status letter and the numeric code both come from the same cStat. The link row
            // is found through the receipt number again rather than through idRecibo.
            prepSt = con.prepareStatement(sqlStatus);
            prepSt.setString(1, getStatus(protCTe.getInfProt().getCStat()));
            prepSt.setInt(2, Integer.parseInt(protCTe.getInfProt().getCStat()));
            prepSt.setInt(3, ctrcId);
            prepSt.setLong(4, Long.parseLong(retConsReciCTe.getNRec()));
            prepSt.execute();
            prepSt.close();
            // The XML file for each protocol is expected at a fixed CTe directory, named after the
            // access key plus "-cte.xml". insertProtocoloAutorizacao skips the insert when it is
            // absent.
            String path = "/home/usuario" + File.separatorChar + "CTe" + File.separatorChar;
            File file = null;
            file = new File(path + protCTe.getInfProt().getChCTe() + "-cte.xml");
            insertProtocoloAutorizacao(protCTe.getInfProt().getNProt(), ctrcId, null, null, file);
            file = null;
        }
    }

    /**
     * Stores one protocol with its XML read from file. Nothing is inserted when the file does not
     * exist or protocolo is null, and file itself must not be null. A ctrcId of 0 and null range
     * bounds are stored as NULL. protocolo must parse as a long. The input stream is closed in
     * every case.
     */
    public void insertProtocoloAutorizacao(String protocolo,
            int ctrcId,
            String ctrcDe,
            String ctrcAte,
            File file) throws SQLException, FileNotFoundException, IOException {
        PreparedStatement prepSt = null;
        String sql = "";
        FileInputStream fis = null;

        try {

            if (file.exists()) {
                fis = new FileInputStream(file);

                sql = "insert into protocolo_autorizacao_cte (numero, ctrc_id, ctrc_de, ctrc_ate, data_hora_autorizacao, xml_autorizacao) values (?, ?, ?, ?, current_timestamp, ?)";
                if (protocolo != null) {
                    prepSt = con.prepareStatement(sql);
                    prepSt.setLong(1, Long.parseLong(protocolo));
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
                    // The file length is cast to int for setBinaryStream, and the stream is read
                    // while the insert executes.
                    prepSt.setBinaryStream(5, fis, (int) file.length());

                    prepSt.execute();
                    prepSt.close();
                }
            }
        } finally {
            if (fis != null) {
                fis.close();
            }
        }

    }

    /**
     * ctrc is parsed before the protocol insert runs, so a non-numeric value fails before any
     * write. The protocol and XML are stored first, and are skipped if the file is missing or the
     * number is null. The sale is marked cancelled only when the return carries a protocol number.
     */
    public void insertRetornoCancelamento(TRetCancCTe retCancCTe, String ctrc, File file) throws SQLException, FileNotFoundException, IOException{

        insertProtocoloAutorizacao(retCancCTe.getInfCanc().getNProt(), Integer.parseInt(ctrc), null, null, file);

        String sql = "";
        PreparedStatement prepSt = null;

        sql = "update sales set is_cancelado = true where id = ?";
        if (retCancCTe.getInfCanc().getNProt() != null) {
            prepSt = con.prepareStatement(sql);
            prepSt.setInt(1, Integer.parseInt(ctrc));
            prepSt.execute();
        }

        if (prepSt != null) {
            prepSt.close();
        }
        prepSt = null;
        sql = null;
    }

    /**
     * Lists receipt numbers that still have a CT-e link with status 'E'. DISTINCT ON keeps one row
     * per receipt. On SQLException the error is printed and thrown.
     */
    public  Collection<String> listReciboPendente() throws SQLException {

        Collection<String> lista = new ArrayList<String>();
        // The ORDER BY starts with id, as DISTINCT ON requires, and the status filter keeps only
        // receipts with at least one link still in 'E'.
        String sql = "SELECT DISTINCT ON (id) rc.id, rc.numero, crc.status from recibo_cte rc JOIN ctrc_recibo_cte crc ON (rc.id = crc.recibo_id) WHERE status = 'E' ORDER BY id, numero desc";
        PreparedStatement prepSt = null;

        try {

           prepSt = con.prepareStatement(sql);
           ResultSet rs = prepSt.executeQuery();

           while(rs.next()){
               // Numbers are returned as text, in the order of the receipt id.
               lista.add(rs.getString("numero"));
           }
           prepSt.close();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
            throw ex;
        }


        return lista;

    }

}
