package br.com.selsario.gwcte;

import br.com.selsario.eutil.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Assina os documentos do CT-e com o certificado do token: assinatura XMLDSig envelopada de cada
 * elemento informado (infCte, infInut, infEvento, infCanc), referência "#" + Id, C14N, RSA-SHA1
 * com resumo SHA1 e o certificado X509 em KeyInfo. A assinatura é o último filho do pai do
 * elemento assinado.
 */
public class Assinadora {

    private static final String NAMESPACE_CTE = "http://www.portalfiscal.inf.br/cte";

    private final Token token;

    public Assinadora(Token token) {
        this.token = token;
    }

    public String assinarEnviCTe(String xml) throws Exception {
        return assinar(xml, "infCte");
    }

    public String assinarInutCte(String xml) throws Exception {
        return assinar(xml, "infInut");
    }

    public String assinarEnviEvento(String xml) throws Exception {
        return assinar(xml, "infEvento");
    }

    /**
     * Um documento sem infCanc volta como veio.
     */
    public String assinarCancCte(String xml) throws Exception {
        return assinar(xml, "infCanc");
    }

    private String assinar(String xml, String elemento) throws Exception {
        Document document = Apoio.toElement(xml).getOwnerDocument();
        NodeList nodes = document.getElementsByTagNameNS(NAMESPACE_CTE, elemento);
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        List<Transform> transforms = new ArrayList<>();
        transforms.add(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null));
        transforms.add(fac.newTransform(CanonicalizationMethod.INCLUSIVE, (TransformParameterSpec) null));
        KeyInfoFactory kif = fac.getKeyInfoFactory();
        KeyInfo keyInfo = kif.newKeyInfo(Collections.singletonList(kif.newX509Data(Collections.singletonList(token.getCertificate()))));
        for (int i = 0; i < nodes.getLength(); i++) {
            Element inf = (Element) nodes.item(i);
            inf.setIdAttribute("Id", true);
            Reference ref = fac.newReference("#" + inf.getAttribute("Id"), fac.newDigestMethod(DigestMethod.SHA1, null), transforms, null, null);
            SignedInfo si = fac.newSignedInfo(fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                    fac.newSignatureMethod(SignatureMethod.RSA_SHA1, null), Collections.singletonList(ref));
            fac.newXMLSignature(si, keyInfo).sign(new DOMSignContext(token.getPrivateKey(), inf.getParentNode()));
        }
        return Apoio.nodeToString(document);
    }
}
