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
}
