// Stand-in for the SEFAZ CT-e web services (SOAP 1.2 over HTTPS, client certificate required), for runs and tests on this machine.
package sefaz;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Answers every CT-e operation from what it was sent; the state (lots, CT-e, NSU) lives in memory. */
public class Servidor {

    static final String CTE = "http://www.portalfiscal.inf.br/cte", DS = "http://www.w3.org/2000/09/xmldsig#";
    static final String WSDL = CTE + "/wsdl/";
    private static HttpsServer servidor;
    /**
     * Lots, authorized CT-e and the NSU sequence live only in these maps for the life of the JVM,
     * so a restart forgets every receipt, key and NSU, whereas SEFAZ keeps them.
     */
    private static final Map<String, List<Doc>> lotes = new HashMap<>();
    private static final Map<String, Doc> ctes = new HashMap<>();
    private static final List<Doc> nsus = new ArrayList<>();
    private static long seq = System.currentTimeMillis() % 100_000_000_000L;

    /** A CT-e sent in a lot and what became of it. */
    static class Doc {
        String cte, chave, cnpj, digVal, versao, tpAmb, verAplic, dh, cStat, xMotivo, nProt, nsu;
        boolean cancelado;
    }

    private final Element p;
    private final String versao, tpAmb, host, cUF, dh;

