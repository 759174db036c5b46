/*
 * Tests distribution of documents by NSU: distribuir asks SP's DistribuicaoDfe service for the
 * CNPJ's documents after a given ultNSU. The test records the current maximum NSU and authorizes
 * two CT-es. It then expects exactly those two, gzip-compressed, after that point, and nothing
 * after the returned ultNSU.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe.DistribuicaoDfeFactory;
import br.com.selsario.gwcte.jaxb.v200.DistDFeInt;
import br.com.selsario.gwcte.jaxb.v200.RetDistDFeInt;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

public class DistribuicaoDfeTest {

    private static RetDistDFeInt distribuir(String ultNSU) throws Exception {
        DistDFeInt pedido = new DistDFeInt();
        pedido.setVersao("1.00");
        pedido.setTpAmb("2");
        pedido.setCUFAutor("35");
        pedido.setCNPJ(CTeV300.CNPJ);
        pedido.setDistNSU(new DistDFeInt.DistNSU());
        pedido.getDistNSU().setUltNSU(ultNSU);
        // The factory result gives the reply as Object through gettRetEnvEvento, hence the cast.
        return (RetDistDFeInt) DistribuicaoDfeFactory.getInstancia("SP").enviar(pedido, new RetDistDFeInt(), Sefaz.token(), true, "N").gettRetEnvEvento();
    }

    @Test
    public void documentosAutorizadosDoCnpjDepoisDoUltimoNsu() throws Exception {
        // Asking from NSU zero serves only to learn maxNSU, which becomes the starting point for
        // the new documents.
        String inicio = distribuir("000000000000000").getMaxNSU();
        TEnviCTe lote = CTeV300.lote(2);
        RecepcaoV300Test.autorizar("SP", lote);

        RetDistDFeInt retorno = distribuir(inicio);
        assertEquals("138", retorno.getCStat());
        assertEquals(2, retorno.getLoteDistDFeInt().getDocZip().size());
        for (int i = 0; i < 2; i++) {
            // Each docZip value holds gzip data. Decompressed as UTF-8, it must contain the Id of
            // the CT-e at the same index, so the order must follow the batch.
            String xml = new String(new GZIPInputStream(new ByteArrayInputStream(retorno.getLoteDistDFeInt().getDocZip().get(i).getValue())).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("Id=\"" + lote.getCTe().get(i).getInfCte().getId() + "\""));
            assertTrue(xml, xml.contains("<cStat>100</cStat>"));
        }
        // When the returned ultNSU is passed back, the test expects cStat 137, meaning nothing
        // new.
        assertEquals("137", distribuir(retorno.getUltNSU()).getCStat());
    }
}
