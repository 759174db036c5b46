package teste;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.Apoio;
import br.com.selsario.gwcte.cteretrecepcao.RetRecepcaoFactory;
import br.com.selsario.gwcte.jaxb.v104.CteProc;
import br.com.selsario.gwcte.jaxb.v104.TConsReciCTe;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TProtCTe;
import br.com.selsario.gwcte.jaxb.v104.TRetConsReciCTe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

/**
 * Classe que cria uma nova Thread para realizar a consulta ao SEFAZ sobre um CT-e recebido
 */
public class RetornoThread extends Thread {

    //Armazena o número do recibo para realizar a consulta
    private String numeroRecibo;
    //Dados do objeto TEnviCTe enviado
    private TEnviCTe tEnviCTe;
    //Token com o certificado a ser utilizado
    private Token token;

    /**
     * Construtor para a passagem de parâmetros
     */
    public RetornoThread(String numeroRecibo, TEnviCTe tEnviCTe, Token token) {
        setDaemon(true); // A JVM pode encerrar mesmo com esta thread ainda em execução
        this.numeroRecibo = numeroRecibo;
        this.tEnviCTe = tEnviCTe;
        this.token = token;
    }

    /**
     * Metodo que roda a Thread.
     */
    @Override
    public void run() {

        boolean ok = false;

        TRetConsReciCTe retConsReciCTe = null;

        // consulta o retorno do CT-e //////////////
        while (!ok) {
            try {
                //Aguarda 1 segundo entre as verificações
                sleep(1000);
                TConsReciCTe consReciCTe = new TConsReciCTe();
                consReciCTe.setNRec(numeroRecibo);
                consReciCTe.setTpAmb("2");
                consReciCTe.setVersao("1.04");
                retConsReciCTe = new RetRecepcaoFactory<TConsReciCTe, TRetConsReciCTe>().getInstancia("RN").consultar(consReciCTe, new TRetConsReciCTe(), token, true);
                // The loop ends once SEFAZ answers with a cStat other than 105 (lote em
                // processamento), checking once per second.
                ok = retConsReciCTe.getCStat() != null && !retConsReciCTe.getCStat().equals("105");
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                ex.printStackTrace();
            }
        }

        // The XML files are written before the database update, so a failed insert still leaves
        // them on disk.
        try {
            //Mandando o XML para ser gravado em HD
            doXml(retConsReciCTe);
        } catch (IOException ex) {
            Logger.getLogger(RetornoThread.class.getName()).log(Level.SEVERE, null, ex);
        }



        Connection con = null;

        try {
            con = Conexao.getConnection();
            // Autocommit is off, so insertRetorno becomes permanent only with the commit below;
            // other exceptions roll it back.
            con.setAutoCommit(false);
            CTeDAO dao = new CTeDAO(con, true, "24");
            //Método que será utilizado para tratar o retorno
            dao.insertRetorno(retConsReciCTe);
            con.commit();

        } catch (FileNotFoundException ex) {
            System.out.println("Atenção arquivo não encontrado");
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (Exception e1) {
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            e1.printStackTrace();
        } finally {
            try {
                if (con != null && !con.isClosed()) {
                    con.close();
                }

            } catch (SQLException ex) {
                Logger.getLogger(RetornoThread.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void doXml(TRetConsReciCTe tRetConsReciCTe) throws IOException {

        CteProc proc = null;

        File file = null;
        int cStat = 0;
        int index =0;

        // Protocols are matched to the sent CT-es by position: the protocol at index 2 is paired
        // with tEnviCTe.getCTe().get(2), so both lists must be in the same order.
        for (TProtCTe tProtCTe : tRetConsReciCTe.getProtCTe()) {
            // A null or non-numeric cStat makes parseInt throw NumberFormatException, which stops
            // the whole loop and skips the remaining protocols.
            cStat = Integer.parseInt(tProtCTe.getInfProt().getCStat());
            if (cStat == 100) { // Autorizado o uso do CT-e

                proc = new CteProc();

                //Seta a versão do processo do CT-e
                proc.setVersao("1.04");

                //Seta o CT-e correspondente ao protocolo
                proc.setCTe(tEnviCTe.getCTe().get(index));

                //Seta o protocolo
                proc.setProtCTe(tProtCTe);
                
                //Determina o caminho do diretório para a gravação dos arquivos de Autorização
                String path = "/home/usuario" + File.separatorChar + "CTe" + File.separatorChar;

                //Cria o objeto File só para obter o nome do arquivo
                file = new File(path + tProtCTe.getInfProt().getChCTe() + "-cte.xml");

                // Marshalling errors are logged and thrown as IOException, which ends the loop; a
                // file left half written by a failed marshal is removed first.
                try {
                    //Grava o arquivo xml no disco
                    Apoio.marshall(proc, true, file);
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
                    try {
                        // Reached only after a successful marshal, which leaves the file in place,
                        // so no empty file stands in for a failed one.
                        file.createNewFile();

                    } catch (IOException ex) {
                        //OCORREU UM ERRO AO CRIAR O ARQUIVO. TRATAMENTO ADEQUADO
                        System.out.println("DEU ERRO: " + ex.getMessage());
                        ex.printStackTrace();
                    }
                }
            }
            // index advances for every protocol, including those not authorized, so positions stay
            // aligned with the sent list.
            index++;
        }
    }
}
