/*
 * Registers the JAXB bindings for this package. Every no-argument method returns a new, empty
 * instance of one generated class, with nothing set and nothing cached. Every method that takes a
 * value wraps it in a JAXBElement under a fixed qualified name built from the shared static QName
 * constants. A JAXBContext created for the package or for this class reads the @XmlRegistry and
 * @XmlElementDecl annotations here to learn the classes and the global element names. Callers
 * build an object tree from these instances and fill it through setters. Then they either marshal
 * a root-annotated class directly or wrap a value with a createX(value) method to give it an
 * element name. The factory holds no mutable state, so one instance can serve every call.
 */
package br.com.selsario.gwcte.jaxb.v104;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ConsStatServCte_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consStatServCte");
    private final static QName _CTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "CTe");
    private final static QName _ProcCancCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "procCancCTe");
    private final static QName _EnviCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "enviCTe");
    private final static QName _RetCancCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retCancCTe");
    private final static QName _RetEnviCte_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retEnviCte");
    private final static QName _Teste_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "teste");
    private final static QName _RetInutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retInutCTe");
    private final static QName _InutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "inutCTe");
    private final static QName _RetConsSitCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retConsSitCTe");
    private final static QName _ProcInutCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "procInutCTe");
    private final static QName _CancCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "cancCTe");
    private final static QName _RetConsReciCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "retConsReciCTe");
    private final static QName _ConsReciCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consReciCTe");
    private final static QName _ConsSitCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consSitCTe");

    /**
     * The public no-argument constructor lets JAXB or a caller create the registry reflectively.
     * Because there are no instance fields, every instance behaves the same.
     */
    public ObjectFactory() {
    }

    /**
     * The method name joins the enclosing class path TCTe, InfCte, InfCTeNorm and ContQt, so each
     * nested class gets a unique factory name. The returned object is not attached to any parent.
     */
    public TCTe.InfCte.InfCTeNorm.ContQt createTCTeInfCteInfCTeNormContQt() {
        return new TCTe.InfCte.InfCTeNorm.ContQt();
    }

    public TCTe.InfCte.InfCTeNorm.Peri createTCTeInfCteInfCTeNormPeri() {
        return new TCTe.InfCte.InfCTeNorm.Peri();
    }

    public TCTe.InfCte.Rem.InfNFe createTCTeInfCteRemInfNFe() {
        return new TCTe.InfCte.Rem.InfNFe();
    }

    public TCTe.InfCte.Compl.Entrega.NoInter createTCTeInfCteComplEntregaNoInter() {
        return new TCTe.InfCte.Compl.Entrega.NoInter();
    }

    /**
     * Nested classes with the same simple name are different types under different parents. For
     * example, this InfNFe under Aquav.DetCont.InfDoc is not the TCTe.InfCte.Rem.InfNFe from
     * createTCTeInfCteRemInfNFe, so pick the factory by the parent the object will be set on.
     */
    public Aquav.DetCont.InfDoc.InfNFe createAquavDetContInfDocInfNFe() {
        return new Aquav.DetCont.InfDoc.InfNFe();
    }

    /**
     * A top-level class such as Ferrov gets a factory named after the class alone. Its nested
     * types (DetVag, FerroEnv, TrafMut and deeper) have their own methods.
     */
    public Ferrov createFerrov() {
        return new Ferrov();
    }

    public Rodo.Veic.Prop createRodoVeicProp() {
        return new Rodo.Veic.Prop();
    }

    public TCTe.InfCte.InfCTeNorm.InfCteSub createTCTeInfCteInfCTeNormInfCteSub() {
        return new TCTe.InfCte.InfCTeNorm.InfCteSub();
    }

    /**
     * TomaICMS and TomaNaoICMS, created further down, are separate classes nested in InfCteSub,
     * and each has its own factory.
     */
    public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS createTCTeInfCteInfCTeNormInfCteSubTomaICMS() {
        return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt();
    }

    public TCTe.InfCte.Compl.ObsFisco createTCTeInfCteComplObsFisco() {
        return new TCTe.InfCte.Compl.ObsFisco();
    }

    public TCTe.InfCte.Ide.Toma4 createTCTeInfCteIdeToma4() {
        return new TCTe.InfCte.Ide.Toma4();
    }

    /**
     * TProtCTe is created here, while its nested InfProt comes from createTProtCTeInfProt. The two
     * are built separately and linked by the caller.
     */
    public TProtCTe createTProtCTe() {
        return new TProtCTe();
    }

    public TCancCTe.InfCanc createTCancCTeInfCanc() {
        return new TCancCTe.InfCanc();
    }

    public Aquav createAquav() {
        return new Aquav();
    }

    /**
     * Several classes are nested in TImp (ICMS00, ICMS20, ICMS45, ICMS60, ICMS90, ICMSSN,
     * ICMSOutraUF). Each has its own factory, and none is created by createTImp.
     */
    public TImp.ICMS20 createTImpICMS20() {
        return new TImp.ICMS20();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr createTCTeInfCteInfCTeNormCobr() {
        return new TCTe.InfCte.InfCTeNorm.Cobr();
    }

    public TRetConsReciCTe createTRetConsReciCTe() {
        return new TRetConsReciCTe();
    }

    public TCTe.InfCte.Emit createTCTeInfCteEmit() {
        return new TCTe.InfCte.Emit();
    }

    public TImp.ICMS90 createTImpICMS90() {
        return new TImp.ICMS90();
    }

    /**
     * RatNF here and RatNFe at createFerrovDetVagRatVagRatNFe are distinct classes nested in
     * RatVag, so objects from one cannot stand in for the other.
     */
    public Ferrov.DetVag.RatVag.RatNF createFerrovDetVagRatVagRatNF() {
        return new Ferrov.DetVag.RatVag.RatNF();
    }

    public TCTe.InfCte.InfCteComp.VPresComp.CompComp createTCTeInfCteInfCteCompVPresCompCompComp() {
        return new TCTe.InfCte.InfCteComp.VPresComp.CompComp();
    }

    public TConsSitCTe createTConsSitCTe() {
        return new TConsSitCTe();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr.Dup createTCTeInfCteInfCTeNormCobrDup() {
        return new TCTe.InfCte.InfCTeNorm.Cobr.Dup();
    }

    public TCTe.InfCte.InfCTeNorm.InfCarga createTCTeInfCteInfCTeNormInfCarga() {
        return new TCTe.InfCte.InfCTeNorm.InfCarga();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr.Fat createTCTeInfCteInfCTeNormCobrFat() {
        return new TCTe.InfCte.InfCTeNorm.Cobr.Fat();
    }

    public TRetInutCTe.InfInut createTRetInutCTeInfInut() {
        return new TRetInutCTe.InfInut();
    }

    /**
     * CteProc is a top-level class with no nested types created here.
     */
    public CteProc createCteProc() {
        return new CteProc();
    }

    public TCTe.InfCte.Compl createTCTeInfCteCompl() {
        return new TCTe.InfCte.Compl();
    }

    public Aquav.Balsa createAquavBalsa() {
        return new Aquav.Balsa();
    }

    /**
     * ComData, SemData, ComHora, SemHora, NoInter and NoPeriodo are all separate classes nested in
     * TCTe.InfCte.Compl.Entrega, each with its own factory.
     */
    public TCTe.InfCte.Compl.Entrega.ComData createTCTeInfCteComplEntregaComData() {
        return new TCTe.InfCte.Compl.Entrega.ComData();
    }

    /**
     * The nested class is created with new and no IdDocAnt instance, which shows these classes are
     * static nested types. Setting the result on a parent IdDocAnt is left to the caller.
     */
    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntPap() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap();
    }

    public Aereo.Tarifa createAereoTarifa() {
        return new Aereo.Tarifa();
    }

    public TRetInutCTe createTRetInutCTe() {
        return new TRetInutCTe();
    }

    public TCTe.InfCte.Compl.Entrega.SemData createTCTeInfCteComplEntregaSemData() {
        return new TCTe.InfCte.Compl.Entrega.SemData();
    }

    public Ferrov.DetVag createFerrovDetVag() {
        return new Ferrov.DetVag();
    }

    public TCTe.InfCte.Compl.Entrega.ComHora createTCTeInfCteComplEntregaComHora() {
        return new TCTe.InfCte.Compl.Entrega.ComHora();
    }

    public TCTe.InfCte.InfCTeNorm createTCTeInfCteInfCTeNorm() {
        return new TCTe.InfCte.InfCTeNorm();
    }

    public TCTe.InfCte.Compl.Entrega.SemHora createTCTeInfCteComplEntregaSemHora() {
        return new TCTe.InfCte.Compl.Entrega.SemHora();
    }

    public TCTe.InfCte.Ide createTCTeInfCteIde() {
        return new TCTe.InfCte.Ide();
    }

    public Rodo.LacRodo createRodoLacRodo() {
        return new Rodo.LacRodo();
    }

    public TEndeEmi createTEndeEmi() {
        return new TEndeEmi();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntEle() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle();
    }

    public Ferrov.DetVag.LacDetVag createFerrovDetVagLacDetVag() {
        return new Ferrov.DetVag.LacDetVag();
    }

    public TEndOrg createTEndOrg() {
        return new TEndOrg();
    }

    public TCTe.InfCte.VPrest.Comp createTCTeInfCteVPrestComp() {
        return new TCTe.InfCte.VPrest.Comp();
    }

    public Aquav.DetCont createAquavDetCont() {
        return new Aquav.DetCont();
    }

    public TImp.ICMS60 createTImpICMS60() {
        return new TImp.ICMS60();
    }

    public TProcInutCTe createTProcInutCTe() {
        return new TProcInutCTe();
    }

    public Rodo.Veic createRodoVeic() {
        return new Rodo.Veic();
    }

    /**
     * This method yields the empty TCTe that createCTe(TCTe) wraps under the CTe element name for
     * marshalling as a document root.
     */
    public TCTe createTCTe() {
        return new TCTe();
    }

    /**
     * InfCte is nested directly in TCTe, and most TCTe.InfCte.* factories in this class build its
     * children.
     */
    public TCTe.InfCte createTCTeInfCte() {
        return new TCTe.InfCte();
    }

    public TEndReEnt createTEndReEnt() {
        return new TEndReEnt();
    }

    public Ferrov.DetVag.RatVag.RatNFe createFerrovDetVagRatVagRatNFe() {
        return new Ferrov.DetVag.RatVag.RatNFe();
    }

    public TCTe.InfCte.InfCTeNorm.InfCarga.InfQ createTCTeInfCteInfCTeNormInfCargaInfQ() {
        return new TCTe.InfCte.InfCTeNorm.InfCarga.InfQ();
    }

    public TInutCTe createTInutCTe() {
        return new TInutCTe();
    }

    public TEnviCTe createTEnviCTe() {
        return new TEnviCTe();
    }

    public TEnderFer createTEnderFer() {
        return new TEnderFer();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt();
    }

    public TCTe.InfCte.InfCteAnu createTCTeInfCteInfCteAnu() {
        return new TCTe.InfCte.InfCteAnu();
    }

    public TEndereco createTEndereco() {
        return new TEndereco();
    }

    /**
     * The empty TConsStatServ returned here is the value type that createConsStatServCte wraps.
     */
    public TConsStatServ createTConsStatServ() {
        return new TConsStatServ();
    }

    public TConsReciCTe createTConsReciCTe() {
        return new TConsReciCTe();
    }

    public TCTe.InfCte.Receb createTCTeInfCteReceb() {
        return new TCTe.InfCte.Receb();
    }

    public TCTe.InfCte.InfCteComp createTCTeInfCteInfCteComp() {
        return new TCTe.InfCte.InfCteComp();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt createTCTeInfCteInfCTeNormDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt();
    }

    public TRetCancCTe.InfCanc createTRetCancCTeInfCanc() {
        return new TRetCancCTe.InfCanc();
    }

    public TCTe.InfCte.Imp createTCTeInfCteImp() {
        return new TCTe.InfCte.Imp();
    }

    public TImp createTImp() {
        return new TImp();
    }

    public Ferrov.FerroEnv createFerrovFerroEnv() {
        return new Ferrov.FerroEnv();
    }

    public TCTe.InfCte.Dest createTCTeInfCteDest() {
        return new TCTe.InfCte.Dest();
    }

    public TLocal createTLocal() {
        return new TLocal();
    }

    public Rodo createRodo() {
        return new Rodo();
    }

    public Ferrov.DetVag.RatVag createFerrovDetVagRatVag() {
        return new Ferrov.DetVag.RatVag();
    }

    public Aereo.NatCarga createAereoNatCarga() {
        return new Aereo.NatCarga();
    }

    public TCTe.InfCte.Exped createTCTeInfCteExped() {
        return new TCTe.InfCte.Exped();
    }

    public TCTe.InfCte.Compl.ObsCont createTCTeInfCteComplObsCont() {
        return new TCTe.InfCte.Compl.ObsCont();
    }

    public Rodo.Occ createRodoOcc() {
        return new Rodo.Occ();
    }

    public Ferrov.TrafMut createFerrovTrafMut() {
        return new Ferrov.TrafMut();
    }

    /**
     * The nested InfProt comes from this separate factory, as noted for TProtCTe.
     */
    public TProtCTe.InfProt createTProtCTeInfProt() {
        return new TProtCTe.InfProt();
    }

    public TRetEnviCTe.InfRec createTRetEnviCTeInfRec() {
        return new TRetEnviCTe.InfRec();
    }

    public TRetEnviCTe createTRetEnviCTe() {
        return new TRetEnviCTe();
    }

    public TEndernac createTEndernac() {
        return new TEndernac();
    }

    public TCTe.InfCte.Compl.Fluxo createTCTeInfCteComplFluxo() {
        return new TCTe.InfCte.Compl.Fluxo();
    }

    public TCTe.InfCte.Rem createTCTeInfCteRem() {
        return new TCTe.InfCte.Rem();
    }

    public Aquav.DetCont.Lacre createAquavDetContLacre() {
        return new Aquav.DetCont.Lacre();
    }

    public TRetConsStatServ createTRetConsStatServ() {
        return new TRetConsStatServ();
    }

    public TCTe.InfCte.Compl.Entrega.NoPeriodo createTCTeInfCteComplEntregaNoPeriodo() {
        return new TCTe.InfCte.Compl.Entrega.NoPeriodo();
    }

    public TImp.ICMS00 createTImpICMS00() {
        return new TImp.ICMS00();
    }

    public TCTe.InfCte.Compl.Fluxo.Pass createTCTeInfCteComplFluxoPass() {
        return new TCTe.InfCte.Compl.Fluxo.Pass();
    }

    public Ferrov.DetVag.ContVag createFerrovDetVagContVag() {
        return new Ferrov.DetVag.ContVag();
    }

    public TCTe.InfCte.Compl.Entrega createTCTeInfCteComplEntrega() {
        return new TCTe.InfCte.Compl.Entrega();
    }

    public TImp.ICMS45 createTImpICMS45() {
        return new TImp.ICMS45();
    }

    /**
     * TInutCTe.InfInut and TRetInutCTe.InfInut are different nested classes with the same simple
     * name. Use the factory that matches the outer type.
     */
    public TInutCTe.InfInut createTInutCTeInfInut() {
        return new TInutCTe.InfInut();
    }

    public Aquav.DetCont.InfDoc.InfNF createAquavDetContInfDocInfNF() {
        return new Aquav.DetCont.InfDoc.InfNF();
    }

    public TCTe.InfCte.InfCTeNorm.VeicNovos createTCTeInfCteInfCTeNormVeicNovos() {
        return new TCTe.InfCte.InfCTeNorm.VeicNovos();
    }

    public Rodo.Occ.EmiOcc createRodoOccEmiOcc() {
        return new Rodo.Occ.EmiOcc();
    }

    public Aquav.DetCont.InfDoc createAquavDetContInfDoc() {
        return new Aquav.DetCont.InfDoc();
    }

    public TCTe.InfCte.InfCteComp.VPresComp createTCTeInfCteInfCteCompVPresComp() {
        return new TCTe.InfCte.InfCteComp.VPresComp();
    }

    public TCTe.InfCte.InfCteComp.ImpComp createTCTeInfCteInfCteCompImpComp() {
        return new TCTe.InfCte.InfCteComp.ImpComp();
    }

    public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaNaoICMS createTCTeInfCteInfCTeNormInfCteSubTomaNaoICMS() {
        return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaNaoICMS();
    }

    public TCancCTe createTCancCTe() {
        return new TCancCTe();
    }

    public TProcCancCTe createTProcCancCTe() {
        return new TProcCancCTe();
    }

    public TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS.RefNF createTCTeInfCteInfCTeNormInfCteSubTomaICMSRefNF() {
        return new TCTe.InfCte.InfCTeNorm.InfCteSub.TomaICMS.RefNF();
    }

    public TCTe.InfCte.InfCTeNorm.Seg createTCTeInfCteInfCTeNormSeg() {
        return new TCTe.InfCte.InfCTeNorm.Seg();
    }

    public TRetCancCTe createTRetCancCTe() {
        return new TRetCancCTe();
    }

    public TRetConsSitCTe createTRetConsSitCTe() {
        return new TRetConsSitCTe();
    }

    public TImp.ICMSSN createTImpICMSSN() {
        return new TImp.ICMSSN();
    }

    public Duto createDuto() {
        return new Duto();
    }

    public Rodo.Moto createRodoMoto() {
        return new Rodo.Moto();
    }

    public Aereo createAereo() {
        return new Aereo();
    }

    public TCTe.InfCte.Ide.Toma03 createTCTeInfCteIdeToma03() {
        return new TCTe.InfCte.Ide.Toma03();
    }

    public Rodo.ValePed createRodoValePed() {
        return new Rodo.ValePed();
    }

    public TCTe.InfCte.Rem.InfNF createTCTeInfCteRemInfNF() {
        return new TCTe.InfCte.Rem.InfNF();
    }

    public TCTe.InfCte.VPrest createTCTeInfCteVPrest() {
        return new TCTe.InfCte.VPrest();
    }

    public TCTe.InfCte.InfCTeNorm.InfModal createTCTeInfCteInfCTeNormInfModal() {
        return new TCTe.InfCte.InfCTeNorm.InfModal();
    }

    public TImp.ICMSOutraUF createTImpICMSOutraUF() {
        return new TImp.ICMSOutraUF();
    }

    public TCTe.InfCte.Rem.InfOutros createTCTeInfCteRemInfOutros() {
        return new TCTe.InfCte.Rem.InfOutros();
    }

    public TCTe.InfCte.InfCTeNorm.ContQt.LacContQt createTCTeInfCteInfCTeNormContQtLacContQt() {
        return new TCTe.InfCte.InfCTeNorm.ContQt.LacContQt();
    }

    /**
     * Wraps the given TConsStatServ under the consStatServCte name so it can be marshalled as a
     * document root. TConsStatServ.class is passed as the declared type so JAXB applies that
     * class's mapping. A null scope makes the element global. No null check is made on value here.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "consStatServCte")
    public JAXBElement<TConsStatServ> createConsStatServCte(TConsStatServ value) {
        return new JAXBElement<TConsStatServ>(_ConsStatServCte_QNAME, TConsStatServ.class, null, value);
    }

    /**
     * Takes the object built through createTCTe and the TCTe.InfCte factories and names it CTe for
     * marshalling. The declared type passed alongside fixes which class mapping JAXB applies.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "CTe")
    public JAXBElement<TCTe> createCTe(TCTe value) {
        return new JAXBElement<TCTe>(_CTe_QNAME, TCTe.class, null, value);
    }

    /**
     * The declared type is Object, so the marshaller must work from the value's runtime class.
     * That class has to be known to the JAXBContext, or marshalling this element fails.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "teste")
    public JAXBElement<Object> createTeste(Object value) {
        return new JAXBElement<Object>(_Teste_QNAME, Object.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "consReciCTe")
    public JAXBElement<TConsReciCTe> createConsReciCTe(TConsReciCTe value) {
        return new JAXBElement<TConsReciCTe>(_ConsReciCTe_QNAME, TConsReciCTe.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "consSitCTe")
    public JAXBElement<TConsSitCTe> createConsSitCTe(TConsSitCTe value) {
        return new JAXBElement<TConsSitCTe>(_ConsSitCTe_QNAME, TConsSitCTe.class, null, value);
    }

}
