/*
 * Maps the retDistDFeInt response to and from Java through JAXB field access. The top object keeps
 * the status values and NSU counters as plain text, with versao as an attribute. It may hold one
 * loteDistDFeInt batch whose docZip list carries the returned documents. Each docZip turns its
 * element text into a byte array and keeps its NSU and schema attributes, and nothing in these
 * classes decompresses those bytes.
 */
package br.com.selsario.gwcte.jaxb.v200;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/** DF-e distribution answer; each docZip holds a gzipped document in base64. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetDistDFeInt", propOrder = {
    "tpAmb",
    "verAplic",
    "cStat",
    "xMotivo",
    "dhResp",
    "ultNSU",
    "maxNSU",
    "loteDistDFeInt"
})
@XmlRootElement(name = "retDistDFeInt")
public class RetDistDFeInt {

    // All response values are kept as raw text, so leading zeros survive. A caller comparing
    // ultNSU with maxNSU must parse them first: String comparison of "99" and "100" puts "100"
    // first.
    protected String tpAmb;
    protected String verAplic;
    protected String cStat;
    protected String xMotivo;
    protected String dhResp;
    protected String ultNSU;
    protected String maxNSU;
    // This field is null when the response has no loteDistDFeInt element, since nothing here
    // creates it lazily, unlike the docZip list.
    protected LoteDistDFeInt loteDistDFeInt;
    // The annotation writes versao on the retDistDFeInt start tag rather than as a child element,
    // which is why it is not in propOrder.
    @XmlAttribute(name = "versao")
    protected String versao;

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

    public String getDhResp() {
        return dhResp;
    }

    public void setDhResp(String value) {
        this.dhResp = value;
    }

    public String getUltNSU() {
        return ultNSU;
    }

    public void setUltNSU(String value) {
        this.ultNSU = value;
    }

    public String getMaxNSU() {
        return maxNSU;
    }

    public void setMaxNSU(String value) {
        this.maxNSU = value;
    }

    public LoteDistDFeInt getLoteDistDFeInt() {
        return loteDistDFeInt;
    }

    public void setLoteDistDFeInt(LoteDistDFeInt value) {
        this.loteDistDFeInt = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // This is an anonymous type, so it appears only as the loteDistDFeInt child of retDistDFeInt.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "docZip"
    })
    public static class LoteDistDFeInt {

        // Each docZip element adds one entry here in document order.
        protected List<DocZip> docZip;

        // The first call stores a new empty list, so callers never get null. The list returned is
        // the live field, so adding to it changes what is marshalled, and there is no setter to
        // replace it.
        public List<DocZip> getDocZip() {
            if (docZip == null) {
                docZip = new ArrayList<>();
            }
            return this.docZip;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DocZip {

            // With @XmlValue on a byte[], the element text is treated as base64Binary:
            // unmarshalling decodes it into these bytes and marshalling encodes them back, with no
            // decompression in between.
            @XmlValue
            protected byte[] value;
            // NSU and schema are attributes of docZip, so propOrder lists only value.
            @XmlAttribute(name = "NSU")
            protected String nsu;
            @XmlAttribute(name = "schema")
            protected String schema;

            public byte[] getValue() {
                return value;
            }

            public void setValue(byte[] value) {
                this.value = value;
            }

            public String getNSU() {
                return nsu;
            }

            public void setNSU(String value) {
                this.nsu = value;
            }

            public String getSchema() {
                return schema;
            }

            public void setSchema(String value) {
                this.schema = value;
            }
        }
    }
}
