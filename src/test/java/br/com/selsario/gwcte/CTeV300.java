/*
 * Builds CT-e 3.00 road-transport batches for tests along the same path as the 2.00 builder: lote
 * bumps the static série counter, and cte builds each CT-e with a ChaveAcesso300 key. This build
 * sets no versao on infCte and no versaoModal, adds indIEToma, gives the emitter address a
 * municipality name and reduces Rodo to its RNTRC. Other tests use lote to get CT-es to authorize,
 * and use CNPJ as the owner of the documents.
 */
package br.com.selsario.gwcte;

import br.com.selsario.gwcte.jaxb.v300.Rodo;
import br.com.selsario.gwcte.jaxb.v300.TCTe;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte;
import br.com.selsario.gwcte.jaxb.v300.TCTe.InfCte.InfCTeNorm;
import br.com.selsario.gwcte.jaxb.v300.TEndeEmi;
import br.com.selsario.gwcte.jaxb.v300.TEndereco;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v300.TImp;
import br.com.selsario.gwcte.jaxb.v300.TUFSemEX;
import br.com.selsario.gwcte.jaxb.v300.TUf;

/** Lote de CT-e 3.00 rodoviários (tpServ 0, homologação, SP) que passa no ValidadorV300 sem alteração. */
public class CTeV300 {

    public static final String CNPJ = "11222333000181";
    public static final String NOME_HOMOLOGACAO = "CT-E EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL";

    /** Each batch gets a série of its own in its keys, so the stand-in never sees a key twice. */
    private static int serie = 300;

    public static TEnviCTe lote(int quantidade) {
        // The first batch uses série 301. The tests in this document call lote repeatedly, so each
        // call yields keys not used before.
        serie++;
        TEnviCTe lote = new TEnviCTe();
        lote.setVersao("3.00");
        lote.setIdLote("1");
        for (int n = 1; n <= quantidade; n++) {
            lote.getCTe().add(cte(n));
        }
        return lote;
    }

    /**
     * Checked exceptions from key building and marshalling become IllegalStateException.
     */
    private static TCTe cte(int n) {
        try {
            InfCte inf = new InfCte();
            // The key carries this batch's série and uses n as the CT-e number; the Id is CTe
            // followed by the 44 digits.
            inf.setId("CTe" + new ChaveAcesso300("35", "2401", CNPJ, "57", "" + serie, "" + n, "1", 1, n).getString());
            inf.setIde(new InfCte.Ide());
            inf.getIde().setCFOP("5353");
            inf.getIde().setNCT("" + n);
            inf.getIde().setTpAmb("2");
            inf.getIde().setCMunEnv("3550308");
            inf.getIde().setModal("01");
            inf.getIde().setTpServ("0");
            inf.getIde().setCMunIni("3550308");
            inf.getIde().setCMunFim("3509502");
            // Set only in the 3.00 build; the 2.00 ide has no such call.
            inf.getIde().setIndIEToma("1");
            inf.setEmit(new InfCte.Emit());
            inf.getEmit().setIE("111111111119");
            inf.getEmit().setXNome("TRANSPORTADORA TESTE");
            TEndeEmi enderEmit = new TEndeEmi();
            enderEmit.setNro("100");
            enderEmit.setXBairro("CENTRO");
            enderEmit.setCMun("3550308");
            enderEmit.setXMun("SAO PAULO");
            enderEmit.setCEP("01001000");
            enderEmit.setUF(TUFSemEX.SP);
            inf.getEmit().setEnderEmit(enderEmit);
            inf.setRem(new InfCte.Rem());
            inf.getRem().setCNPJ("33000167000101");
            inf.getRem().setIE("222222222226");
            inf.getRem().setXNome(NOME_HOMOLOGACAO);
            inf.getRem().setFone("1134567890");
            inf.getRem().setEnderReme(endereco("3550308", "SAO PAULO"));
            inf.setDest(new InfCte.Dest());
            inf.getDest().setCNPJ("60746948000112");
            inf.getDest().setIE("333333333332");
            inf.getDest().setXNome(NOME_HOMOLOGACAO);
            inf.getDest().setFone("1932345678");
            inf.getDest().setEnderDest(endereco("3509502", "CAMPINAS"));
            inf.setImp(new InfCte.Imp());
            inf.getImp().setICMS(new TImp());
            InfCTeNorm norm = new InfCTeNorm();
            norm.setInfCarga(new InfCTeNorm.InfCarga());
            norm.getInfCarga().getInfQ().add(new InfCTeNorm.InfCarga.InfQ());
            norm.getInfCarga().getInfQ().get(0).setQCarga("150.0000");
            norm.setInfDoc(new InfCTeNorm.InfDoc());
            norm.getInfDoc().getInfNFe().add(new InfCTeNorm.InfDoc.InfNFe());
            // All CT-es reference the same NF-e key, as in the 2.00 build.
            norm.getInfDoc().getInfNFe().get(0).setChave("35240133000167000101550010000000011000000019");
            Rodo rodo = new Rodo();
            rodo.setRNTRC("12345678");
            norm.setInfModal(new InfCTeNorm.InfModal());
            // Rodo carries only RNTRC; it is marshalled to XML and set as a DOM element in the
            // modal's any slot.
            norm.getInfModal().setAny(Apoio.toElement(Apoio.marshall(rodo, true)));
            inf.setInfCTeNorm(norm);
            TCTe cte = new TCTe();
            cte.setInfCte(inf);
            return cte;
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * The sender and receiver addresses differ only in municipality code and name.
     */
    static TEndereco endereco(String cMun, String xMun) {
        TEndereco ender = new TEndereco();
        ender.setNro("200");
        ender.setXBairro("CENTRO");
        ender.setCMun(cMun);
        ender.setXMun(xMun);
        ender.setCEP("01001000");
        ender.setUF(TUf.SP);
        return ender;
    }
}
