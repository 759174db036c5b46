/*
 * Stand-in for the maker's eutil library (not in this repo, served by no registry): TLS client
 * authentication with the token's key for Axis2's HTTPS transport (commons-httpclient), trusting
 * the certificates of the truststore set by setTsPath/setTsPass.
 */
package br.com.selsario.eutil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

public class Seguranca {

    private static String tsPath;
    private static String tsPass;

    private final Token token;
    private final String protocolo;

    public Seguranca(Token token) {
        this(token, "TLS");
    }

    public Seguranca(Token token, String protocolo) {
        this.token = token;
        this.protocolo = protocolo;
    }

    public static void setTsPath(String tsPath) {
        Seguranca.tsPath = tsPath;
    }

    public static void setTsPass(String tsPass) {
        Seguranca.tsPass = tsPass;
    }

    public Token getToken() {
        return token;
    }

    /**
     * Registers, for every HTTPS call of the JVM, a socket factory that presents the token's
     * certificate and trusts the truststore. The end point only says which port to use.
     */
    public void autenticar(String endPoint) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(token.getKeyStore(), token.getSenha());
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(tsPath)) {
                trust.load(in, tsPass.toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext context = SSLContext.getInstance(protocolo);
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            int porta = new java.net.URL(endPoint).getPort();
            Protocol.registerProtocol("https", new Protocol("https", new Fabrica(context.getSocketFactory()), porta < 0 ? 443 : porta));
        } catch (java.security.GeneralSecurityException ex) {
            throw new KeyStoreException(ex);
        }
    }

    /** Undoes autenticar: HTTPS goes back to the JVM's defaults. */
    public void removerTrust() {
        Protocol.unregisterProtocol("https");
    }

    private static class Fabrica implements SecureProtocolSocketFactory {

        private final SSLSocketFactory factory;

        Fabrica(SSLSocketFactory factory) {
            this.factory = factory;
        }

        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return factory.createSocket(socket, host, port, autoClose);
        }

        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
            return factory.createSocket(host, port, localAddress, localPort);
        }

        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params) throws IOException {
            Socket socket = factory.createSocket();
            socket.bind(localAddress == null ? null : new InetSocketAddress(localAddress, localPort));
            socket.connect(new InetSocketAddress(host, port), params.getConnectionTimeout());
            return socket;
        }

        public Socket createSocket(String host, int port) throws IOException {
            return factory.createSocket(host, port);
        }
    }
}
