/*
 * Maps the CT-e document of this layout to and from XML with JAXB, as a tree of nested static
 * classes rooted at TCTe, which marshals as the CTe element. Every class uses field access, so
 * JAXB reads and writes the protected fields directly; the getters and setters only serve Java
 * callers and their names never affect the XML. Each propOrder fixes the element order on output
 * and must list every element-mapped field by its Java name. Most leaf values are plain strings,
 * so formatting and checking belong to the code that fills the tree. The six repeated groups are
 * lists that their getters create on first use.
 */
package br.com.selsario.gwcte.jaxb.v103;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2000._09.xmldsig_.SignatureType;

/** Conhecimento de transporte eletrônico (leiaute 1.03). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTe", propOrder = {"infCte", "signature"})
@XmlRootElement(name = "CTe")
public class TCTe {

    // With no annotation the element name comes from the field name, so this writes <infCte>.
    // propOrder places it before the signature.
    protected InfCte infCte;
    // The explicit namespace puts Signature in the W3C XML-DSig namespace whatever namespace the
    // other elements use. A null signature is left out, so a tree that has not been signed still
    // marshals, with infCte as its only child.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public InfCte getInfCte() {
        return infCte;
    }

    public void setInfCte(InfCte value) {
        this.infCte = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // The empty type name makes this an anonymous complex type nested inside <infCte>. The versao
    // and Id attributes stay out of propOrder because propOrder orders only child elements. The
    // eight children are written in the listed order, and any that are null are skipped.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"ide", "emit", "rem", "receb", "dest", "vPrest", "imp", "infCTeNorm"})
    public static class InfCte {

        @XmlAttribute(name = "versao")
        protected String versao;
        // The annotation gives the attribute an uppercase I, so a field named id still produces
        // Id="…" in the XML. Renaming the field is harmless, but changing this name changes every
        // document written.
        @XmlAttribute(name = "Id")
        protected String id;
        // None of these eight fields has an annotation, so each element name equals the field name
        // exactly. For example, vPrest becomes <vPrest> and infCTeNorm becomes <infCTeNorm>.
        // Renaming one of these fields changes the XML and also requires the same change in
        // propOrder; otherwise JAXB rejects the class when the context is built.
        protected Ide ide;
        protected Emit emit;
        protected Rem rem;
        protected Receb receb;
        protected Dest dest;
        protected VPrest vPrest;
        protected Imp imp;
        protected InfCTeNorm infCTeNorm;

        public String getVersao() {
            return versao;
        }

        public void setVersao(String value) {
            this.versao = value;
        }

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

        public VPrest getVPrest() {
            return vPrest;
        }

        public void setVPrest(VPrest value) {
            this.vPrest = value;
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

        // The propOrder uses Java names, which differ from the XML names wherever an annotation
        // renames a field. The first three entries, "cuf", "cct" and "cfop", produce cUF, cCT and
        // CFOP. The output follows this list rather than the declaration order, though the two
        // match here. toma03 and toma4 come last.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cuf", "cct", "cfop", "natOp", "forPag", "mod", "serie", "nct", "dhEmi", "tpImp", "tpEmis", "cdv", "tpAmb", "tpCTe", "procEmi", "verProc", "cMunEmi", "xMunEmi", "ufEmi", "modal", "tpServ", "cMunIni", "xMunIni", "ufIni", "cMunFim", "xMunFim", "ufFim", "retira", "toma03", "toma4"})
        public static class Ide {

            // The Java field is all lower case, so without this annotation the element would be
            // written as <cuf> instead of <cUF>. The same reason applies to every other
            // @XmlElement name in this class.
            @XmlElement(name = "cUF")
            protected String cuf;
            @XmlElement(name = "cCT")
            protected String cct;
            @XmlElement(name = "CFOP")
            protected String cfop;
            // natOp through procEmi have no annotation except nCT and cDV, so they keep their
            // camel-case field names as element names.
            protected String natOp;
            protected String forPag;
            protected String mod;
            protected String serie;
            @XmlElement(name = "nCT")
            protected String nct;
            protected String dhEmi;
            protected String tpImp;
            protected String tpEmis;
            @XmlElement(name = "cDV")
            protected String cdv;
            protected String tpAmb;
            protected String tpCTe;
            protected String procEmi;
            protected String verProc;
            protected String cMunEmi;
            protected String xMunEmi;
            // The three UF fields are typed TUf rather than String, so their text comes from TUf's
            // own binding. Each one is annotated because its field name alone would give ufEmi,
            // ufIni or ufFim instead of UFEmi, UFIni or UFFim.
            @XmlElement(name = "UFEmi")
            protected TUf ufEmi;
            protected String modal;
            protected String tpServ;
            protected String cMunIni;
            protected String xMunIni;
            @XmlElement(name = "UFIni")
            protected TUf ufIni;
            protected String cMunFim;
            protected String xMunFim;
            @XmlElement(name = "UFFim")
            protected TUf ufFim;
            protected String retira;
            // Both fields are listed in propOrder and each is written whenever it is non-null,
            // toma03 first. Nothing in these classes stops both from being set at once, so the
            // caller decides which one appears.
            protected Toma03 toma03;
            protected Toma4 toma4;

            public String getCUF() {
                return cuf;
            }

            public void setCUF(String value) {
                this.cuf = value;
            }

            public String getCCT() {
                return cct;
            }

            public void setCCT(String value) {
                this.cct = value;
            }

            public String getCFOP() {
                return cfop;
            }

            public void setCFOP(String value) {
                this.cfop = value;
            }

            public String getNatOp() {
                return natOp;
            }

            public void setNatOp(String value) {
                this.natOp = value;
            }

            public String getForPag() {
                return forPag;
            }

            public void setForPag(String value) {
                this.forPag = value;
            }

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

            public String getNCT() {
                return nct;
            }

            public void setNCT(String value) {
                this.nct = value;
            }

            public String getDhEmi() {
                return dhEmi;
            }

            public void setDhEmi(String value) {
                this.dhEmi = value;
            }

            public String getTpImp() {
                return tpImp;
            }

            public void setTpImp(String value) {
                this.tpImp = value;
            }

            public String getTpEmis() {
                return tpEmis;
            }

            public void setTpEmis(String value) {
                this.tpEmis = value;
            }

            public String getCDV() {
                return cdv;
            }

            public void setCDV(String value) {
                this.cdv = value;
            }

            public String getTpAmb() {
                return tpAmb;
            }

            public void setTpAmb(String value) {
                this.tpAmb = value;
            }

            public String getTpCTe() {
                return tpCTe;
            }

            public void setTpCTe(String value) {
                this.tpCTe = value;
            }

            public String getProcEmi() {
                return procEmi;
            }

            public void setProcEmi(String value) {
                this.procEmi = value;
            }

            public String getVerProc() {
                return verProc;
            }

            public void setVerProc(String value) {
                this.verProc = value;
            }

            public String getCMunEmi() {
                return cMunEmi;
            }

            public void setCMunEmi(String value) {
                this.cMunEmi = value;
            }

            public String getXMunEmi() {
                return xMunEmi;
            }

            public void setXMunEmi(String value) {
                this.xMunEmi = value;
            }

            public TUf getUFEmi() {
                return ufEmi;
            }

            public void setUFEmi(TUf value) {
                this.ufEmi = value;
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

            public TUf getUFIni() {
                return ufIni;
            }

            public void setUFIni(TUf value) {
                this.ufIni = value;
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

            public TUf getUFFim() {
                return ufFim;
            }

            public void setUFFim(TUf value) {
                this.ufFim = value;
            }

            public String getRetira() {
                return retira;
            }

            public void setRetira(String value) {
                this.retira = value;
            }

            public Toma03 getToma03() {
                return toma03;
            }

            public void setToma03(Toma03 value) {
                this.toma03 = value;
            }

            public Toma4 getToma4() {
                return toma4;
            }

            public void setToma4(Toma4 value) {
                this.toma4 = value;
            }

            // Anonymous type with a single text child, toma. It is written only when the enclosing
            // Ide has a non-null toma03.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"toma"})
            public static class Toma03 {

                protected String toma;

                public String getToma() {
                    return toma;
                }

                public void setToma(String value) {
                    this.toma = value;
                }
            }

            // Carries toma plus its own identification and address. cnpj and cpf are separate
            // optional fields, and each is written when non-null, so setting exactly one of them
            // is up to the caller. enderToma is typed TEndereco, the same address type that Rem,
            // Receb and Dest use.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"toma", "cnpj", "cpf", "ie", "xNome", "xFant", "fone", "enderToma"})
            public static class Toma4 {

                protected String toma;
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;
                @XmlElement(name = "IE")
                protected String ie;
                protected String xNome;
                protected String xFant;
                protected String fone;
                protected TEndereco enderToma;

                public String getToma() {
                    return toma;
                }

                public void setToma(String value) {
                    this.toma = value;
                }

                public String getCNPJ() {
                    return cnpj;
                }

                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                public String getCPF() {
                    return cpf;
                }

                public void setCPF(String value) {
                    this.cpf = value;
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

        // Unlike the other parties, the address here is TEndeEmi rather than TEndereco. There is
        // no CPF field, so this party can carry only a CNPJ.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "xFant", "enderEmit"})
        public static class Emit {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String xFant;
            protected TEndeEmi enderEmit;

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

            public TEndeEmi getEnderEmit() {
                return enderEmit;
            }

            public void setEnderEmit(TEndeEmi value) {
                this.enderEmit = value;
            }
        }

        // Besides the identification fields, this class holds two repeated groups. propOrder
        // writes every infNF element before any infNFe element, after enderReme, whatever order
        // the caller adds them in.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "cpf", "ie", "xNome", "xFant", "fone", "enderReme", "infNF", "infNFe"})
        public static class Rem {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String xFant;
            protected String fone;
            protected TEndereco enderReme;
            // There are no setters for these lists. Callers fill them through the getters below,
            // and JAXB sets the fields itself when parsing.
            protected List<InfNF> infNF;
            protected List<InfNFe> infNFe;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getCPF() {
                return cpf;
            }

            public void setCPF(String value) {
                this.cpf = value;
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

            // Creates the list on first call and returns that same live instance each time after.
            // Adding to the returned list is the only way to add entries, and those entries
            // marshal as <infNF> elements in insertion order. For example, two add calls give two
            // <infNF> elements. If this is called but nothing is added, the empty list writes no
            // elements, the same as leaving the field null.
            public List<InfNF> getInfNF() {
                if (infNF == null) {
                    infNF = new ArrayList<>();
                }
                return this.infNF;
            }

            // Works the same way as getInfNF. Because of propOrder, <infNFe> entries always follow
            // every <infNF> entry, even if they were added first.
            public List<InfNFe> getInfNFe() {
                if (infNFe == null) {
                    infNFe = new ArrayList<>();
                }
                return this.infNFe;
            }

            // Text fields of one entry in the infNF list. vbc, vicms, vbcst, vst, vnf and ncfop
            // are renamed by annotation to vBC, vICMS, vBCST, vST, vNF and nCFOP. The rest keep
            // their field names. Values are strings written verbatim.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nPed", "serie", "nDoc", "dEmi", "vbc", "vicms", "vbcst", "vst", "vProd", "vnf", "ncfop", "nPeso"})
            public static class InfNF {

                protected String nPed;
                protected String serie;
                protected String nDoc;
                protected String dEmi;
                @XmlElement(name = "vBC")
                protected String vbc;
                @XmlElement(name = "vICMS")
                protected String vicms;
                @XmlElement(name = "vBCST")
                protected String vbcst;
                @XmlElement(name = "vST")
                protected String vst;
                protected String vProd;
                @XmlElement(name = "vNF")
                protected String vnf;
                @XmlElement(name = "nCFOP")
                protected String ncfop;
                protected String nPeso;

                public String getNPed() {
                    return nPed;
                }

                public void setNPed(String value) {
                    this.nPed = value;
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

                public String getVBC() {
                    return vbc;
                }

                public void setVBC(String value) {
                    this.vbc = value;
                }

                public String getVICMS() {
                    return vicms;
                }

                public void setVICMS(String value) {
                    this.vicms = value;
                }

                public String getVBCST() {
                    return vbcst;
                }

                public void setVBCST(String value) {
                    this.vbcst = value;
                }

                public String getVST() {
                    return vst;
                }

                public void setVST(String value) {
                    this.vst = value;
                }

                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public String getVNF() {
                    return vnf;
                }

                public void setVNF(String value) {
                    this.vnf = value;
                }

                public String getNCFOP() {
                    return ncfop;
                }

                public void setNCFOP(String value) {
                    this.ncfop = value;
                }

                public String getNPeso() {
                    return nPeso;
                }

                public void setNPeso(String value) {
                    this.nPeso = value;
                }
            }

            // Holds a single string, chave, written as <chave>. Each instance added to Rem's
            // infNFe list becomes one <infNFe> element.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"chave"})
            public static class InfNFe {

                protected String chave;

                public String getChave() {
                    return chave;
                }

                public void setChave(String value) {
                    this.chave = value;
                }
            }
        }

        // This party carries only ie, xNome and an address. It has no CNPJ or CPF fields, so none
        // can be written for it.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"ie", "xNome", "enderReceb"})
        public static class Receb {

            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected TEndereco enderReceb;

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

        // Has the same identification fields as Rem, without xFant, and takes a TEndereco address.
        // cnpj and cpf are each written when non-null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "cpf", "ie", "xNome", "fone", "enderDest"})
        public static class Dest {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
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

            public String getCPF() {
                return cpf;
            }

            public void setCPF(String value) {
                this.cpf = value;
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

        // vtPrest needs its annotation to become vTPrest, because the field name alone would give
        // <vtPrest>. vRec has no annotation and keeps its field name.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"vtPrest", "vRec"})
        public static class VPrest {

            @XmlElement(name = "vTPrest")
            protected String vtPrest;
            protected String vRec;

            public String getVTPrest() {
                return vtPrest;
            }

            public void setVTPrest(String value) {
                this.vtPrest = value;
            }

            public String getVRec() {
                return vRec;
            }

            public void setVRec(String value) {
                this.vRec = value;
            }
        }

        // Links the TCST binding into this document under the element name ICMS. As a worked path,
        // a CST00 with a vBC value marshals at infCte/imp/ICMS/CST00/vBC.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"icms"})
        public static class Imp {

            @XmlElement(name = "ICMS")
            protected TCST icms;

            public TCST getICMS() {
                return icms;
            }

            public void setICMS(TCST value) {
                this.icms = value;
            }
        }

        // Groups the cargo information with the transport-mode groups rodo and aereo. Each is
        // written only when non-null, in the order infCarga, rodo, aereo, and both mode groups may
        // be set at once.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"infCarga", "rodo", "aereo"})
        public static class InfCTeNorm {

            protected InfCarga infCarga;
            protected Rodo rodo;
            protected Aereo aereo;

            public InfCarga getInfCarga() {
                return infCarga;
            }

            public void setInfCarga(InfCarga value) {
                this.infCarga = value;
            }

            public Rodo getRodo() {
                return rodo;
            }

            public void setRodo(Rodo value) {
                this.rodo = value;
            }

            public Aereo getAereo() {
                return aereo;
            }

            public void setAereo(Aereo value) {
                this.aereo = value;
            }

            // vMerc and proPred are plain strings. infQ is a repeated group that is written after
            // them.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"vMerc", "proPred", "infQ"})
            public static class InfCarga {

                protected String vMerc;
                protected String proPred;
                protected List<InfQ> infQ;

                public String getVMerc() {
                    return vMerc;
                }

                public void setVMerc(String value) {
                    this.vMerc = value;
                }

                public String getProPred() {
                    return proPred;
                }

                public void setProPred(String value) {
                    this.proPred = value;
                }

                // Uses the same lazy pattern as the other list getters: the first call creates an
                // empty list, and later calls return that same list. Each InfQ added becomes one
                // <infQ> element, in insertion order.
                public List<InfQ> getInfQ() {
                    if (infQ == null) {
                        infQ = new ArrayList<>();
                    }
                    return this.infQ;
                }

                // One cargo quantity given as three strings: cUnid, tpMed and qCarga. None of them
                // is checked or converted here.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"cUnid", "tpMed", "qCarga"})
                public static class InfQ {

                    protected String cUnid;
                    protected String tpMed;
                    protected String qCarga;

                    public String getCUnid() {
                        return cUnid;
                    }

                    public void setCUnid(String value) {
                        this.cUnid = value;
                    }

                    public String getTpMed() {
                        return tpMed;
                    }

                    public void setTpMed(String value) {
                        this.tpMed = value;
                    }

                    public String getQCarga() {
                        return qCarga;
                    }

                    public void setQCarga(String value) {
                        this.qCarga = value;
                    }
                }
            }

            // Holds the road-mode data. Its three lists are written in the order all occ elements,
            // then all veic, then all moto, after rntrc, dPrev and lota.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"rntrc", "dPrev", "lota", "occ", "veic", "moto"})
            public static class Rodo {

                // The annotation writes the element as RNTRC. Without it, the lower-case field
                // name would give <rntrc>.
                @XmlElement(name = "RNTRC")
                protected String rntrc;
                protected String dPrev;
                protected String lota;
                protected List<Occ> occ;
                protected List<Veic> veic;
                protected List<Moto> moto;

                public String getRNTRC() {
                    return rntrc;
                }

                public void setRNTRC(String value) {
                    this.rntrc = value;
                }

                public String getDPrev() {
                    return dPrev;
                }

                public void setDPrev(String value) {
                    this.dPrev = value;
                }

                public String getLota() {
                    return lota;
                }

                public void setLota(String value) {
                    this.lota = value;
                }

                // Lazily creates and returns the live occ list, so callers add Occ entries to it
                // directly. An empty or never-created list writes no occ elements.
                public List<Occ> getOcc() {
                    if (occ == null) {
                        occ = new ArrayList<>();
                    }
                    return this.occ;
                }

                // Works the same way as getOcc, for vehicle entries. Each Veic added becomes one
                // <veic> element, written after all occ elements.
                public List<Veic> getVeic() {
                    if (veic == null) {
                        veic = new ArrayList<>();
                    }
                    return this.veic;
                }

                // Works the same way, for moto entries. These are written last in Rodo, after
                // every veic element.
                public List<Moto> getMoto() {
                    if (moto == null) {
                        moto = new ArrayList<>();
                    }
                    return this.moto;
                }

                // One entry in the occ list: two strings plus an optional nested EmiOcc group, in
                // the order nOcc, dEmi, emiOcc.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"nOcc", "dEmi", "emiOcc"})
                public static class Occ {

                    protected String nOcc;
                    protected String dEmi;
                    protected EmiOcc emiOcc;

                    public String getNOcc() {
                        return nOcc;
                    }

                    public void setNOcc(String value) {
                        this.nOcc = value;
                    }

                    public String getDEmi() {
                        return dEmi;
                    }

                    public void setDEmi(String value) {
                        this.dEmi = value;
                    }

                    public EmiOcc getEmiOcc() {
                        return emiOcc;
                    }

                    public void setEmiOcc(EmiOcc value) {
                        this.emiOcc = value;
                    }

                    // Its fields are annotated to CNPJ, IE and UF, with uf typed TUf. fone keeps
                    // its field name.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"cnpj", "ie", "uf", "fone"})
                    public static class EmiOcc {

                        @XmlElement(name = "CNPJ")
                        protected String cnpj;
                        @XmlElement(name = "IE")
                        protected String ie;
                        @XmlElement(name = "UF")
                        protected TUf uf;
                        protected String fone;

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

                        public TUf getUF() {
                            return uf;
                        }

                        public void setUF(TUf value) {
                            this.uf = value;
                        }

                        public String getFone() {
                            return fone;
                        }

                        public void setFone(String value) {
                            this.fone = value;
                        }
                    }
                }

                // Vehicle data. renavam and uf are renamed by annotation to RENAVAM and UF.
                // Capacities and tare are strings, so units and formatting come from the caller.
                // The optional prop group is written last.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"renavam", "placa", "tara", "capKG", "capM3", "tpProp", "tpVeic", "tpRod", "tpCar", "uf", "prop"})
                public static class Veic {

                    @XmlElement(name = "RENAVAM")
                    protected String renavam;
                    protected String placa;
                    protected String tara;
                    protected String capKG;
                    protected String capM3;
                    protected String tpProp;
                    protected String tpVeic;
                    protected String tpRod;
                    protected String tpCar;
                    @XmlElement(name = "UF")
                    protected TUf uf;
                    protected Prop prop;

                    public String getRENAVAM() {
                        return renavam;
                    }

                    public void setRENAVAM(String value) {
                        this.renavam = value;
                    }

                    public String getPlaca() {
                        return placa;
                    }

                    public void setPlaca(String value) {
                        this.placa = value;
                    }

                    public String getTara() {
                        return tara;
                    }

                    public void setTara(String value) {
                        this.tara = value;
                    }

                    public String getCapKG() {
                        return capKG;
                    }

                    public void setCapKG(String value) {
                        this.capKG = value;
                    }

                    public String getCapM3() {
                        return capM3;
                    }

                    public void setCapM3(String value) {
                        this.capM3 = value;
                    }

                    public String getTpProp() {
                        return tpProp;
                    }

                    public void setTpProp(String value) {
                        this.tpProp = value;
                    }

                    public String getTpVeic() {
                        return tpVeic;
                    }

                    public void setTpVeic(String value) {
                        this.tpVeic = value;
                    }

                    public String getTpRod() {
                        return tpRod;
                    }

                    public void setTpRod(String value) {
                        this.tpRod = value;
                    }

                    public String getTpCar() {
                        return tpCar;
                    }

                    public void setTpCar(String value) {
                        this.tpCar = value;
                    }

                    public TUf getUF() {
                        return uf;
                    }

                    public void setUF(TUf value) {
                        this.uf = value;
                    }

                    public Prop getProp() {
                        return prop;
                    }

                    public void setProp(Prop value) {
                        this.prop = value;
                    }

                    // Lists cpf before cnpj, the reverse of most classes in this tree; the XML
                    // follows this propOrder. Either or both are written when non-null.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"cpf", "cnpj", "rntrc", "xNome", "ie", "uf", "tpProp"})
                    public static class Prop {

                        @XmlElement(name = "CPF")
                        protected String cpf;
                        @XmlElement(name = "CNPJ")
                        protected String cnpj;
                        @XmlElement(name = "RNTRC")
                        protected String rntrc;
                        protected String xNome;
                        @XmlElement(name = "IE")
                        protected String ie;
                        @XmlElement(name = "UF")
                        protected TUf uf;
                        protected String tpProp;

                        public String getCPF() {
                            return cpf;
                        }

                        public void setCPF(String value) {
                            this.cpf = value;
                        }

                        public String getCNPJ() {
                            return cnpj;
                        }

                        public void setCNPJ(String value) {
                            this.cnpj = value;
                        }

                        public String getRNTRC() {
                            return rntrc;
                        }

                        public void setRNTRC(String value) {
                            this.rntrc = value;
                        }

                        public String getXNome() {
                            return xNome;
                        }

                        public void setXNome(String value) {
                            this.xNome = value;
                        }

                        public String getIE() {
                            return ie;
                        }

                        public void setIE(String value) {
                            this.ie = value;
                        }

                        public TUf getUF() {
                            return uf;
                        }

                        public void setUF(TUf value) {
                            this.uf = value;
                        }

                        public String getTpProp() {
                            return tpProp;
                        }

                        public void setTpProp(String value) {
                            this.tpProp = value;
                        }
                    }
                }

                // Writes xNome before CPF. The cpf field is annotated so it appears in upper case.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"xNome", "cpf"})
                public static class Moto {

                    protected String xNome;
                    @XmlElement(name = "CPF")
                    protected String cpf;

                    public String getXNome() {
                        return xNome;
                    }

                    public void setXNome(String value) {
                        this.xNome = value;
                    }

                    public String getCPF() {
                        return cpf;
                    }

                    public void setCPF(String value) {
                        this.cpf = value;
                    }
                }
            }

            // Holds the air-mode data: two strings, nMinu and dPrev, written in that order. It is
            // written only when InfCTeNorm's aereo field is non-null.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nMinu", "dPrev"})
            public static class Aereo {

                protected String nMinu;
                protected String dPrev;

                public String getNMinu() {
                    return nMinu;
                }

                public void setNMinu(String value) {
                    this.nMinu = value;
                }

                public String getDPrev() {
                    return dPrev;
                }

                public void setDPrev(String value) {
                    this.dPrev = value;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Aquav {
            }
        }
    }
}
