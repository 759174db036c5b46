package teste;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.Cabecalho;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v103.TProcCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetCancCTe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

/**
 * Classe para testes internos
 */
public class CTeBO {

    /**
     * Construtor da classe de testes
     */
    public CTeBO() {
        //Define o código do estado
        Cabecalho.setCUF("26");
        // These setters are called on the Seguranca class, not on an object, so the truststore
        // path and password apply to every later use of that class, not only to this instance.
        String keyPath = "/home/usuario/projeto/gwCte" + File.separatorChar + "cte.keystore";
        Seguranca.setTsPath(keyPath);
        Seguranca.setTsPass("CHANGE_ME");
    }

    private void doXmlCanc(TCancCTe tCancCTe, TRetCancCTe tRetCancCTe) throws IOException {

        TProcCancCTe tProcCancCTe = null;

        File file = null;
        int cStat = 0;

        // A null or non-numeric cStat makes parseInt throw NumberFormatException, which is
        // unchecked and leaves this method without writing any file.
        cStat = Integer.parseInt(tRetCancCTe.getInfCanc().getCStat());
        // Only status 101 leads to a file; any other status returns without writing anything.
        if (cStat == 101) {

            tProcCancCTe = new TProcCancCTe();

            //Seta a versão do processo de cancelamento
            tProcCancCTe.setVersao("1.04");

            //Seta o pedido de cancelamento
            tProcCancCTe.setCancCTe(tCancCTe);

            //Seta o retorno do cancelamento
            tProcCancCTe.setRetCancCTe(tRetCancCTe);

            //Determina o caminho do diretório para a gravação dos arquivos de cancelamento
            String path = "/home/operador" + File.separatorChar + "CTe" + File.separatorChar;

            //Cria o objeto File só para obter o nome do arquivo
            file = new File(path + tRetCancCTe.getInfCanc().getChCTe() + "-can.xml");

            // JAXB and missing-file errors are logged and thrown as IOException; a file left half
            // written by a failed marshal is removed first.
            try {

                //Grava o arquivo xml no disco
                Apoio.marshall(tProcCancCTe, true, file);

            } catch (JAXBException ex) {
                Logger.getLogger(RetornoThread.class.getName()).log(Level.SEVERE, null, ex);
                file.delete();
                throw new IOException(ex);
            } catch (FileNotFoundException ex) {
                Logger.getLogger(RetornoThread.class.getName()).log(Level.SEVERE, null, ex);
                throw ex;
            }

            //Verifica se o arquivo existe no local fornecido, se não cria
            if (!file.exists()) {
                // Reached only after a successful marshal, which leaves the file in place, so no
                // empty file stands in for a failed one.
                try {
                    file.createNewFile();
                } catch (IOException ex) {
                    //OCORREU UM ERRO AO CRIAR O ARQUIVO. TRATAMENTO ADEQUADO
                    System.out.println("DEU ERRO: " + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Metodo responsável por obter o arquivo XML do CT-e, gravando-o a partir da base de dados
     * caso ainda não exista no disco.
     */
    protected File getXmlCliente(int idCte, boolean isCancelamento) {

        // Stays null unless a file exists at the end, so callers get null both on any exception
        // and when nothing was written.
        File retorno = null;
        Connection con = null;

        try {
            con = Conexao.getConnection();
            con.setAutoCommit(false);
            CTeDAO dao = new CTeDAO(con, true, "24");

            String chaveAcesso = dao.getChaveAcesso(idCte);

            String path = "/home/usuario" + File.separatorChar + "CTe" + File.separatorChar;
            //Cria o objeto File só para obter o nome do arquivo
            File file = new File(path + chaveAcesso + (isCancelamento ? "-can.xml" : "-cte.xml"));

            // An existing file is returned as is, without reading it; the database copy is written
            // only when the file is absent.
            if (file.exists()) {
                retorno = file;
            } else {

                //Armazena o XML de autorização em HD do CTe no File especificado
                dao.getXmlAutorizacao(idCte, file);

                // Checked again because the DAO call may leave no file behind, in which case null
                // is returned.
                if (file.exists()) {
                    retorno = file;
                }
            }

        } catch (Exception ex) {
            // Every exception, including a failed connection, is logged and swallowed; the caller
            // only sees a null result.
            Logger.getLogger(CTeBO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (con != null && !con.isClosed()) {
                    con.close();
                }
            } catch (SQLException e1) {
                System.out.println(e1.getMessage());
            }
        }

        return retorno;
    }

    protected void lancaThreadRetorno(String numeroRecibo, TEnviCTe tEnviCTe, Token token) {
        new RetornoThread(numeroRecibo, tEnviCTe, token).start();
    }

    /**
     * Metodo responsável por percorrer os recibos dos lotes que ainda não tem retorno
     * definitivo do SEFAZ
     */
    public void atualizaLotesPendentes() {
        Connection con = null;
        CTeDAO dao = null;
        try {
            con = Conexao.getConnection();
            con.setAutoCommit(false);
            dao = new CTeDAO(con, true, "24");
            Collection<String> lista = dao.listReciboPendente();
            Token token = new Token("certificado_real.pfx", "CERTIFICATE_PASSWORD");
            PreparedStatement prepSt = con.prepareStatement("SELECT string_agg(crc.ctrc_id::text, ',') AS ids FROM ctrc_recibo_cte crc JOIN recibo_cte rc ON (rc.id = crc.recibo_id) WHERE rc.numero = ? AND crc.status = 'E'");
            for (String n_recibo : lista) {
                prepSt.setLong(1, Long.parseLong(n_recibo));
                ResultSet rs = prepSt.executeQuery();
                rs.next();
                lancaThreadRetorno(n_recibo, dao.doTEnviCTeV104(rs.getString("ids"), true), token);
            }
        } catch (Exception e1) {
            // On any failure the transaction is rolled back; a failed rollback is printed and does
            // not stop the original error from being printed too.
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
                ex.printStackTrace();
            }
            System.out.println(e1.getMessage());
            e1.printStackTrace();
        } finally {
            try {
                // Runs on both the success and the failure path, and closes the connection only if
                // it is still open.
                if (con != null && !con.isClosed()) {
                    con.close();
                }
            } catch (SQLException e1) {
                System.out.println(e1.getMessage());
            }
        }

    }
}
