package br.com.selsario.gwcte;

import br.com.selsario.eutil.Seguranca;
import br.com.selsario.eutil.Token;

/**
 * Makes the certificates in target/certificados, starts the SEFAZ stand-in once and gives the
 * client's token, as a caller of the library sets them up.
 */
public class Sefaz {

    private static final String PASTA = "target/certificados";
    private static Token token;

    public static synchronized Token token() throws Exception {
        if (token == null) {
            if (new ProcessBuilder("bash", "stubs/certificados.sh", PASTA).inheritIO().start().waitFor() != 0) {
                throw new IllegalStateException("certificados.sh failed");
            }
            sefaz.Servidor.iniciar(PASTA);
            Seguranca.setTsPath(PASTA + "/cte.keystore");
            Seguranca.setTsPass("CHANGE_ME");
            token = new Token(PASTA + "/certificado_real.pfx", "CERTIFICATE_PASSWORD");
        }
        return token;
    }

    /** A call to the library, as a caller makes it. */
    public interface Chamada {
        void executar() throws Exception;
    }

    /**
     * Makes the call with the truststore path pointing at a file that is not there, and returns
     * what it threw, or null when it returned.
     */
    public static Exception semTruststore(Chamada chamada) throws Exception {
        token();
        Seguranca.setTsPath(PASTA + "/inexistente.keystore");
        try {
            chamada.executar();
            return null;
        } catch (Exception ex) {
            return ex;
        } finally {
            Seguranca.setTsPath(PASTA + "/cte.keystore");
        }
    }
}
