/*
 * Stand-in for the maker's eutil library (not in this repo, served by no registry): the A1
 * certificate of the emitter, read from a PKCS#12 file.
 */
package br.com.selsario.eutil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class Token {

    private final KeyStore keyStore;
    private final char[] senha;
    private final String alias;

    public Token(String caminhoPfx, String senha) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        this.senha = senha.toCharArray();
        keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(caminhoPfx)) {
            keyStore.load(in, this.senha);
        }
        String primeiro = null;
        for (String a : java.util.Collections.list(keyStore.aliases())) {
            if (keyStore.isKeyEntry(a)) {
                primeiro = a;
                break;
            }
        }
        alias = primeiro;
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    public char[] getSenha() {
        return senha;
    }

    public PrivateKey getPrivateKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        return (PrivateKey) keyStore.getKey(alias, senha);
    }

    public X509Certificate getCertificate() throws KeyStoreException {
        return (X509Certificate) keyStore.getCertificate(alias);
    }
}
