/*
 * Builds CT-e 1.04 road-transport test documents. lote fills a batch with quantidade CT-es from
 * cte, each keyed by a ChaveAcesso104 built on the shared static série counter, and cancelamento
 * builds a 1.04 cancellation request for a given key and protocol. rodo and endereco supply the
 * modal and address blocks that cte reuses; rodo is marshalled and embedded as a DOM element in
 * the modal slot.
 */
package br.com.selsario.gwcte;

import br.com.selsario.gwcte.jaxb.v104.Rodo;
import br.com.selsario.gwcte.jaxb.v104.TCTe;
import br.com.selsario.gwcte.jaxb.v104.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v104.TCancCTe;
import br.com.selsario.gwcte.jaxb.v104.TEndeEmi;
import br.com.selsario.gwcte.jaxb.v104.TEndereco;
import br.com.selsario.gwcte.jaxb.v104.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v104.TImp;
import br.com.selsario.gwcte.jaxb.v104.TUFSemEX;
import br.com.selsario.gwcte.jaxb.v104.TUf;

/** Fixture: lotes de CT-e 1.04 rodoviários (homologação, SP) que passam no ValidadorV104. */
public class CTeV104 {

    /**
     * Used both as the emitter's CNPJ and inside every access key, so the two always agree.
     */
    public static final String CNPJ = "11222333000181";

    /** Each batch gets a série of its own in its keys, so the stand-in never sees a key twice. */
    private static int serie = 100;

    public static TEnviCTe lote(int quantidade) {
        // Incremented before building, so the first batch uses série 101, the next 102, and so on.
        // cte reads the same static value, so all CT-es of one batch share it.
        serie++;
        TEnviCTe envio = new TEnviCTe();
        envio.setVersao("1.04");
        // Every batch uses lote id 1; batches differ only by série and number in their keys.
        envio.setIdLote("1");
        try {
            // Numbers start at 1, so a quantidade of 0 or less yields an empty batch. n serves
            // both as the CT-e number and as the control id in the key.
            for (int n = 1; n <= quantidade; n++) {
                envio.getCTe().add(cte(n));
            }
        } catch (Exception ex) {
            // cte throws checked exceptions from key building and marshalling; wrapping them keeps
            // lote free of a throws clause.
            throw new IllegalStateException(ex);
        }
        return envio;
    }

    /**
     * Builds a cancellation in the test environment (tpAmb 2) without checking anything itself, so
     * validation of xJust is left to the cancelar call that receives it.
     */
    public static TCancCTe cancelamento(String chCTe, String nProt, String xJust) {
        TCancCTe canc = new TCancCTe();
        canc.setVersao("1.04");
        canc.setInfCanc(new TCancCTe.InfCanc());
        canc.getInfCanc().setId("ID" + chCTe);
        canc.getInfCanc().setTpAmb("2");
        canc.getInfCanc().setXServ("CANCELAR");
        canc.getInfCanc().setChCTe(chCTe);
        canc.getInfCanc().setNProt(nProt);
        canc.getInfCanc().setXJust(xJust);
        return canc;
    }

    /** Modal rodoviário com um veículo próprio. */
    public static Rodo rodo() {
        Rodo rodo = new Rodo();
        rodo.setRNTRC("12345678");
        rodo.setDPrev("2024-01-20");
        rodo.setLota("0");
        Rodo.Veic veic = new Rodo.Veic();
        veic.setRENAVAM("123456789");
        veic.setPlaca("ABC1234");
        veic.setTara("8000");
        veic.setCapKG("20000");
        veic.setCapM3("80");
        veic.setTpProp("P");
        veic.setTpVeic("0");
        veic.setTpRod("03");
        veic.setTpCar("02");
        veic.setUF(TUf.SP);
        rodo.getVeic().add(veic);
        return rodo;
    }

    /**
     * Street, number, district, CEP and municipality code 3550308 are fixed; only the municipality
     * name and UF come from the arguments.
     */
    public static TEndereco endereco(String xMun, TUf uf) {
        TEndereco e = new TEndereco();
        e.setXLgr("RUA DAS FLORES");
        e.setNro("100");
        e.setXBairro("CENTRO");
        e.setCMun("3550308");
        e.setXMun(xMun);
        e.setCEP("01001000");
        e.setUF(uf);
        return e;
    }

