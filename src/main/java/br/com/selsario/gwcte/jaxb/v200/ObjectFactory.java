/*
 * Acts as the JAXB registry for the CTe v200 binding: a JAXBContext built for this package reads
 * it to learn how to instantiate the bound classes and how the global CTe element maps to TCTe.
 * Each create method returns a fresh object of one generated type, including static nested types
 * several levels deep inside TCTe, TImp, Rodo, Ferrov and the rest. The class holds no mutable
 * state, and the QName constants are fixed when the class loads. Callers build a document by
 * creating objects here, filling and linking them, then marshalling the root.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

        private final static QName _RetInutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retInutCTe");
        private final static QName _ConsReciCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consReciCTe");
        private final static QName _ConsSitCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consSitCTe");
        private final static QName _ConsStatServCte_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consStatServCte");
        private final static QName _CTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "CTe");
        private final static QName _EnviCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "enviCTe");
        private final static QName _DistDFeInt_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "distDFeInt");
        private final static QName _RetDistDFeInt_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retDistDFeInt");
        private final static QName _EventoCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "eventoCTe");
        private final static QName _InutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "inutCTe");
        private final static QName _ProcEventoCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "procEventoCTe");
        private final static QName _ProcInutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "procInutCTe");
        private final static QName _RetConsReciCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retConsReciCTe");
        private final static QName _RetConsSitCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retConsSitCTe");
        private final static QName _RetConsStatServCte_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retConsStatServCte");
        private final static QName _RetEnviCte_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retEnviCte");
        private final static QName _RetEventoCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retEventoCTe");

        /**
         * Returns a new instance and sets nothing on it, so every required element is still the
         * caller's to fill before marshalling.
         */
        public TInutCTe createTInutCTe() {
                return new TInutCTe();
        }

        public TRetInutCTe createTRetInutCTe() {
                return new TRetInutCTe();
        }

        public TProcInutCTe createTProcInutCTe() {
                return new TProcInutCTe();
        }

        /**
         * Nested types are reached through their enclosing class and built with a bare new, which
         * compiles only because they are static nested classes; no outer instance is created or
         * attached, so the caller has to place the result under its parent.
         */
        public TInutCTe.InfInut createTInutCTeInfInut() {
                return new TInutCTe.InfInut();
        }

        /**
         * TRetInutCTe.InfInut is a different Java type from TInutCTe.InfInut despite the same
         * simple name, so an object from one of these two methods cannot be used where the other
         * is expected.
         */
        public TRetInutCTe.InfInut createTRetInutCTeInfInut() {
                return new TRetInutCTe.InfInut();
        }

        public TRetCancCTe createTRetCancCTe() {
                return new TRetCancCTe();
        }

        public TRetCancCTe.InfCanc createTRetCancCTeInfCanc() {
                return new TRetCancCTe.InfCanc();
        }

        public TProtCTe createTProtCTe() {
                return new TProtCTe();
        }

        public TConsReciCTe createTConsReciCTe() {
                return new TConsReciCTe();
        }

        public TRetConsReciCTe createTRetConsReciCTe() {
                return new TRetConsReciCTe();
        }

        public TProtCTe.InfProt createTProtCTeInfProt() {
                return new TProtCTe.InfProt();
        }

        public TRetEvento createTRetEvento() {
                return new TRetEvento();
        }

        public TEvento createTEvento() {
                return new TEvento();
        }

        public TEvento.InfEvento createTEventoInfEvento() {
                return new TEvento.InfEvento();
        }

        public TConsSitCTe createTConsSitCTe() {
                return new TConsSitCTe();
        }

        public TRetConsSitCTe createTRetConsSitCTe() {
                return new TRetConsSitCTe();
        }

        public TProcEvento createTProcEvento() {
                return new TProcEvento();
        }

        /**
         * Same split as with InfInut: TRetEvento.InfEvento and TEvento.InfEvento are separate
         * types.
         */
        public TRetEvento.InfEvento createTRetEventoInfEvento() {
                return new TRetEvento.InfEvento();
        }

        /**
         * Nothing here connects the new DetEvento to any InfEvento or TEvento; building that chain
         * is up to the caller.
         */
        public TEvento.InfEvento.DetEvento createTEventoInfEventoDetEvento() {
                return new TEvento.InfEvento.DetEvento();
        }

        public TConsStatServ createTConsStatServ() {
                return new TConsStatServ();
        }

        public TRetConsStatServ createTRetConsStatServ() {
                return new TRetConsStatServ();
        }

        public TImp createTImp() {
                return new TImp();
        }

        public TUnidCarga createTUnidCarga() {
                return new TUnidCarga();
        }

        public TRetEnviCTe createTRetEnviCTe() {
                return new TRetEnviCTe();
        }

        public TUnidadeTransp createTUnidadeTransp() {
                return new TUnidadeTransp();
        }

        /**
         * TCTe heads the largest tree in this factory, and each node below it has its own method,
         * so a full CTe takes one call per node.
         */
        public TCTe createTCTe() {
                return new TCTe();
        }

        public TCTe.InfCte createTCTeInfCte() {
                return new TCTe.InfCte();
        }

        /**
         * InfCTeNorm has the most nested types created in this factory: InfCteSub, Cobr, DocAnt,
         * InfDoc, InfCarga, Seg, InfModal, Peri and VeicNovos.
         */
        public TCTe.InfCte.InfCTeNorm createTCTeInfCteInfCTeNorm() {
                return new TCTe.InfCte.InfCTeNorm();
        }

        public TCTe.InfCte.InfCTeNorm.InfCteSub createTCTeInfCteInfCTeNormInfCteSub() {
                return new TCTe.InfCte.InfCTeNorm.InfCteSub();
        }

        public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS createTCTeInfCteInfCTeNormInfCteSubTomaICMS() {
                return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS();
        }

        public TCTe.InfCte.InfCTeNorm.Cobr createTCTeInfCteInfCTeNormCobr() {
                return new TCTe.InfCte.InfCTeNorm.Cobr();
        }

        public TCTe.InfCte.InfCTeNorm.DocAnt createTCTeInfCteInfCTeNormDocAnt() {
                return new TCTe.InfCte.InfCTeNorm.DocAnt();
        }

        public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAnt() {
                return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt();
        }

        /**
         * Method names are the nested path with the dots removed, e.g.
         * TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt becomes
         * createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAnt, which keeps them unique where simple
         * names such as InfEvento repeat.
         */
        public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAnt() {
                return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt();
        }

        public TCTe.InfCte.InfCTeNorm.InfDoc createTCTeInfCteInfCTeNormInfDoc() {
                return new TCTe.InfCte.InfCTeNorm.InfDoc();
        }

        public TCTe.InfCte.InfCTeNorm.InfCarga createTCTeInfCteInfCTeNormInfCarga() {
                return new TCTe.InfCte.InfCTeNorm.InfCarga();
        }

        public TCTe.InfCte.VPrest createTCTeInfCteVPrest() {
                return new TCTe.InfCte.VPrest();
        }

        public TCTe.InfCte.Compl createTCTeInfCteCompl() {
                return new TCTe.InfCte.Compl();
        }

        public TCTe.InfCte.Compl.Entrega createTCTeInfCteComplEntrega() {
                return new TCTe.InfCte.Compl.Entrega();
        }

        public TCTe.InfCte.Compl.Fluxo createTCTeInfCteComplFluxo() {
                return new TCTe.InfCte.Compl.Fluxo();
        }

        public TCTe.InfCte.Ide createTCTeInfCteIde() {
                return new TCTe.InfCte.Ide();
        }

        public TEnviCTe createTEnviCTe() {
                return new TEnviCTe();
        }

        public TEndernac createTEndernac() {
                return new TEndernac();
        }

        public TLocal createTLocal() {
                return new TLocal();
        }

        public TEndeEmi createTEndeEmi() {
                return new TEndeEmi();
        }

        public TEndReEnt createTEndReEnt() {
                return new TEndReEnt();
        }

        public TEndereco createTEndereco() {
                return new TEndereco();
        }

        public TEndOrg createTEndOrg() {
                return new TEndOrg();
        }

        /**
         * Each ICMS variant is its own nested class of TImp with its own method; these methods
         * only build the object and neither pick nor enforce which variant a TImp holds.
         */
        public TImp.ICMS00 createTImpICMS00() {
                return new TImp.ICMS00();
        }

        public TImp.ICMS20 createTImpICMS20() {
                return new TImp.ICMS20();
        }

        public TImp.ICMS45 createTImpICMS45() {
                return new TImp.ICMS45();
        }

        public TImp.ICMS60 createTImpICMS60() {
                return new TImp.ICMS60();
        }

        public TImp.ICMS90 createTImpICMS90() {
                return new TImp.ICMS90();
        }

        public TImp.ICMSOutraUF createTImpICMSOutraUF() {
                return new TImp.ICMSOutraUF();
        }

        public TImp.ICMSSN createTImpICMSSN() {
                return new TImp.ICMSSN();
        }

        public TUnidCarga.LacUnidCarga createTUnidCargaLacUnidCarga() {
                return new TUnidCarga.LacUnidCarga();
        }

        public TRetEnviCTe.InfRec createTRetEnviCTeInfRec() {
                return new TRetEnviCTe.InfRec();
        }

        public TUnidadeTransp.LacUnidTransp createTUnidadeTranspLacUnidTransp() {
                return new TUnidadeTransp.LacUnidTransp();
        }

        public TCTe.InfCte.Emit createTCTeInfCteEmit() {
                return new TCTe.InfCte.Emit();
        }

        public TCTe.InfCte.Rem createTCTeInfCteRem() {
                return new TCTe.InfCte.Rem();
        }

        public TCTe.InfCte.Exped createTCTeInfCteExped() {
                return new TCTe.InfCte.Exped();
        }

        public TCTe.InfCte.Receb createTCTeInfCteReceb() {
                return new TCTe.InfCte.Receb();
        }

        public TCTe.InfCte.Dest createTCTeInfCteDest() {
                return new TCTe.InfCte.Dest();
        }

        public TCTe.InfCte.Imp createTCTeInfCteImp() {
                return new TCTe.InfCte.Imp();
        }

        public TCTe.InfCte.InfCteComp createTCTeInfCteInfCteComp() {
                return new TCTe.InfCte.InfCteComp();
        }

        public TCTe.InfCte.InfCteAnu createTCTeInfCteInfCteAnu() {
                return new TCTe.InfCte.InfCteAnu();
        }

        public TCTe.InfCte.AutXML createTCTeInfCteAutXML() {
                return new TCTe.InfCte.AutXML();
        }

        public TCTe.InfCte.InfCTeNorm.Seg createTCTeInfCteInfCTeNormSeg() {
                return new TCTe.InfCte.InfCTeNorm.Seg();
        }

        public TCTe.InfCte.InfCTeNorm.InfModal createTCTeInfCteInfCTeNormInfModal() {
                return new TCTe.InfCte.InfCTeNorm.InfModal();
        }

        public TCTe.InfCte.InfCTeNorm.Peri createTCTeInfCteInfCTeNormPeri() {
                return new TCTe.InfCte.InfCTeNorm.Peri();
        }

        public TCTe.InfCte.InfCTeNorm.VeicNovos createTCTeInfCteInfCTeNormVeicNovos() {
                return new TCTe.InfCte.InfCTeNorm.VeicNovos();
        }

        /**
         * TomaNaoICMS sits beside TomaICMS under InfCteSub; only TomaICMS has a further nested
         * type here, RefNF.
         */
        public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaNaoICMS createTCTeInfCteInfCTeNormInfCteSubTomaNaoICMS() {
                return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaNaoICMS();
        }

        public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS.RefNF createTCTeInfCteInfCTeNormInfCteSubTomaICMSRefNF() {
                return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS.RefNF();
        }

        public TCTe.InfCte.InfCTeNorm.Cobr.Fat createTCTeInfCteInfCTeNormCobrFat() {
                return new TCTe.InfCte.InfCTeNorm.Cobr.Fat();
        }

        public TCTe.InfCte.InfCTeNorm.Cobr.Dup createTCTeInfCteInfCTeNormCobrDup() {
                return new TCTe.InfCte.InfCTeNorm.Cobr.Dup();
        }

        /**
         * IdDocAntPap and IdDocAntEle are sibling types under IdDocAnt; both can be created
         * freely, and nothing in this factory limits which one is used.
         */
        public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntPap() {
                return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap();
        }

        public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntEle() {
                return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle();
        }

        public TCTe.InfCte.InfCTeNorm.InfDoc.InfNF createTCTeInfCteInfCTeNormInfDocInfNF() {
                return new TCTe.InfCte.InfCTeNorm.InfDoc.InfNF();
        }

        public TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe createTCTeInfCteInfCTeNormInfDocInfNFe() {
                return new TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe();
        }

        public TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros createTCTeInfCteInfCTeNormInfDocInfOutros() {
                return new TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros();
        }

        public TCTe.InfCte.InfCTeNorm.InfCarga.InfQ createTCTeInfCteInfCTeNormInfCargaInfQ() {
                return new TCTe.InfCte.InfCTeNorm.InfCarga.InfQ();
        }

        public TCTe.InfCte.VPrest.Comp createTCTeInfCteVPrestComp() {
                return new TCTe.InfCte.VPrest.Comp();
        }

        public TCTe.InfCte.Compl.ObsCont createTCTeInfCteComplObsCont() {
                return new TCTe.InfCte.Compl.ObsCont();
        }

        public TCTe.InfCte.Compl.ObsFisco createTCTeInfCteComplObsFisco() {
                return new TCTe.InfCte.Compl.ObsFisco();
        }

        /**
         * SemData, ComData, NoPeriodo, SemHora, ComHora and NoInter each get an independent
         * method, and none of them is linked to an Entrega by this factory.
         */
        public TCTe.InfCte.Compl.Entrega.SemData createTCTeInfCteComplEntregaSemData() {
                return new TCTe.InfCte.Compl.Entrega.SemData();
        }

        public TCTe.InfCte.Compl.Entrega.ComData createTCTeInfCteComplEntregaComData() {
                return new TCTe.InfCte.Compl.Entrega.ComData();
        }

        public TCTe.InfCte.Compl.Entrega.NoPeriodo createTCTeInfCteComplEntregaNoPeriodo() {
                return new TCTe.InfCte.Compl.Entrega.NoPeriodo();
        }

        public TCTe.InfCte.Compl.Entrega.SemHora createTCTeInfCteComplEntregaSemHora() {
                return new TCTe.InfCte.Compl.Entrega.SemHora();
        }

        public TCTe.InfCte.Compl.Entrega.ComHora createTCTeInfCteComplEntregaComHora() {
                return new TCTe.InfCte.Compl.Entrega.ComHora();
        }

        public TCTe.InfCte.Compl.Entrega.NoInter createTCTeInfCteComplEntregaNoInter() {
                return new TCTe.InfCte.Compl.Entrega.NoInter();
        }

        public TCTe.InfCte.Compl.Fluxo.Pass createTCTeInfCteComplFluxoPass() {
                return new TCTe.InfCte.Compl.Fluxo.Pass();
        }

        public TCTe.InfCte.Ide.Toma03 createTCTeInfCteIdeToma03() {
                return new TCTe.InfCte.Ide.Toma03();
        }

        public TCTe.InfCte.Ide.Toma4 createTCTeInfCteIdeToma4() {
                return new TCTe.InfCte.Ide.Toma4();
        }

        /**
         * Binds the global element CTe in the portalfiscal namespace to TCTe, so a JAXBContext for
         * this package can read and write that element with a TCTe as its content.
         */
        @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "CTe")
        public JAXBElement<TCTe> createCTe(TCTe value) {
                // Arguments are the element name, the declared content type, a null scope that
                // marks the declaration as global rather than local to some class, and the TCTe to
                // wrap.
                return new JAXBElement<TCTe>(_CTe_QNAME, TCTe.class, null, value);
        }

        /**
         * From here on the created types are top-level classes of this package rather than nested
         * ones, so method names start from the class itself.
         */
        public Aereo createAereo() {
                return new Aereo();
        }

        public Aereo.Tarifa createAereoTarifa() {
                return new Aereo.Tarifa();
        }

        public Aereo.NatCarga createAereoNatCarga() {
                return new Aereo.NatCarga();
        }

        public Duto createDuto() {
                return new Duto();
        }

        public Ferrov createFerrov() {
                return new Ferrov();
        }

        public Ferrov.TrafMut createFerrovTrafMut() {
                return new Ferrov.TrafMut();
        }

        public Ferrov.FerroEnv createFerrovFerroEnv() {
                return new Ferrov.FerroEnv();
        }

        public Ferrov.DetVag createFerrovDetVag() {
                return new Ferrov.DetVag();
        }

        public TEnderFer createTEnderFer() {
                return new TEnderFer();
        }

        public Rodo createRodo() {
                return new Rodo();
        }

        public Rodo.Veic createRodoVeic() {
                return new Rodo.Veic();
        }

        public Rodo.Occ createRodoOcc() {
                return new Rodo.Occ();
        }

        public Rodo.ValePed createRodoValePed() {
                return new Rodo.ValePed();
        }

        public Rodo.LacRodo createRodoLacRodo() {
                return new Rodo.LacRodo();
        }

        public Rodo.Moto createRodoMoto() {
                return new Rodo.Moto();
        }

        /**
         * Prop sits two levels under Rodo; like the other nested types it is created without any
         * Veic or Rodo instance.
         */
        public Rodo.Veic.Prop createRodoVeicProp() {
                return new Rodo.Veic.Prop();
        }

        public Rodo.Occ.EmiOcc createRodoOccEmiOcc() {
                return new Rodo.Occ.EmiOcc();
        }

        public Multimodal createMultimodal() {
                return new Multimodal();
        }

        /**
         * The Ev types get plain factory methods only; unlike TCTe, none of them is wrapped in a
         * JAXBElement here.
         */
        public EvCancCTe createEvCancCTe() {
                return new EvCancCTe();
        }

        public EvCCeCTe createEvCCeCTe() {
                return new EvCCeCTe();
        }

        public EvCCeCTe.InfCorrecao createEvCCeCTeInfCorrecao() {
                return new EvCCeCTe.InfCorrecao();
        }

        public EvRegMultimodal createEvRegMultimodal() {
                return new EvRegMultimodal();
        }

        public CteProc createCteProc() {
                return new CteProc();
        }

        public Aquav createAquav() {
                return new Aquav();
        }

        public DistDFeInt createDistDFeInt() {
                return new DistDFeInt();
        }

        public RetDistDFeInt createRetDistDFeInt() {
                return new RetDistDFeInt();
        }

        public RetDistDFeInt.LoteDistDFeInt createRetDistDFeIntLoteDistDFeInt() {
                return new RetDistDFeInt.LoteDistDFeInt();
        }

        /**
         * DocZip is the deepest node under RetDistDFeInt; the caller creates RetDistDFeInt,
         * LoteDistDFeInt and DocZip separately, and this method does not connect them.
         */
        public RetDistDFeInt.LoteDistDFeInt.DocZip createRetDistDFeIntLoteDistDFeIntDocZip() {
                return new RetDistDFeInt.LoteDistDFeInt.DocZip();
        }
}