    Servidor(Element p, String host, String cUF) {
        this.p = p;
        this.host = host;
        this.cUF = cUF != null ? cUF : texto(p, "cUF");
        versao = p.getAttribute("versao");
        tpAmb = texto(p, "tpAmb");
        dh = ZonedDateTime.now(ZoneId.of("America/Sao_Paulo")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"));
    }

    public static void main(String[] args) {
        iniciar(args.length > 0 ? args[0] : ".");
        System.out.println("SEFAZ stand-in on https://127.0.0.1:443");
    }

    /** Starts the server once per JVM with sefaz.p12 and sefaz-clientes.p12 (password CHANGE_ME) of the folder. */
    public static synchronized void iniciar(String pasta) {
        if (servidor != null) return;
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(carregar(pasta + "/sefaz.p12"), "CHANGE_ME".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(carregar(pasta + "/sefaz-clientes.p12"));
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                @Override
                public void configure(HttpsParameters hp) {
                    SSLParameters sp = ssl.getDefaultSSLParameters();
                    sp.setNeedClientAuth(true);
                    hp.setSSLParameters(sp);
                }
            });
            s.createContext("/", Servidor::atender);
            s.start();
            servidor = s;
        } catch (Exception e) {
            throw new IllegalStateException("SEFAZ stand-in did not start: " + e, e);
        }
    }

    private static KeyStore carregar(String arquivo) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(arquivo)) {
            ks.load(in, "CHANGE_ME".toCharArray());
        }
        return ks;
    }

    private static synchronized void atender(HttpExchange ex) throws java.io.IOException {
        String corpo;
        int status = 200;
        try {
            if (!ex.getRequestMethod().equals("POST")) throw new IllegalArgumentException("POST only");
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
            Element cab = filho(env, "Header"), pedido = procurar(filho(env, "Body"));
            if (pedido == null) throw new IllegalArgumentException("no CT-e message in the SOAP Body");
            // the payload alone, so that the envelope's namespace declarations stay out of the C14N
            Document d = f.newDocumentBuilder().newDocument();
            d.appendChild(d.importNode(pedido, true));
            d.normalizeDocument();
            NodeList uf = cab == null ? null : cab.getElementsByTagNameNS("*", "cUF");
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? ex.getLocalAddress().getHostString() : host.replaceFirst(":\\d+$", "");
            corpo = new Servidor(d.getDocumentElement(), host, uf == null || uf.getLength() == 0 ? null : uf.item(0).getTextContent().trim()).responder();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            corpo = "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                    + esc(String.valueOf(e)) + "</soap:Text></soap:Reason></soap:Fault>";
        }
        byte[] b = ("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>" + corpo
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** The content of the SOAP Body for the payload's operation. */
    String responder() throws Exception {
        // Any payload in the CT-e namespace is dispatched by its root name alone, and no XSD is
        // checked, whereas SEFAZ rejects a message that fails its schema.
        String raiz = p.getLocalName();
        switch (raiz) {
            case "consStatServCte":
                return res("cteStatusServicoCT", "CteStatusServico", "retConsStatServCte",
                        amb() + st("107", "Servico em Operacao") + t("cUF", cUF) + t("dhRecbto", dh) + t("tMed", "1"));
            case "enviCTe": {
                // The whole lot is judged here before the receipt is returned, so consReciCTe
                // never finds it still in processing, whereas SEFAZ processes lots asynchronously
                // and a receipt can be queried before its result is ready.
                String nRec = numero();
                List<Doc> lote = new ArrayList<>();
                for (Element cte : filhos(p, "CTe")) {
                    Element inf = filho(cte, "infCte");
                    Doc d = new Doc();
                    d.versao = inf == null || inf.getAttribute("versao").isEmpty() ? versao : inf.getAttribute("versao");
                    d.chave = inf == null ? "" : inf.getAttribute("Id").replaceFirst("^CTe", "");
                    d.cnpj = d.chave.length() == 44 ? d.chave.substring(6, 20) : null; // the key holds the emitter's CNPJ
                    NodeList dv = cte.getElementsByTagNameNS(DS, "DigestValue");
                    d.digVal = dv.getLength() == 0 ? null : dv.item(0).getTextContent().trim();
                    d.tpAmb = texto(cte, "tpAmb");
                    d.verAplic = host;
                    d.dh = dh;
                    d.cte = xml(cte);
                    if (!assinado(inf)) {
                        d.cStat = "297";
                        d.xMotivo = "Rejeicao: Assinatura difere do calculado";
                    } else if (ctes.containsKey(d.chave)) {
                        d.cStat = "204";
                        d.xMotivo = "Rejeicao: Duplicidade de CT-e";
                    } else {
                        d.cStat = "100";
                        d.xMotivo = "Autorizado o uso do CT-e";
                        d.nProt = numero();
                        d.nsu = String.format("%015d", nsus.size() + 1);
                        ctes.put(d.chave, d);
                        nsus.add(d);
                    }
                    lote.add(d);
                }
                lotes.put(nRec, lote);
                return res("cteRecepcaoLote", "CteRecepcao", "retEnviCte", t("tpAmb", tpAmb) + t("cUF", cUF) + t("verAplic", host)
                        + st("103", "Lote recebido com sucesso") + x("infRec", t("nRec", nRec) + t("dhRecbto", dh) + t("tMed", "1")));
            }
            case "consReciCTe": {
                String nRec = texto(p, "nRec");
                List<Doc> lote = lotes.get(nRec);
                return res("cteRetRecepcao", "CteRetRecepcao", "retConsReciCTe", amb() + t("nRec", nRec)
                        + (lote == null ? st("106", "Lote nao localizado") + t("cUF", cUF)
                        : st("104", "Lote processado") + t("cUF", cUF) + lote.stream().map(Servidor::prot).collect(Collectors.joining())));
            }
            case "consSitCTe": {
                Doc d = ctes.get(texto(p, "chCTe"));
                return res("cteConsultaCT", "CteConsulta", "retConsSitCTe", amb()
                        + (d == null ? st("217", "Rejeicao: CT-e nao consta na base de dados da SEFAZ") + t("cUF", cUF)
                        : (d.cancelado ? st("101", "Cancelamento de CT-e homologado") : st(d.cStat, d.xMotivo)) + t("cUF", cUF) + prot(d)));
            }
            case "inutCTe": {
                Element inf = filho(p, "infInut");
                String ini = texto(inf, "nCTIni"), fin = texto(inf, "nCTFin"), nProt = null, st;
                if (!assinado(inf)) st = st("297", "Rejeicao: Assinatura difere do calculado");
                else if (ini == null || fin == null || Long.parseLong(ini) > Long.parseLong(fin))
                    st = st("220", "Rejeicao: Faixa de numeracao invalida");
                else {
                    nProt = numero();
                    st = st("102", "Inutilizacao de numero homologado");
                }
                return res("cteInutilizacaoCT", "CteInutilizacao", "retInutCTe", x("infInut" + id("ID", nProt), amb() + st + t("cUF", cUF)
                        + t("ano", texto(inf, "ano")) + t("CNPJ", texto(inf, "CNPJ")) + t("mod", texto(inf, "mod")) + t("serie", texto(inf, "serie"))
                        + t("nCTIni", ini) + t("nCTFin", fin) + t("dhRecbto", dh) + t("nProt", nProt)));
            }
            case "eventoCTe": {
                Element inf = filho(p, "infEvento");
                String ch = texto(inf, "chCTe"), tp = texto(inf, "tpEvento"), nProt = null, st;
                Doc d = ctes.get(ch);
                if (!assinado(inf)) st = st("297", "Rejeicao: Assinatura difere do calculado");
                else if (d == null) st = st("217", "Rejeicao: CT-e nao consta na base de dados da SEFAZ");
                else {
                    nProt = numero();
                    st = st("135", "Evento registrado e vinculado a CT-e");
                    // Any tpEvento and nSeqEvento are accepted, and a repeated event is registered
                    // again with a new protocol, whereas SEFAZ validates each event against its
                    // rules and the CT-e's state; only 110111 changes the stored CT-e here.
                    d.cancelado |= "110111".equals(tp);
                }
                return res("cteRecepcaoEvento", "CteRecepcaoEvento", "retEventoCTe", x("infEvento" + id("ID", nProt), amb()
                        + t("cOrgao", texto(inf, "cOrgao")) + st + t("chCTe", ch) + t("tpEvento", tp) + t("xEvento", texto(inf, "descEvento"))
                        + t("nSeqEvento", texto(inf, "nSeqEvento")) + t("dhRegEvento", dh) + t("nProt", nProt)));
            }
            case "cancCTe": {
                Element inf = filho(p, "infCanc");
                String ch = texto(inf, "chCTe"), nProt = null, st;
                Doc d = ctes.get(ch);
                if (!assinado(inf)) st = st("297", "Rejeicao: Assinatura difere do calculado");
                else if (d == null) st = st("217", "Rejeicao: CT-e nao consta na base de dados da SEFAZ");
                else {
                    nProt = numero();
                    st = st("101", "Cancelamento de CT-e homologado");
                    // A CT-e that is already cancelled is cancelled again with a new protocol
                    // here, whereas SEFAZ rejects a second cancellation.
                    d.cancelado = true;
                }
                return res("cteCancelamentoCT", "CteCancelamento", "retCancCTe", x("infCanc" + id("ID", nProt),
                        amb() + st + t("cUF", cUF) + t("chCTe", ch) + t("dhRecbto", dh) + t("nProt", nProt)));
            }
            case "distDFeInt": {
                String cnpj = texto(p, "CNPJ"), nsu = texto(p, "NSU"), pedido = texto(p, "ultNSU");
                long ult = pedido == null || pedido.isEmpty() ? 0 : Long.parseLong(pedido);
                // Only CT-e whose key carries the requested CNPJ as emitter are distributed,
                // whereas SEFAZ also distributes documents in which that CNPJ takes part in other
                // roles, such as the taker.
                List<Doc> dele = nsus.stream().filter(d -> d.cnpj != null && d.cnpj.equals(cnpj)).collect(Collectors.toList());
                List<Doc> envio = dele.stream().filter(d -> nsu != null ? Long.parseLong(d.nsu) == Long.parseLong(nsu) : Long.parseLong(d.nsu) > ult)
                        .limit(50).collect(Collectors.toList());
                StringBuilder docs = new StringBuilder();
                for (Doc d : envio) docs.append("<docZip NSU=\"").append(d.nsu).append("\" schema=\"procCTe_v").append(esc(d.versao)).append(".xsd\">")
                        .append(gzip("<cteProc xmlns=\"" + CTE + "\" versao=\"" + esc(d.versao) + "\">" + d.cte + prot(d) + "</cteProc>")).append("</docZip>");
                String ret = raiz("retDistDFeInt", amb() + (envio.isEmpty() ? st("137", "Nenhum documento localizado") : st("138", "Documento localizado"))
                        + t("dhResp", dh) + t("ultNSU", envio.isEmpty() ? String.format("%015d", ult) : envio.get(envio.size() - 1).nsu)
                        + t("maxNSU", dele.isEmpty() ? String.format("%015d", 0) : dele.get(dele.size() - 1).nsu)
                        + (envio.isEmpty() ? "" : x("loteDistDFeInt", docs.toString())));
                return "<cteDistDFeInteresseResponse xmlns=\"" + WSDL + "CTeDistribuicaoDFe\">" + x("cteDistDFeInteresseResult", ret) + "</cteDistDFeInteresseResponse>";
            }
            default:
                return res(raiz, "Desconhecido", "ret" + raiz, amb() + st("999", "Rejeicao: Erro nao catalogado (" + raiz + ")"));
        }
    }

    /** The result element of the service wrapping the return document. */
    private String res(String op, String servico, String ret, String conteudo) {
        return "<" + op + "Result xmlns=\"" + WSDL + servico + "\">" + raiz(ret, conteudo) + "</" + op + "Result>";
    }

    private String raiz(String nome, String conteudo) {
        return "<" + nome + " xmlns=\"" + CTE + "\" versao=\"" + esc(versao) + "\">" + conteudo + "</" + nome + ">";
    }

    private String amb() {
        return t("tpAmb", tpAmb) + t("verAplic", host);
    }

    /** A new 15-digit number (receipts and protocols): state code, year, sequence. */
    private String numero() {
        String uf = cUF != null && cUF.matches("\\d{2}") ? cUF : "91";
        return uf + dh.substring(2, 4) + String.format("%011d", ++seq % 100_000_000_000L);
    }

    private static String prot(Doc d) {
        return x("protCTe versao=\"" + esc(d.versao) + "\"", x("infProt" + id("CTe", d.nProt), t("tpAmb", d.tpAmb) + t("verAplic", d.verAplic)
                + t("chCTe", d.chave) + t("dhRecbto", d.dh) + t("nProt", d.nProt) + t("digVal", d.digVal) + st(d.cStat, d.xMotivo)));
    }

    /** Whether the Signature beside {@code inf} signs it (Reference "#"+Id), checked with its KeyInfo certificate. */
    private static boolean assinado(Element inf) {
        // Only the certificate inside the signature's own KeyInfo is used to verify it; its chain,
        // its validity and its match with the emitter's CNPJ are not checked, all of which SEFAZ
        // checks.
        try {
            Element sig = null;
            for (Element e : filhos(inf.getParentNode(), "Signature")) if (DS.equals(e.getNamespaceURI())) sig = e;
            if (sig == null) return false;
            inf.setIdAttributeNS(null, "Id", true);
            DOMValidateContext c = new DOMValidateContext(new KeySelector() {
                @Override
                public KeySelectorResult select(KeyInfo ki, Purpose pp, AlgorithmMethod m, XMLCryptoContext cc) throws KeySelectorException {
                    for (Object o : ki == null ? List.of() : ki.getContent())
                        if (o instanceof X509Data) for (Object x : ((X509Data) o).getContent())
                            if (x instanceof X509Certificate) return ((X509Certificate) x)::getPublicKey;
                    throw new KeySelectorException("no X509Certificate in KeyInfo");
                }
            }, sig);
            c.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE); // CT-e signs with RSA-SHA1
            XMLSignature s = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(c);
            List<?> refs = s.getSignedInfo().getReferences();
            return refs.size() == 1 && ("#" + inf.getAttribute("Id")).equals(((Reference) refs.get(0)).getURI()) && s.validate(c);
        } catch (Exception e) {
            return false;
        }
    }

    private static Element procurar(Node n) {
        if (n == null) return null;
        if (n instanceof Element && CTE.equals(n.getNamespaceURI())) return (Element) n;
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            Element e = procurar(c);
            if (e != null) return e;
        }
        return null;
    }

    private static List<Element> filhos(Node pai, String nome) {
        List<Element> l = new ArrayList<>();
        for (Node c = pai == null ? null : pai.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && nome.equals(c.getLocalName())) l.add((Element) c);
        return l;
    }

    private static Element filho(Node pai, String nome) {
        List<Element> l = filhos(pai, nome);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Text of the first element {@code nome} (CT-e namespace) inside {@code e}, or null. */
    private static String texto(Element e, String nome) {
        NodeList l = e == null ? null : e.getElementsByTagNameNS(CTE, nome);
        return l == null || l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    private static String xml(Node n) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(n), new StreamResult(w));
        return w.toString();
    }

    private static String gzip(String s) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(b)) {
            z.write(s.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(b.toByteArray());
    }

    private static String id(String prefixo, String nProt) {
        return nProt == null ? "" : " Id=\"" + prefixo + nProt + "\"";
    }

    private static String st(String cStat, String xMotivo) {
        return t("cStat", cStat) + t("xMotivo", xMotivo);
    }

    private static String t(String nome, String valor) {
        return valor == null ? "" : "<" + nome + ">" + esc(valor) + "</" + nome + ">";
    }

    private static String x(String tag, String conteudo) {
        return "<" + tag + ">" + conteudo + "</" + tag.split(" ")[0] + ">";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
