/*
 * Checks the cancellation event for both layouts and for SP and MS. A CT-e is first authorized
 * through RecepcaoV300Test.autorizar, then cancelled, and its status is read back through
 * ConsultaTest.consultar300. The cancel helper builds a 3.00 TEvento wrapping an EvCancCTe,
 * converts it to the 2.00 binding when asked, and reads either answer back as a 3.00 TRetEvento. A
 * last test pins the header version that Imp reports for each binding package.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.cterecepcaoevento.TipoEvento;
import br.com.selsario.gwcte.jaxb.v300.EvCancCTe;
import br.com.selsario.gwcte.jaxb.v300.TEvento;
import br.com.selsario.gwcte.jaxb.v300.TRetEvento;

import java.io.FileNotFoundException;
import java.rmi.RemoteException;

import org.junit.Test;

public class RecepcaoEventoTest {

    /**
     * Key used where the server must answer 217. Each loop pass sends it twice, once normally and
     * once with the truststore missing.
     */
    private static final String DESCONHECIDA = "35240111222333000181570980000000011000000018";

    /**
     * Sends the cancellation of the key through the layout's factory. The 2.00 event is the same
     * document as a jaxb.v200_1 TEvento, and its answer is read back as a 3.00 one.
     */
    private static TRetEvento cancelar(boolean v300, String uf, String chave, String nProt) throws Exception {
        EvCancCTe cancelamento = new EvCancCTe();
        cancelamento.setDescEvento("Cancelamento");
        cancelamento.setNProt(nProt);
        cancelamento.setXJust("CT-E EMITIDO COM VALOR ERRADO");
        TEvento evento = new TEvento();
        evento.setVersao("3.00");
        evento.setInfEvento(new TEvento.InfEvento());
        // The Id is the event code, the key and the sequence "01", which matches the nSeqEvento of
        // 1 set below.
        evento.getInfEvento().setId("ID" + TipoEvento.CANCELAMENTO.getCodigo() + chave + "01");
        evento.getInfEvento().setCOrgao("35");
        evento.getInfEvento().setTpAmb("2");
        evento.getInfEvento().setCNPJ(CTeV300.CNPJ);
        evento.getInfEvento().setChCTe(chave);
        evento.getInfEvento().setDhEvento("2024-01-10T10:00:00-03:00");
        evento.getInfEvento().setTpEvento("" + TipoEvento.CANCELAMENTO.getCodigo());
        evento.getInfEvento().setNSeqEvento("1");
        evento.getInfEvento().setDetEvento(new TEvento.InfEvento.DetEvento());
        evento.getInfEvento().getDetEvento().setVersaoEvento("3.00");
        // The marshalled cancellation goes into detEvento's any content as a DOM element.
        evento.getInfEvento().getDetEvento().setAny(Apoio.toElement(Apoio.marshall(cancelamento, true)));
        Object resposta;
        if (v300) {
            resposta = new br.com.selsario.gwcte.cterecepcaoevento.v300.RecepcaoEventoFactory<TEvento, TRetEvento>().getInstancia(uf)
                    .enviar(evento, new TRetEvento(), Sefaz.token(), true).gettRetEnviCTe();
        } else {
            // The 2.00 event uses the jaxb.v200_1 TEvento, while its answer below uses the
            // jaxb.v200 TRetEvento.
            Object evento200 = Apoio.unmarshall(new br.com.selsario.gwcte.jaxb.v200_1.TEvento(), Apoio.marshall(evento, true).replace("\"3.00\"", "\"2.00\""));
            resposta = new br.com.selsario.gwcte.cterecepcaoevento.RecepcaoEventoFactory<Object, Object>().getInstancia(uf)
                    .enviar(evento200, new br.com.selsario.gwcte.jaxb.v200.TRetEvento(), Sefaz.token(), true).gettRetEnviCTe();
        }
        return (TRetEvento) Apoio.unmarshall(new TRetEvento(), Apoio.marshall(resposta, true));
    }

    @Test
    public void cancelamentoDeCteAutorizadoEEventoDeChaveDesconhecidaNosDoisLeiautes() throws Exception {
        for (boolean v300 : new boolean[] {true, false}) {
            for (String uf : new String[] {"SP", "MS"}) {
                // Each pass authorizes a fresh single-CT-e batch in SP, whatever uf the
                // cancellation then goes to. No pass therefore cancels a CT-e cancelled earlier.
                br.com.selsario.gwcte.jaxb.v300.TProtCTe.InfProt prot = RecepcaoV300Test.autorizar("SP", CTeV300.lote(1)).getProtCTe().get(0).getInfProt();
                TRetEvento.InfEvento ret = cancelar(v300, uf, prot.getChCTe(), prot.getNProt()).getInfEvento();
                assertEquals(uf + v300, "135", ret.getCStat());
                assertNotNull(ret.getNProt());
                // After the 135 answer, the consultation must report 101 as its first value.
                assertEquals(uf + v300, "101", ConsultaTest.consultar300(uf, prot.getChCTe())[0]);

                assertEquals(uf + v300, "217", cancelar(v300, uf, DESCONHECIDA, "135240000000001").getInfEvento().getCStat());

                // Unlike voiding and receipt queries, an event sent without a truststore fails as
                // a RemoteException wrapping FileNotFoundException.
                Exception ex = Sefaz.semTruststore(() -> cancelar(v300, uf, DESCONHECIDA, "135240000000001"));
                assertTrue(uf + v300 + ex, ex instanceof RemoteException && ex.getCause() instanceof FileNotFoundException);
            }
        }
    }

    @Test
    public void versaoDoCabecalhoVemDosDigitosDoPacote() {
        // An empty anonymous subclass is enough to call getVersao. The two asserts tie 2.00 to a
        // jaxb.v200_1 object and 3.00 to a jaxb.v300 one.
        Imp<Object> imp = new Imp<Object>() {
        };
        assertEquals("2.00", imp.getVersao(new br.com.selsario.gwcte.jaxb.v200_1.TEvento()));
        assertEquals("3.00", imp.getVersao(new TEvento()));
    }
}
