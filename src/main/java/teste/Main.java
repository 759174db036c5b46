/*
 * Test driver for CT-e web-service calls. main loads the certificate token into a Seguranca, sets
 * the static trust-store path and password, and then runs only the status check against the "SP"
 * service, printing the reply fields. The other private helpers (reception, cancellation and two
 * receipt lookups) are not called from main or from each other. Each one builds a request or
 * expects a reply and prints its fields. Every exception is printed or logged instead of rethrown.
 */
package teste;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;
import br.com.selsario.gwcte.ctestatusservico.StatusServico;
import br.com.selsario.gwcte.ctestatusservico.StatusServicoFactory;
import br.com.selsario.gwcte.exceptions.SefazException;
import br.com.selsario.gwcte.jaxb.v103.TCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TConsReciCTe;
import br.com.selsario.gwcte.jaxb.v103.TConsStatServ;
import br.com.selsario.gwcte.jaxb.v103.TProtCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetCancCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetConsReciCTe;
import br.com.selsario.gwcte.jaxb.v103.TRetConsStatServ;
import br.com.selsario.gwcte.jaxb.v103.TRetEnviCTe;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Main {

    /**
     * The steps run in a fixed order: build the token and Seguranca, set the static trust-store
     * values, then query the status. If the Token constructor throws, keyPath stays "", and
     * seguranca stays null whichever of the two constructors fails. statusServico then fails at
     * seguranca.getToken(), and its catch prints that NullPointerException.
     */
    public static void main(String args[]) {
        String keyPath = "";
        Seguranca seguranca = null;

        try {
            Token token = new Token("certificado_real.pfx", "CERTIFICATE_PASSWORD");
            keyPath = "cte.keystore";
            seguranca = new Seguranca(token);
        } catch (KeyStoreException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        } catch (IOException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        } catch (CertificateException ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        }

        // These setters are called on the class, not on the seguranca instance. CTeBO's
        // constructor calls the same two setters with a different, absolute keystore path.
        Seguranca.setTsPath(keyPath);
        Seguranca.setTsPass("CHANGE_ME");

        statusServico(seguranca);
     

    }

    /**
     * Metodo responsável por verificar o status do serviço do SEFAZ
     */
    private static void statusServico(Seguranca seguranca) {


        try {

            // The request asks for the service status with version "1.03", tpAmb "2" and xServ
            // "STATUS". The reply is read back through the matching 1.03 JAXB type.
            TConsStatServ tConsStatServ = new TConsStatServ();
            tConsStatServ.setVersao("1.03");
            tConsStatServ.setTpAmb("2");
            tConsStatServ.setXServ("STATUS");

            // The factory is keyed by a state abbreviation, and "SP" picks the status service that
            // is queried here.
            StatusServico<TConsStatServ, TRetConsStatServ> statusServicoSP = new StatusServicoFactory<TConsStatServ, TRetConsStatServ>().getInstancia("SP");

            TRetConsStatServ retConsStatServ = new TRetConsStatServ();

            // verificar is given an empty TRetConsStatServ, and its return value replaces that
            // object, so the fields printed below come from what verificar returns. Any failure,
            // including a null seguranca passed from main, lands in the catch, which prints the
            // message and stack trace instead of propagating.
            retConsStatServ = statusServicoSP.verificar(tConsStatServ, retConsStatServ, seguranca.getToken(), true);

            System.out.println("------------------ Status ------------------");
            System.out.println("Versão " + retConsStatServ.getVersao());
            System.out.println("TpAmb " + retConsStatServ.getTpAmb());
            System.out.println("Aplicação " + retConsStatServ.getVerAplic());
            System.out.println("status " + retConsStatServ.getCStat());
            System.out.println("motivo " + retConsStatServ.getXMotivo());

        } catch (Exception e) {
            System.out.println("ERRO: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the receipt number (nRec) from the reception reply, or null when there is no reply.
     * Nothing here assigns retEnviCTe after its null start. So after the 15-second sleep the 999
     * check below always throws, the catch prints it, and the method returns null.
     */
    private static String recepcao(Seguranca seguranca) {
        TRetEnviCTe retEnviCTe = null;

        try {

            // The instance is discarded, so only its constructor's static setup has effect: CUF
            // "26" and the trust-store path and password.
            new CTeBO();

            //Aguarda o processamento do lote
            Thread.sleep(15000);

            // A missing reply is turned into a SefazException with cStat "999", so it takes the
            // same catch-and-print path as any other failure.
            if (retEnviCTe == null) {
                // Mensagem: Erro desconhecido. Cstat: 999
                throw new SefazException("999", "Erro desconhecido");
            }

            /////////////// imprime parametros retorno
            System.out.println("------------------ Recepcao Pe ------------------");
            System.out.println("retorno versao: " + retEnviCTe.getVersao());
            System.out.println("retorno tpAmb: " + retEnviCTe.getTpAmb().toString());
            System.out.println("retorno VerAplic: " + retEnviCTe.getVerAplic());
            System.out.println("retorno CStat: " + retEnviCTe.getCStat());
            System.out.println("retorno xmotivo: " + retEnviCTe.getXMotivo());
            System.out.println("retorno cUF: " + retEnviCTe.getCUF());
            System.out.println("retorno infRec nrec: " + retEnviCTe.getInfRec().getNRec());
            System.out.println("retorno infRec DhRecbto: " + retEnviCTe.getInfRec().getDhRecbto());
            System.out.println("retorno infRec tmed: " + retEnviCTe.getInfRec().getTMed());

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
        //OBTENDO O NUMERO DO RECIBO
        return retEnviCTe != null ? retEnviCTe.getInfRec().getNRec() : null;
    }

    /**
     * Same shape as recepcao without the wait: new CTeBO() for its static setup, then a null check
     * on retCancCTe, which nothing here assigns. The 999 exception is therefore raised and logged
     * at SEVERE through java.util.logging instead of printed to stdout.
     */
    private static void cancelamento(Seguranca seguranca) {
        TRetCancCTe retCancCTe = null;

        try {

            new CTeBO();

            if (retCancCTe == null) {
                // Mensagem: Erro desconhecido. Cstat: 999
                throw new SefazException("999", "Erro desconhecido");
            }
            System.out.println("------------------ Cancelamento ------------------");
            System.out.println("retorno versao: " + retCancCTe.getVersao());
            System.out.println("retorno id: " + retCancCTe.getInfCanc().getId().toString());
            System.out.println("retorno tpAmb: " + retCancCTe.getInfCanc().getTpAmb().toString());
            System.out.println("retorno VerAplic: " + retCancCTe.getInfCanc().getVerAplic());
            System.out.println("retorno CStat: " + retCancCTe.getInfCanc().getCStat());
            System.out.println("retorno xmotivo: " + retCancCTe.getInfCanc().getXMotivo());
            System.out.println("retorno cUF: " + retCancCTe.getInfCanc().getCUF());
            System.out.println("retorno nrec: " + retCancCTe.getInfCanc().getChCTe());
            System.out.println("retorno DhRecbto: " + retCancCTe.getInfCanc().getDhRecbto());
            System.out.println("retorno NProtd: " + retCancCTe.getInfCanc().getNProt());
            // Only reached with a non-null reply. getInfCanc() and getSignature() are dereferenced
            // without checks, so a reply lacking either throws a NullPointerException, which the
            // catch logs.
            System.out.println("retorno SignatureValue: " + retCancCTe.getSignature().getSignatureValue());
            

        } catch (Exception ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Builds an empty TCancCTe and keeps it only in a local, so the method has no effect beyond
     * the constructor call. Any exception from that call is logged, not rethrown.
     */
    private static void cancelamentoPE(Seguranca seguranca) {
        TCancCTe cancCTe = null;

        try {
            cancCTe = new TCancCTe();

        } catch (Exception ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Metodo responsável pela consulta do retorno da recepção do lote de CT-e
     * a partir do número do recibo
     */
    private static void consultaRecepcao(String nRecibo, Seguranca seguranca) {

        TRetConsReciCTe retorno = null;

        // Builds a receipt query with the given nRec, tpAmb "1" and version "2.00" using the 1.03
        // JAXB types imported here. RetornoThread, by contrast, queries with version "1.04" and
        // tpAmb "2" through the v104 types. The request is not sent in this method.
        try {
            TConsReciCTe tConsReciCTe = new TConsReciCTe();
            tConsReciCTe.setNRec(nRecibo);
            tConsReciCTe.setTpAmb("1");
            tConsReciCTe.setVersao("2.00");

            // retorno is still null here, so the 999 exception is thrown and logged. The same
            // check also rejects a reply whose cStat is null.
            if (retorno == null || retorno.getCStat() == null) {
                // Mensagem: Erro desconhecido. Cstat: 999
                throw new SefazException("999", "Erro desconhecido");
            }

            /////////////// imprime parametros retorno
            System.out.println("------------------ consulta lote ------------------");
            System.out.println("retorno verssao: " + retorno.getVersao());
            System.out.println("retorno tpAmb: " + retorno.getTpAmb());
            System.out.println("retorno VerAplic: " + retorno.getVerAplic());
            System.out.println("retorno CStat: " + retorno.getCStat());
            System.out.println("retorno xmotivo: " + retorno.getXMotivo());
            System.out.println("retorno cuf: " + retorno.getCUF());

            // Prints one block per protocol in the reply, each preceded by a separator line. The
            // labels say protNFe, but the values come from TProtCTe entries.
            for (TProtCTe protCTe : retorno.getProtCTe()) {
                System.out.println(" ---------------- consulta ------------------ ");
                System.out.println("protNFe versao " + protCTe.getVersao());
                System.out.println("protNFe InfProt CStat " + protCTe.getInfProt().getCStat());
                System.out.println("protNFe InfProt ChNFe " + protCTe.getInfProt().getChCTe());
                System.out.println("protNFe InfProt id " + protCTe.getInfProt().getId());
                System.out.println("protNFe InfProt nprot " + protCTe.getInfProt().getNProt());
                System.out.println("protNFe InfProt tpamb " + protCTe.getInfProt().getTpAmb());
                System.out.println("protNFe InfProt verApl " + protCTe.getInfProt().getVerAplic());
                System.out.println("protNFe InfProt xmot " + protCTe.getInfProt().getXMotivo());
            }


        } catch (Exception ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Metodo responsável pela consulta do retorno da recepção do lote de CT-e
     * a partir do número do recibo
     */
    private static void consultaRecepcaoPernambuco(String nRecibo, Seguranca seguranca) {

        // Same request-building and printing flow as consultaRecepcao. retorno is likewise never
        // assigned, so this method also ends in the logged 999 exception.
        TRetConsReciCTe retorno = null;

        try {
            TConsReciCTe tConsReciCTe = new TConsReciCTe();
            tConsReciCTe.setNRec(nRecibo);
            // Differs from consultaRecepcao only in tpAmb "2", in printing no separator line for
            // each protocol and in printing the xmot line twice.
            tConsReciCTe.setTpAmb("2");
            tConsReciCTe.setVersao("2.00");

            if (retorno == null || retorno.getCStat() == null) {
                // Mensagem: Erro desconhecido. Cstat: 999
                throw new SefazException("999", "Erro desconhecido");
            }

            /////////////// imprime parametros retorno
            System.out.println("------------------ consulta lote ------------------");
            System.out.println("retorno verssao: " + retorno.getVersao());
            System.out.println("retorno tpAmb: " + retorno.getTpAmb());
            System.out.println("retorno VerAplic: " + retorno.getVerAplic());
            System.out.println("retorno CStat: " + retorno.getCStat());
            System.out.println("retorno xmotivo: " + retorno.getXMotivo());
            System.out.println("retorno cuf: " + retorno.getCUF());

            /////////////// imprime parametros retorno protNFe
            for (TProtCTe protCTe : retorno.getProtCTe()) {
                System.out.println("protNFe versao " + protCTe.getVersao());
                System.out.println("protNFe InfProt CStat " + protCTe.getInfProt().getCStat());
                System.out.println("protNFe InfProt ChNFe " + protCTe.getInfProt().getChCTe());
                System.out.println("protNFe InfProt id " + protCTe.getInfProt().getId());
                System.out.println("protNFe InfProt nprot " + protCTe.getInfProt().getNProt());
                System.out.println("protNFe InfProt tpamb " + protCTe.getInfProt().getTpAmb());
                System.out.println("protNFe InfProt verApl " + protCTe.getInfProt().getVerAplic());
                System.out.println("protNFe InfProt xmot " + protCTe.getInfProt().getXMotivo());
                System.out.println("protNFe InfProt xmot " + protCTe.getInfProt().getXMotivo());
            }


        } catch (Exception ex) {
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
