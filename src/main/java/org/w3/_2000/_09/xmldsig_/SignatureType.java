/*
 * Binds an XML-DSig Signature element for the CT-e documents, holding SignedInfo, SignatureValue
 * and KeyInfo in that order, plus an Id attribute. The nested types mirror the signature tree down
 * to the digest and certificate bytes and have no accessors, so JAXB fills and writes their fields
 * directly. Only signatureValue is exposed through a getter and a setter.
 */
package org.w3._2000._09.xmldsig_;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Assinatura XML (ds:Signature) na forma restrita do leiaute do CT-e: SignedInfo com uma
 * Reference, SignatureValue e o certificado X509 em KeyInfo. Os tipos aninhados só guardam o
 * conteúdo para que o documento assinado volte ao XML como foi lido.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType", propOrder = {"signedInfo", "signatureValue", "keyInfo"})
public class SignatureType {

    @XmlElement(name = "SignedInfo", required = true)
    protected SignedInfo signedInfo;
    @XmlElement(name = "SignatureValue", required = true)
    protected SignatureValueType signatureValue;
    @XmlElement(name = "KeyInfo", required = true)
    protected KeyInfo keyInfo;
    @XmlAttribute(name = "Id")
    protected String id;

    public SignatureValueType getSignatureValue() {
        return signatureValue;
    }

    public void setSignatureValue(SignatureValueType value) {
        this.signatureValue = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"canonicalizationMethod", "signatureMethod", "reference"})
    public static class SignedInfo {

        @XmlElement(name = "CanonicalizationMethod", required = true)
        protected Algoritmo canonicalizationMethod;
        @XmlElement(name = "SignatureMethod", required = true)
        protected Algoritmo signatureMethod;
        @XmlElement(name = "Reference", required = true)
        protected Reference reference;
        @XmlAttribute(name = "Id")
        protected String id;
    }

    // Shared by CanonicalizationMethod, SignatureMethod, DigestMethod and each Transform, since
    // each of these elements carries only an Algorithm attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Algoritmo {

        @XmlAttribute(name = "Algorithm", required = true)
        protected String algorithm;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"transforms", "digestMethod", "digestValue"})
    public static class Reference {

        // Has no required flag, so a null value writes no Transforms element.
        @XmlElement(name = "Transforms")
        protected Transforms transforms;
        @XmlElement(name = "DigestMethod", required = true)
        protected Algoritmo digestMethod;
        // Base64 text in the XML becomes raw bytes here by JAXB default and is encoded back when
        // marshalled.
        @XmlElement(name = "DigestValue", required = true)
        protected byte[] digestValue;
        @XmlAttribute(name = "Id")
        protected String id;
        @XmlAttribute(name = "URI")
        protected String uri;
        @XmlAttribute(name = "Type")
        protected String type;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"transform"})
    public static class Transforms {

        // Initialized with the object, so reading or adding needs no null check; an empty list
        // writes no Transform element.
        @XmlElement(name = "Transform", required = true)
        protected List<Algoritmo> transform = new ArrayList<>();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"x509Data"})
    public static class KeyInfo {

        @XmlElement(name = "X509Data", required = true)
        protected X509Data x509Data;
        @XmlAttribute(name = "Id")
        protected String id;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"x509Certificate"})
    public static class X509Data {

        // Holds the decoded certificate bytes; JAXB encodes them to base64 on output.
        @XmlElement(name = "X509Certificate", required = true)
        protected byte[] x509Certificate;
    }
}
