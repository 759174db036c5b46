/*
 * Binds a CTe document. The TCTe root holds infCte and an XML-DSig Signature, and InfCte nests its
 * child blocks as static classes that mirror the element tree. JAXB fills the fields directly
 * (field access), writes the children in each class's propOrder, omits null fields and writes each
 * list entry as a repeated sibling element. Leaf values are Strings or TUf constants, so numbers,
 * dates and codes pass through as text. The content inside infModal is kept as a raw DOM element
 * rather than bound, so getting a typed object such as Rodo or Aquav takes a separate unmarshal of
 * that element.
 */
package br.com.selsario.gwcte.jaxb.v104;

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
import org.w3._2000._09.xmldsig_.SignatureType;

/** CT-e 1.04 (infCte + assinatura). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTe", propOrder = {"infCte", "signature"})
@XmlRootElement(name = "CTe")
public class TCTe {

    // A null value leaves infCte out; because propOrder puts it first, it is written before
    // Signature whenever both are set.
    protected InfCte infCte;
    // The explicit namespace puts Signature in the XML digital signature namespace instead of the
    // package default; SignatureType comes from the separate xmldsig binding package.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    // Returns the instance held in the field, not a copy, so changes made through it alter what is
    // marshalled.
    public InfCte getInfCte() {
        return infCte;
    }

    public void setInfCte(InfCte value) {
        this.infCte = value;
    }

    // Null when no Signature element was read or set.
    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    // Holds the body of the document: nine child blocks in propOrder order plus two attributes,
    // versao and Id, which propOrder does not list because it orders only elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"ide", "emit", "rem", "exped", "receb", "dest", "vPrest", "imp", "infCTeNorm"})
    public static class InfCte {

        // Each of these nine fields is null when its element is absent, and each setter replaces
        // the whole subtree below it.
        protected Ide ide;
        protected Emit emit;
        protected Rem rem;
        protected Exped exped;
        protected Receb receb;
        protected Dest dest;
        protected VPrest vPrest;
        protected Imp imp;
        protected InfCTeNorm infCTeNorm;
        // This is the versao attribute of infCte, separate from any versao on enclosing elements
        // such as CteProc.
        @XmlAttribute(name = "versao")
        protected String versao;
        // Field id is bound to the attribute named Id with a capital I; changing that name string
        // changes the XML attribute name, not the Java API.
        @XmlAttribute(name = "Id")
        protected String id;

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

        // Returns the whole infCTeNorm subtree; the setter replaces it together with its infCarga,
        // docAnt and infModal parts.
        public InfCTeNorm getInfCTeNorm() {
            return infCTeNorm;
        }

        public void setInfCTeNorm(InfCTeNorm value) {
            this.infCTeNorm = value;
        }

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

        @XmlType(name = "")
        public static class Compl {


            @XmlType(name = "")
            public static class Entrega {


                @XmlType(name = "")
                public static class ComData {
                }

                @XmlType(name = "")
                public static class ComHora {
                }

                @XmlType(name = "")
                public static class NoInter {
                }

                @XmlType(name = "")
                public static class NoPeriodo {
                }

                @XmlType(name = "")
                public static class SemData {
                }

                @XmlType(name = "")
                public static class SemHora {
                }
            }

            @XmlType(name = "")
            public static class Fluxo {


                @XmlType(name = "")
                public static class Pass {
                }
            }

            @XmlType(name = "")
            public static class ObsCont {
            }

            @XmlType(name = "")
            public static class ObsFisco {
            }
        }

        // Binds dest: CNPJ, CPF and IE, then xNome, fone and an enderDest address. CNPJ and CPF
        // are separate nullable fields; each non-null one is written, CNPJ first.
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
            // TEndereco is the address type shared by Dest, Exped, Receb, Rem and Toma4; Emit uses
            // TEndeEmi instead.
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

        // Binds emit with CNPJ and IE and no CPF field, followed by xNome, xFant and enderEmit.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "xNome", "xFant", "enderEmit"})
        public static class Emit {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            protected String xNome;
            protected String xFant;
            // Typed TEndeEmi, so a TEndereco built for another block cannot be assigned here
            // without conversion.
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

        // Binds exped: CNPJ, IE, xNome and fone, then enderExped; this class has no CPF or xFant
        // field.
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

        // Binds ide with thirty child elements, written in exactly the listed propOrder. That
        // order names the fields (cfop, ufEnv, ufIni, ufFim) rather than the element names CFOP,
        // UFEnv, UFIni and UFFim. The three UF fields hold TUf constants, while cUF and every
        // other leaf is a String, so code values are not checked here. toma03 and toma4 close the
        // sequence.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cUF", "cCT", "cfop", "natOp", "forPag", "mod", "serie", "nCT", "dhEmi", "tpImp", "tpEmis", "cDV", "tpAmb", "tpCTe", "procEmi", "verProc", "cMunEnv", "xMunEnv", "ufEnv", "modal", "tpServ", "cMunIni", "xMunIni", "ufIni", "cMunFim", "xMunFim", "ufFim", "retira", "toma03", "toma4"})
        public static class Ide {

            // Named cUF exactly, so the default element name already matches and no @XmlElement is
            // needed, unlike TRetEnviCTe, whose field cuf needs one to produce cUF.
            protected String cUF;
            protected String cCT;
            // Field cfop is written as CFOP, while propOrder still lists it as cfop.
            @XmlElement(name = "CFOP")
            protected String cfop;
            protected String natOp;
            protected String forPag;
            protected String mod;
            protected String serie;
            protected String nCT;
            // A String, so the dhEmi text is carried unchanged, with no date parsing or time-zone
            // handling.
            protected String dhEmi;
            protected String tpImp;
            protected String tpEmis;
            // Stored as the text given; this class derives no value from other fields.
            protected String cDV;
            protected String tpAmb;
            protected String tpCTe;
            protected String procEmi;
            protected String verProc;
            // cMunEnv, xMunEnv and UFEnv are written one after another, and only UFEnv is an enum.
            protected String cMunEnv;
            protected String xMunEnv;
            // A TUf field: the UFEnv text must match one of the enum constant names; for example,
            // RS maps to TUf.RS.
            @XmlElement(name = "UFEnv")
            protected TUf ufEnv;
            // The modal value and the element held in InfModal.any are separate fields; this class
            // does not relate them.
            protected String modal;
            protected String tpServ;
            // cMunIni, xMunIni and UFIni form one group written in that order, and the cMunFim,
            // xMunFim and UFFim group follows it the same way.
            protected String cMunIni;
            protected String xMunIni;
            @XmlElement(name = "UFIni")
            protected TUf ufIni;
            protected String cMunFim;
            protected String xMunFim;
            @XmlElement(name = "UFFim")
            protected TUf ufFim;
            // A plain String written between UFFim and toma03.
            protected String retira;
            // toma03 and toma4 are separate nullable fields written in that order; each non-null
            // one is output, after retira.
            protected Toma03 toma03;
            protected Toma4 toma4;

            public String getCUF() {
                return cUF;
            }

            public void setCUF(String value) {
                this.cUF = value;
            }

            public String getCCT() {
                return cCT;
            }

            public void setCCT(String value) {
                this.cCT = value;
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
                return nCT;
            }

            public void setNCT(String value) {
                this.nCT = value;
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
                return cDV;
            }

            public void setCDV(String value) {
                this.cDV = value;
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

            public TUf getUFEnv() {
                return ufEnv;
            }

            // Accepts only TUf; a text code from elsewhere has to go through TUf.fromValue, which,
            // being Enum.valueOf, throws IllegalArgumentException for an unknown name and
            // NullPointerException for null.
            public void setUFEnv(TUf value) {
                this.ufEnv = value;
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

            // Binds toma03, which carries only the toma text.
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

            // Binds toma4: toma first, then the same seven fields in the same order as Rem's first
            // seven, ending in enderToma instead of enderReme and without Rem's infNF and infNFe
            // lists.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"toma", "cnpj", "cpf", "ie", "xNome", "xFant", "fone", "enderToma"})
            public static class Toma4 {

                // This toma has the same element name as Toma03.toma but sits inside toma4.
                protected String toma;
                // CNPJ and CPF are independent nullable fields; each non-null one is written, CNPJ
                // before CPF.
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;
                @XmlElement(name = "IE")
                protected String ie;
                protected String xNome;
                protected String xFant;
                protected String fone;
                // enderToma uses TEndereco, the same address type as the rem and dest blocks.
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

        // Binds imp with a single ICMS child of type TImp; field icms is exposed as ICMS, and its
        // content is marshalled by TImp's own bindings.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"icms"})
        public static class Imp {

            @XmlElement(name = "ICMS")
            protected TImp icms;

            public TImp getICMS() {
                return icms;
            }

            public void setICMS(TImp value) {
                this.icms = value;
            }
        }

        @XmlType(name = "")
        public static class InfCteAnu {
        }

        @XmlType(name = "")
        public static class InfCteComp {


            @XmlType(name = "")
            public static class ImpComp {
            }

            @XmlType(name = "")
            public static class VPresComp {


                @XmlType(name = "")
                public static class CompComp {
                }
            }
        }

        // Binds infCTeNorm: infCarga, docAnt and infModal in that order, each a nested class
        // below; a null one is omitted.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"infCarga", "docAnt", "infModal"})
        public static class InfCTeNorm {

            protected InfCarga infCarga;
            protected DocAnt docAnt;
            // Holds the infModal wrapper, whose child stays untyped (see InfModal.any).
            protected InfModal infModal;

            public InfCarga getInfCarga() {
                return infCarga;
            }

            public void setInfCarga(InfCarga value) {
                this.infCarga = value;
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

            @XmlType(name = "")
            public static class Cobr {


                @XmlType(name = "")
                public static class Dup {
                }

                @XmlType(name = "")
                public static class Fat {
                }
            }

            @XmlType(name = "")
            public static class ContQt {


                @XmlType(name = "")
                public static class LacContQt {
                }
            }

            // Binds docAnt as three nested repeating levels: emiDocAnt entries, each with IE and
            // idDocAnt entries, each of those holding idDocAntPap entries with one nDoc. For
            // example, one emiDocAnt with one idDocAnt whose list holds nDoc 10 and 11 marshals as
            // docAnt, emiDocAnt, idDocAnt with two idDocAntPap children.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"emiDocAnt"})
            public static class DocAnt {

                protected List<EmiDocAnt> emiDocAnt;

                // Lazily creates and returns the live list; entries added to it are marshalled in
                // list order, and there is no setter to replace it.
                public List<EmiDocAnt> getEmiDocAnt() {
                    if (emiDocAnt == null) {
                        emiDocAnt = new ArrayList<>();
                    }
                    return this.emiDocAnt;
                }

                // Binds one emiDocAnt: an IE element followed by every idDocAnt entry in its list.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"ie", "idDocAnt"})
                public static class EmiDocAnt {

                    @XmlElement(name = "IE")
                    protected String ie;
                    // Null until getIdDocAnt is called or an idDocAnt element is unmarshalled; a
                    // null list and an empty list both write no idDocAnt elements.
                    protected List<IdDocAnt> idDocAnt;

                    public String getIE() {
                        return ie;
                    }

                    public void setIE(String value) {
                        this.ie = value;
                    }

                    public List<IdDocAnt> getIdDocAnt() {
                        if (idDocAnt == null) {
                            idDocAnt = new ArrayList<>();
                        }
                        return this.idDocAnt;
                    }

                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"idDocAntPap"})
                    public static class IdDocAnt {

                        // Each list entry becomes one idDocAntPap element inside this idDocAnt, in
                        // list order.
                        protected List<IdDocAntPap> idDocAntPap;

                        public List<IdDocAntPap> getIdDocAntPap() {
                            if (idDocAntPap == null) {
                                idDocAntPap = new ArrayList<>();
                            }
                            return this.idDocAntPap;
                        }

                        @XmlType(name = "")
                        public static class IdDocAntEle {
                        }

                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"nDoc"})
                        public static class IdDocAntPap {

                            // Kept as a String, so leading zeros in nDoc survive a round trip.
                            protected String nDoc;

                            public String getNDoc() {
                                return nDoc;
                            }

                            public void setNDoc(String value) {
                                this.nDoc = value;
                            }
                        }
                    }
                }
            }

            // Binds infCarga: proPred, then zero or more infQ entries from the lazily created
            // list.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"proPred", "infQ"})
            public static class InfCarga {

                protected String proPred;
                protected List<InfQ> infQ;

                public String getProPred() {
                    return proPred;
                }

                public void setProPred(String value) {
                    this.proPred = value;
                }

                // A live list created on first access; for example, adding two InfQ objects writes
                // two infQ elements after proPred.
                public List<InfQ> getInfQ() {
                    if (infQ == null) {
                        infQ = new ArrayList<>();
                    }
                    return this.infQ;
                }

                // Binds one infQ: cUnid, tpMed and qCarga as text, so qCarga keeps its decimal
                // formatting exactly as supplied and no arithmetic happens here.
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

            @XmlType(name = "")
            public static class InfCteSub {


                @XmlType(name = "")
                public static class TomaICMS {


                    @XmlType(name = "")
                    public static class RefNF {
                    }
                }

                @XmlType(name = "")
                public static class TomaNaoICMS {
                }
            }

            // Binds infModal: its single child element is captured untyped, and versaoModal is an
            // attribute of infModal itself.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"any"})
            public static class InfModal {

                // With the default lax=false, @XmlAnyElement unmarshals whatever child element
                // appears into a DOM Element, and marshalling writes it back as it is. To get a
                // typed Rodo, Aquav or Duto, unmarshal this Element with a JAXB context that knows
                // those root classes.
                @XmlAnyElement
                protected Element any;
                // An attribute of infModal, not of the child element, so it is not stored inside
                // the Element held in any.
                @XmlAttribute(name = "versaoModal")
                protected String versaoModal;

                // Returns the captured DOM node itself, so edits to it change the marshalled
                // output.
                public Element getAny() {
                    return any;
                }

                // Any org.w3c.dom.Element can be set here; it is written as the single child of
                // infModal.
                public void setAny(Element value) {
                    this.any = value;
                }

                public String getVersaoModal() {
                    return versaoModal;
                }

                public void setVersaoModal(String value) {
                    this.versaoModal = value;
                }
            }

            @XmlType(name = "")
            public static class Peri {
            }

            @XmlType(name = "")
            public static class Seg {
            }

            @XmlType(name = "")
            public static class VeicNovos {
            }
        }

        // Binds receb: CNPJ, IE, xNome and enderReceb, with no CPF, xFant or fone field.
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

        // Binds rem: seven identification and address fields, followed by the two repeating lists
        // infNF and infNFe. All infNF entries are written before any infNFe entry, whatever order
        // the caller adds them in.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "cpf", "ie", "xNome", "xFant", "fone", "enderReme", "infNF", "infNFe"})
        public static class Rem {

            // CNPJ and CPF are separate nullable fields; each non-null one is written, CNPJ first.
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
            // infNF and infNFe stay null until their getters run or matching elements are read;
            // neither list has a setter.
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

            // Creates the list on the first call and returns it live; callers fill it with add, so
            // two add calls give two infNF elements in insertion order.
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

            // Binds one infNF entry with thirteen text children; vBC through vNF and nPeso are
            // Strings, so no rounding, summing or checking of those values happens here.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"nPed", "mod", "serie", "nDoc", "dEmi", "vBC", "vICMS", "vBCST", "vST", "vProd", "vNF", "nCFOP", "nPeso"})
            public static class InfNF {

                protected String nPed;
                protected String mod;
                protected String serie;
                protected String nDoc;
                protected String dEmi;
                protected String vBC;
                protected String vICMS;
                protected String vBCST;
                protected String vST;
                protected String vProd;
                protected String vNF;
                // nCFOP is a plain unannotated field here, unlike Ide, where cfop is mapped to
                // CFOP.
                protected String nCFOP;
                protected String nPeso;

                public String getNPed() {
                    return nPed;
                }

                public void setNPed(String value) {
                    this.nPed = value;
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
                    return vBC;
                }

                public void setVBC(String value) {
                    this.vBC = value;
                }

                public String getVICMS() {
                    return vICMS;
                }

                public void setVICMS(String value) {
                    this.vICMS = value;
                }

                public String getVBCST() {
                    return vBCST;
                }

                public void setVBCST(String value) {
                    this.vBCST = value;
                }

                public String getVST() {
                    return vST;
                }

                public void setVST(String value) {
                    this.vST = value;
                }

                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public String getVNF() {
                    return vNF;
                }

                public void setVNF(String value) {
                    this.vNF = value;
                }

                public String getNCFOP() {
                    return nCFOP;
                }

                public void setNCFOP(String value) {
                    this.nCFOP = value;
                }

                public String getNPeso() {
                    return nPeso;
                }

                public void setNPeso(String value) {
                    this.nPeso = value;
                }
            }

            // Binds one infNFe entry that holds only the chave text, stored unchanged with no
            // length or format check.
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

            @XmlType(name = "")
            public static class InfOutros {
            }
        }

        // Binds vPrest: vTPrest, then vRec, both Strings, so each keeps its text as supplied and
        // this class does not compare them.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"vTPrest", "vRec"})
        public static class VPrest {

            protected String vTPrest;
            protected String vRec;

            public String getVTPrest() {
                return vTPrest;
            }

            public void setVTPrest(String value) {
                this.vTPrest = value;
            }

            public String getVRec() {
                return vRec;
            }

            public void setVRec(String value) {
                this.vRec = value;
            }

            @XmlType(name = "")
            public static class Comp {
            }
        }
    }
}