    private static TCTe cte(int n) throws Exception {
        // Arguments are UF code, year-month, CNPJ, model, série, number, emission type, then the
        // two ids that make the code number. As ChaveAcessoTest shows, série and number are padded
        // to three and nine digits, so batch 101 with n 2 gives série 101 and number 000000002.
        ChaveAcesso104 chave = new ChaveAcesso104("35", "2401", CNPJ, "57", "" + serie, String.valueOf(n), "1", 1, n);
        InfCte inf = new InfCte();
        inf.setVersao("1.04");
        inf.setId("CTe" + chave.getString());

        InfCte.Ide ide = new InfCte.Ide();
        ide.setCUF("35");
        // The code number here and the DV below come from the same key object, so they agree with
        // the key in the Id.
        ide.setCCT(chave.gerarCodigoNumerico());
        ide.setCFOP("5353");
        ide.setNatOp("PRESTACAO DE SERVICO DE TRANSPORTE");
        ide.setForPag("0");
        ide.setMod("57");
        ide.setSerie("1");
        ide.setNCT(String.valueOf(n));
        ide.setDhEmi("2024-01-15T10:00:00");
        ide.setTpImp("1");
        ide.setTpEmis("1");
        ide.setCDV(chave.getDv());
        ide.setTpAmb("2");
        ide.setTpCTe("0");
        ide.setProcEmi("0");
        ide.setVerProc("1.0");
        ide.setCMunEnv("3550308");
        ide.setXMunEnv("SAO PAULO");
        ide.setUFEnv(TUf.SP);
        ide.setModal("01");
        ide.setTpServ("0");
        ide.setCMunIni("3550308");
        ide.setXMunIni("SAO PAULO");
        ide.setUFIni(TUf.SP);
        ide.setCMunFim("3509502");
        ide.setXMunFim("CAMPINAS");
        ide.setUFFim(TUf.SP);
        ide.setRetira("0");
        ide.setToma03(new InfCte.Ide.Toma03());
        ide.getToma03().setToma("0");
        inf.setIde(ide);

        inf.setEmit(new InfCte.Emit());
        inf.getEmit().setCNPJ(CNPJ);
        inf.getEmit().setIE("111222333444");
        inf.getEmit().setXNome("TRANSPORTADORA TESTE LTDA");
        TEndeEmi enderEmit = new TEndeEmi();
        enderEmit.setXLgr("AV PAULISTA");
        enderEmit.setNro("1000");
        enderEmit.setXBairro("BELA VISTA");
        enderEmit.setCMun("3550308");
        enderEmit.setXMun("SAO PAULO");
        enderEmit.setCEP("01310100");
        enderEmit.setUF(TUFSemEX.SP);
        inf.getEmit().setEnderEmit(enderEmit);

        inf.setRem(new InfCte.Rem());
        inf.getRem().setCNPJ("22333444000172");
        inf.getRem().setIE("222333444555");
        inf.getRem().setXNome("REMETENTE LTDA");
        inf.getRem().setEnderReme(endereco("SAO PAULO", TUf.SP));
        InfCte.Rem.InfNF nf = new InfCte.Rem.InfNF();
        nf.setMod("01");
        nf.setSerie("1");
        // nDoc grows with each CT-e: n 1 gives 10001, and n 12 gives 100012.
        nf.setNDoc("1000" + n);
        nf.setDEmi("2024-01-14");
        nf.setVBC("0.00");
        nf.setVICMS("0.00");
        nf.setVBCST("0.00");
        nf.setVST("0.00");
        nf.setVProd("1000.00");
        nf.setVNF("1000.00");
        nf.setNCFOP("5102");
        // The weight 150.000 repeats the cargo quantity 150.0000 that is set in infQ.
        nf.setNPeso("150.000");
        inf.getRem().getInfNF().add(nf);

        inf.setDest(new InfCte.Dest());
        inf.getDest().setCNPJ("33444555000163");
        inf.getDest().setIE("333444555666");
        inf.getDest().setXNome("DESTINATARIO LTDA");
        inf.getDest().setEnderDest(endereco("CAMPINAS", TUf.SP));

        inf.setVPrest(new InfCte.VPrest());
        inf.getVPrest().setVTPrest("100.00");
        inf.getVPrest().setVRec("100.00");
        TImp.ICMS00 icms00 = new TImp.ICMS00();
        icms00.setCST("00");
        icms00.setVBC("100.00");
        // A rate of 12% over the base of 100.00 gives the 12.00 of vICMS, and the base equals
        // vTPrest.
        icms00.setPICMS("12.00");
        icms00.setVICMS("12.00");
        inf.setImp(new InfCte.Imp());
        inf.getImp().setICMS(new TImp());
        inf.getImp().getICMS().setICMS00(icms00);

        InfCte.InfCTeNorm norm = new InfCte.InfCTeNorm();
        norm.setInfCarga(new InfCte.InfCTeNorm.InfCarga());
        norm.getInfCarga().setProPred("DIVERSOS");
        InfCte.InfCTeNorm.InfCarga.InfQ infQ = new InfCte.InfCTeNorm.InfCarga.InfQ();
        infQ.setCUnid("01");
        infQ.setTpMed("PESO BRUTO");
        infQ.setQCarga("150.0000");
        norm.getInfCarga().getInfQ().add(infQ);
        norm.setInfModal(new InfCte.InfCTeNorm.InfModal());
        norm.getInfModal().setVersaoModal("1.04");
        // The modal part is free XML: rodo is marshalled, parsed to a DOM element and placed as
        // any content. This step's checked exceptions are the ones lote wraps.
        norm.getInfModal().setAny(Apoio.toElement(Apoio.marshall(rodo(), true)));
        inf.setInfCTeNorm(norm);

        TCTe cte = new TCTe();
        cte.setInfCte(inf);
        return cte;
    }
}
