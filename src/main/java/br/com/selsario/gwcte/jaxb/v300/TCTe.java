/*
 * Binds the CTe root element as a tree of nested static classes. TCTe holds infCte, infCTeSupl and
 * an optional xmldsig Signature. infCte branches into ide; the party blocks emit, rem, exped,
 * receb and dest; the imp block; and infCTeNorm with infCarga, infDoc, docAnt and infModal. Every
 * class uses JAXB field access with propOrder fixing child order, and each nested class is an
 * anonymous XML type whose element name comes from the field holding it. Single children are plain
 * fields that read null when absent, while repeated children are lists created lazily by their
 * getters. The modal payload under infModal stays an untyped DOM Element.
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

import org.w3._2000._09.xmldsig_.SignatureType;
import org.w3c.dom.Element;

/** CT-e 3.00 (infCte, infCTeSupl e a assinatura), com os campos que o código usa. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTe", propOrder = {"infCte", "infCTeSupl", "signature"})
@XmlRootElement(name = "CTe")
public class TCTe {

    // Null after unmarshalling a document without infCte; every path into the document data starts
    // here.
    protected InfCte infCte;
    // Written after infCte and before Signature; a null value writes nothing.
    protected InfCTeSupl infCTeSupl;
    // Signature uses the W3C xmldsig namespace explicitly, while the other elements take this
    // package's default namespace. Moving this field without its namespace attribute breaks
    // matching on unmarshal.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public InfCte getInfCte() {
        return infCte;
    }

    public void setInfCte(InfCte value) {
        this.infCte = value;
    }

    public InfCTeSupl getInfCTeSupl() {
        return infCTeSupl;
    }

    public void setInfCTeSupl(InfCTeSupl value) {
        this.infCTeSupl = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // Carries the Id attribute and eight child blocks in the listed order; Id is an attribute, so
    // propOrder does not name it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"ide", "emit", "rem", "exped", "receb", "dest", "imp", "infCTeNorm"})
    public static class InfCte {

        // Id is kept as plain text and written on the infCte element itself.
        @XmlAttribute(name = "Id")
        protected String id;
        // Each of these eight block fields stays null when its element is missing from the input,
        // and a null block is skipped on output. For example, getInfCte().getRem() is null for a
        // document without rem, so callers must null-check before descending.
        protected Ide ide;
        protected Emit emit;
        protected Rem rem;
        protected Exped exped;
        protected Receb receb;
        protected Dest dest;
        protected Imp imp;
        protected InfCTeNorm infCTeNorm;

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public Ide getIde() {
            return ide;
        }

        public void setIde(Ide value) {
            this.ide = value;
        }

        public Emit getEmit() {
            return emit;
        }

        public void setEmit(Emit value) {
            this.emit = value;
        }

        public Rem getRem() {
            return rem;
        }

        public void setRem(Rem value) {
            this.rem = value;
        }

        public Exped getExped() {
            return exped;
        }

        public void setExped(Exped value) {
            this.exped = value;
        }

        public Receb getReceb() {
            return receb;
        }

        public void setReceb(Receb value) {
            this.receb = value;
        }

        public Dest getDest() {
            return dest;
        }

        public void setDest(Dest value) {
            this.dest = value;
        }

        public Imp getImp() {
            return imp;
        }

        public void setImp(Imp value) {
            this.imp = value;
        }

        public InfCTeNorm getInfCTeNorm() {
            return infCTeNorm;
        }

        public void setInfCTeNorm(InfCTeNorm value) {
            this.infCTeNorm = value;
        }

        // Anonymous type for ide, with thirteen children in the listed order. CFOP and nCT are
        // renamed from the Java fields cfop and nct, and toma4 is the only nested block.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cfop", "nct", "tpAmb", "cMunEnv", "xMunEnv", "modal", "tpServ", "cMunIni", "xMunIni", "cMunFim", "xMunFim", "indIEToma", "toma4"})
        public static class Ide {

            @XmlElement(name = "CFOP")
            protected String cfop;
            // nCT keeps its text form, so leading zeros are preserved; parse it before arithmetic
            // or numeric comparison.
            @XmlElement(name = "nCT")
            protected String nct;
            protected String tpAmb;
            protected String cMunEnv;
            protected String xMunEnv;
            // modal is the text of its element as written; no code here connects it to infModal,
            // so the two are read separately.
            protected String modal;
            protected String tpServ;
            // cMunIni with xMunIni, and cMunFim with xMunFim, are separate Strings; setting one
            // field of a pair does not touch the other.
            protected String cMunIni;
            protected String xMunIni;
            protected String cMunFim;
            protected String xMunFim;
            // Any String set here is marshalled as given; this class enforces no allowed values.
            protected String indIEToma;
            // Null unless the document carries toma4, so readers must check it before calling its
            // getters.
            protected Toma4 toma4;

            public String getCFOP() {
                return cfop;
            }

            public void setCFOP(String value) {
                this.cfop = value;
            }

            public String getNCT() {
                return nct;
            }

            public void setNCT(String value) {
                this.nct = value;
            }

            public String getTpAmb() {
                return tpAmb;
            }

            public void setTpAmb(String value) {
                this.tpAmb = value;
            }

            public String getCMunEnv() {
                return cMunEnv;
            }

            public void setCMunEnv(String value) {
                this.cMunEnv = value;
            }

            public String getXMunEnv() {
                return xMunEnv;
            }

            public void setXMunEnv(String value) {
                this.xMunEnv = value;
            }

            public String getModal() {
                return modal;
            }

            public void setModal(String value) {
                this.modal = value;
            }

            public String getTpServ() {
                return tpServ;
            }

            public void setTpServ(String value) {
                this.tpServ = value;
            }

            public String getCMunIni() {
                return cMunIni;
            }

            public void setCMunIni(String value) {
                this.cMunIni = value;
            }

            public String getXMunIni() {
                return xMunIni;
            }

            public void setXMunIni(String value) {
                this.xMunIni = value;
            }

            public String getCMunFim() {
                return cMunFim;
            }

            public void setCMunFim(String value) {
                this.cMunFim = value;
            }

            public String getXMunFim() {
                return xMunFim;
            }

            public void setXMunFim(String value) {
                this.xMunFim = value;
            }

            public String getIndIEToma() {
                return indIEToma;
            }

            public void setIndIEToma(String value) {
                this.indIEToma = value;
            }

            public Toma4 getToma4() {
                return toma4;
            }

            public void setToma4(Toma4 value) {
                this.toma4 = value;
            }

            // Anonymous type for toma4, with the same CNPJ, IE, xNome, xFant, fone and address
            // layout as rem, using TEndereco for enderToma.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "xFant", "fone", "enderToma"})
            public static class Toma4 {

                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "IE")
                protected String ie;
                protected String xNome;
                protected String xFant;
                protected String fone;
                protected TEndereco enderToma;

                public String getCNPJ() {
                    return cnpj;
                }

                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                public String getIE() {
                    return ie;
                }

                public void setIE(String value) {
                    this.ie = value;
                }

                public String getXNome() {
                    return xNome;
                }

                public void setXNome(String value) {
                    this.xNome = value;
                }

                public String getXFant() {
                    return xFant;
                }

                public void setXFant(String value) {
                    this.xFant = value;
                }

                public String getFone() {
                    return fone;
                }

                public void setFone(String value) {
                    this.fone = value;
                }

                public TEndereco getEnderToma() {
                    return enderToma;
                }

                public void setEnderToma(TEndereco value) {
                    this.enderToma = value;
                }
            }
        }

        // Anonymous type for emit. Unlike the other party blocks, it has no CNPJ field in this
        // binding, and its address uses TEndeEmi rather than TEndereco.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"ie", "xNome", "xFant", "enderEmit"})
        public static class Emit {

            // IE comes first here; with no CNPJ field, any CNPJ child of emit is not captured on
            // unmarshal.
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String xFant;
            protected TEndeEmi enderEmit;

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getXFant() {
                return xFant;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public TEndeEmi getEnderEmit() {
                return enderEmit;
            }

            public void setEnderEmit(TEndeEmi value) {
                this.enderEmit = value;
            }
        }

        // Anonymous type for rem. Among rem, exped, receb and dest, it is the only block with
        // xFant, so it has the fullest field set.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "xFant", "fone", "enderReme"})
        public static class Rem {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String xFant;
            protected String fone;
            protected TEndereco enderReme;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getXFant() {
                return xFant;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public String getFone() {
                return fone;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public TEndereco getEnderReme() {
                return enderReme;
            }

            public void setEnderReme(TEndereco value) {
                this.enderReme = value;
            }
        }

        // Anonymous type for exped: the same layout as rem without xFant.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "fone", "enderExped"})
        public static class Exped {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String fone;
            protected TEndereco enderExped;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getFone() {
                return fone;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public TEndereco getEnderExped() {
                return enderExped;
            }

            public void setEnderExped(TEndereco value) {
                this.enderExped = value;
            }
        }

        // Anonymous type for receb, the smallest party block: it has no xFant and no fone, only
        // CNPJ, IE, xNome and the address.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "enderReceb"})
        public static class Receb {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected TEndereco enderReceb;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public TEndereco getEnderReceb() {
                return enderReceb;
            }

            public void setEnderReceb(TEndereco value) {
                this.enderReceb = value;
            }
        }

        // Anonymous type for dest, shaped like exped: CNPJ, IE, xNome, fone and a TEndereco
        // address.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "fone", "enderDest"})
        public static class Dest {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String fone;
            protected TEndereco enderDest;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getFone() {
                return fone;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public TEndereco getEnderDest() {
                return enderDest;
            }

            public void setEnderDest(TEndereco value) {
                this.enderDest = value;
            }
        }

        // Anonymous type for imp with two optional children: ICMS, typed as TImp, and ICMSUFFim,
        // as a nested class. Both read null when absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"icms", "icmsufFim"})
        public static class Imp {

            // The Java field icms maps to ICMS, and the accessors keep the XML casing as getICMS
            // and setICMS.
            @XmlElement(name = "ICMS")
            protected TImp icms;
            @XmlElement(name = "ICMSUFFim")
            protected ICMSUFFim icmsufFim;

            public TImp getICMS() {
                return icms;
            }

            public void setICMS(TImp value) {
                this.icms = value;
            }

            public ICMSUFFim getICMSUFFim() {
                return icmsufFim;
            }

            public void setICMSUFFim(ICMSUFFim value) {
                this.icmsufFim = value;
            }

            // Both children are kept as text exactly as read, so any arithmetic needs parsing
            // first. The lower-case Java fields vfcpufFim and vicmsufFim are renamed to their
            // mixed-case XML names by @XmlElement.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"vfcpufFim", "vicmsufFim"})
            public static class ICMSUFFim {

                @XmlElement(name = "vFCPUFFim")
                protected String vfcpufFim;
                @XmlElement(name = "vICMSUFFim")
                protected String vicmsufFim;

                public String getVFCPUFFim() {
                    return vfcpufFim;
                }

                public void setVFCPUFFim(String value) {
                    this.vfcpufFim = value;
                }

                public String getVICMSUFFim() {
                    return vicmsufFim;
                }

                public void setVICMSUFFim(String value) {
                    this.vicmsufFim = value;
                }
            }
        }

        // Anonymous type for infCTeNorm with four optional sub-blocks in fixed order: infCarga,
        // infDoc, docAnt, infModal. Each getter returns null when its element is absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"infCarga", "infDoc", "docAnt", "infModal"})
        public static class InfCTeNorm {

            protected InfCarga infCarga;
            protected InfDoc infDoc;
            protected DocAnt docAnt;
            protected InfModal infModal;

            public InfCarga getInfCarga() {
                return infCarga;
            }

            public void setInfCarga(InfCarga value) {
                this.infCarga = value;
            }

            public InfDoc getInfDoc() {
                return infDoc;
            }

            public void setInfDoc(InfDoc value) {
                this.infDoc = value;
            }

            public DocAnt getDocAnt() {
                return docAnt;
            }

            public void setDocAnt(DocAnt value) {
                this.docAnt = value;
            }

            public InfModal getInfModal() {
                return infModal;
            }

            public void setInfModal(InfModal value) {
                this.infModal = value;
            }

            // Holds only the repeated infQ children; other children of infCarga, if present in the
            // input, have no field and are dropped on unmarshal.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"infQ"})
            public static class InfCarga {

                protected List<InfQ> infQ;

                // Never returns null: it creates an empty list on the first call and returns the
                // same live list afterwards. Appending to it is how infQ entries are added before
                // marshalling.
                public List<InfQ> getInfQ() {
                    if (infQ == null) {
                        infQ = new ArrayList<>();
                    }
                    return this.infQ;
                }

                // Each infQ entry binds only qCarga, held as text, so summing entries means
                // parsing each value first.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"qCarga"})
                public static class InfQ {

                    protected String qCarga;

                    public String getQCarga() {
                        return qCarga;
                    }

                    public void setQCarga(String value) {
                        this.qCarga = value;
                    }
                }
            }

            // Three independent repeated lists. On output, all infNF entries come first, then all
            // infNFe, then all infOutros, whatever order the caller added them in.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"infNF", "infNFe", "infOutros"})
            public static class InfDoc {

                protected List<InfNF> infNF;
                protected List<InfNFe> infNFe;
                protected List<InfOutros> infOutros;

                // Lazily created and never null: an input without infNF elements yields an empty
                // list rather than null, so callers can loop without checks. getInfNFe and
                // getInfOutros follow the same pattern.
                public List<InfNF> getInfNF() {
                    if (infNF == null) {
                        infNF = new ArrayList<>();
                    }
                    return this.infNF;
                }

                public List<InfNFe> getInfNFe() {
                    if (infNFe == null) {
                        infNFe = new ArrayList<>();
                    }
                    return this.infNFe;
                }

                public List<InfOutros> getInfOutros() {
                    if (infOutros == null) {
                        infOutros = new ArrayList<>();
                    }
                    return this.infOutros;
                }

                // Five text children per infNF entry, in the order mod, serie, nDoc, dEmi, nCFOP.
                // dEmi stays a String, so date handling is left to callers.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"mod", "serie", "nDoc", "dEmi", "ncfop"})
                public static class InfNF {

                    protected String mod;
                    protected String serie;
                    protected String nDoc;
                    protected String dEmi;
                    // The field ncfop maps to the element nCFOP.
                    @XmlElement(name = "nCFOP")
                    protected String ncfop;

                    public String getMod() {
                        return mod;
                    }

                    public void setMod(String value) {
                        this.mod = value;
                    }

                    public String getSerie() {
                        return serie;
                    }

                    public void setSerie(String value) {
                        this.serie = value;
                    }

                    public String getNDoc() {
                        return nDoc;
                    }

                    public void setNDoc(String value) {
                        this.nDoc = value;
                    }

                    public String getDEmi() {
                        return dEmi;
                    }

                    public void setDEmi(String value) {
                        this.dEmi = value;
                    }

                    public String getNCFOP() {
                        return ncfop;
                    }

                    public void setNCFOP(String value) {
                        this.ncfop = value;
                    }
                }

                // Each infNFe entry binds only its chave element, as text.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"chave"})
                public static class InfNFe {

                    // Kept as a String, so every character, including leading zeros, survives a
                    // round trip; treating it as a number would drop them.
                    protected String chave;

                    public String getChave() {
                        return chave;
                    }

                    public void setChave(String value) {
                        this.chave = value;
                    }
                }

                // Each infOutros entry binds tpDoc, nDoc and vDocFisc as text, in that order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"tpDoc", "nDoc", "vDocFisc"})
                public static class InfOutros {

                    protected String tpDoc;
                    protected String nDoc;
                    protected String vDocFisc;

                    public String getTpDoc() {
                        return tpDoc;
                    }

                    public void setTpDoc(String value) {
                        this.tpDoc = value;
                    }

                    public String getNDoc() {
                        return nDoc;
                    }

                    public void setNDoc(String value) {
                        this.nDoc = value;
                    }

                    public String getVDocFisc() {
                        return vDocFisc;
                    }

                    public void setVDocFisc(String value) {
                        this.vDocFisc = value;
                    }
                }
            }

            // Top of a four-level chain: DocAnt holds a list of EmiDocAnt, each EmiDocAnt holds an
            // IE and a list of IdDocAnt, each IdDocAnt holds a list of IdDocAntEle, and each
            // IdDocAntEle holds one chCTe. Collecting every chCTe therefore takes three nested
            // loops; for example, two EmiDocAnt, each with one IdDocAnt of two elements, yield
            // four chCTe values.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"emiDocAnt"})
            public static class DocAnt {

                protected List<EmiDocAnt> emiDocAnt;

                // Creates the list on first use, so a docAnt with no emiDocAnt children gives an
                // empty list, not null.
                public List<EmiDocAnt> getEmiDocAnt() {
                    if (emiDocAnt == null) {
                        emiDocAnt = new ArrayList<>();
                    }
                    return this.emiDocAnt;
                }

                // IE precedes the idDocAnt entries on output. Only IE and the idDocAnt list are
                // bound, so any other child of emiDocAnt is dropped on unmarshal.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"ie", "idDocAnt"})
                public static class EmiDocAnt {

                    @XmlElement(name = "IE")
                    protected String ie;
                    protected List<IdDocAnt> idDocAnt;

                    public String getIE() {
                        return ie;
                    }

                    public void setIE(String value) {
                        this.ie = value;
                    }

                    // Lazy and never null, like the other list getters; modifying the returned
                    // list changes what is marshalled.
                    public List<IdDocAnt> getIdDocAnt() {
                        if (idDocAnt == null) {
                            idDocAnt = new ArrayList<>();
                        }
                        return this.idDocAnt;
                    }

                    // Each idDocAnt groups a list of idDocAntEle entries; an idDocAnt with none of
                    // them unmarshals to an empty list.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"idDocAntEle"})
                    public static class IdDocAnt {

                        protected List<IdDocAntEle> idDocAntEle;

                        // Returns the live list, created empty on the first call.
                        public List<IdDocAntEle> getIdDocAntEle() {
                            if (idDocAntEle == null) {
                                idDocAntEle = new ArrayList<>();
                            }
                            return this.idDocAntEle;
                        }

                        // Binds only chCTe from each idDocAntEle, as text.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"chCTe"})
                        public static class IdDocAntEle {

                            protected String chCTe;

                            public String getChCTe() {
                                return chCTe;
                            }

                            public void setChCTe(String value) {
                                this.chCTe = value;
                            }
                        }
                    }
                }
            }

            // Holds the modal payload as one raw DOM Element captured by @XmlAnyElement, which
            // JAXB does not bind to a class. A reader picks the class, for example unmarshalling
            // the element to Rodo, RodoOS or Aquav when its name matches their root element. A
            // writer must build the Element itself before marshalling.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"any"})
            public static class InfModal {

                // A single Element field keeps one child; when it is null, infModal is written
                // empty.
                @XmlAnyElement
                protected Element any;

                public Element getAny() {
                    return any;
                }

                public void setAny(Element value) {
                    this.any = value;
                }
            }
        }
    }

    // Anonymous type for infCTeSupl, holding only qrCodCTe as text.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qrCodCTe"})
    public static class InfCTeSupl {

        // qrCodCTe is stored exactly as the element text; no encoding or decoding happens in this
        // class.
        protected String qrCodCTe;

        public String getQrCodCTe() {
            return qrCodCTe;
        }

        public void setQrCodCTe(String value) {
            this.qrCodCTe = value;
        }
    }
}
