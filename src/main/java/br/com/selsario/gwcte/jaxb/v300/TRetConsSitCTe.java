/*
 * Maps the reply to a CT-e status query from a retConsSitCTe root element. Header fields are bound
 * as strings. The protocol and each event record are held as raw DOM elements inside ProtCTe and
 * ProcEventoCTe, so their content is not bound to classes and is read with DOM calls or passed on
 * as XML.
 */
package br.com.selsario.gwcte.jaxb.v300;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/** Resposta da consulta da situação (retConsSitCTe); protocolo e eventos ficam como XML. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsSitCTe", propOrder = {"tpAmb", "verAplic", "cStat", "xMotivo", "cuf", "protCTe", "procEventoCTe"})
@XmlRootElement(name = "retConsSitCTe")
public class TRetConsSitCTe {

    @XmlAttribute(name = "versao")
    protected String versao;
    protected String tpAmb;
    protected String verAplic;
    protected String cStat;
    protected String xMotivo;
    @XmlElement(name = "cUF")
    protected String cuf;
    // A single protCTe element; null when the reply has none.
    protected ProtCTe protCTe;
    // Repeated procEventoCTe elements, one entry each in document order.
    protected List<ProcEventoCTe> procEventoCTe;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public String getVerAplic() {
        return verAplic;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public String getCStat() {
        return cStat;
    }

    public void setCStat(String value) {
        this.cStat = value;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

    public String getCUF() {
        return cuf;
    }

    public void setCUF(String value) {
        this.cuf = value;
    }

    public ProtCTe getProtCTe() {
        return protCTe;
    }

    public void setProtCTe(ProtCTe value) {
        this.protCTe = value;
    }

    // Lazily created so callers can iterate or add without a null check; an empty list marshals no
    // procEventoCTe element.
    public List<ProcEventoCTe> getProcEventoCTe() {
        if (procEventoCTe == null) {
            procEventoCTe = new ArrayList<>();
        }
        return this.procEventoCTe;
    }

    // Only the versao attribute is bound; every child element goes into any unchanged.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"any"})
    public static class ProtCTe {

        @XmlAttribute(name = "versao")
        protected String versao;
        // @XmlAnyElement without lax keeps each child as a DOM Element rather than mapping it to a
        // known class, with its own namespace and attributes intact.
        @XmlAnyElement
        protected List<Element> any;

        public String getVersao() {
            return versao;
        }

        public void setVersao(String value) {
            this.versao = value;
        }

        // Returns the live list, created on first use; for an empty protCTe element it is empty,
        // not null.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<>();
            }
            return this.any;
        }
    }

    // Same shape as ProtCTe: versao is bound and the children are kept as DOM elements in any.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"any"})
    public static class ProcEventoCTe {

        @XmlAttribute(name = "versao")
        protected String versao;
        @XmlAnyElement
        protected List<Element> any;

        public String getVersao() {
            return versao;
        }

        public void setVersao(String value) {
            this.versao = value;
        }

        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<>();
            }
            return this.any;
        }
    }
}
