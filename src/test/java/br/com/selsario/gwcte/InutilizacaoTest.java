/*
 * Checks range voiding against the server that Sefaz.token() starts, for both the 3.00 and the
 * 2.00 client stacks and for SP and MS. The helper builds one 3.00 request and converts it to 2.00
 * when asked. It sends the request through that layout's factory, asserts that the signed root
 * carries a signature and reads the answer back as a 3.00 type. One set of checks then covers both
 * layouts.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.cteinutilizacao.RetornoInutilizacao;
import br.com.selsario.gwcte.jaxb.v300.TInutCTe;
import br.com.selsario.gwcte.jaxb.v300.TRetInutCTe;

import java.io.FileNotFoundException;

import org.junit.Test;

public class InutilizacaoTest {

    /**
     * Voids the range through the layout's factory. The 2.00 request is the same document with
     * versao 2.00, and its answer is read back as a 3.00 one to be checked the same way.
     */
    private static TRetInutCTe inutilizar(boolean v300, String uf, String inicio, String fim) throws Exception {
        TInutCTe inut = new TInutCTe();
        inut.setVersao("3.00");
        inut.setInfInut(new TInutCTe.InfInut());
        // The Id joins the fixed cUF, model and series with both range ends, so 10 to 20 ends in
        // "1020". The same cUF 35 is sent whichever uf picks the endpoint.
        inut.getInfInut().setId("ID35" + CTeV300.CNPJ + "57001" + inicio + fim);
        inut.getInfInut().setTpAmb("2");
        inut.getInfInut().setXServ("INUTILIZAR");
        inut.getInfInut().setCUF("35");
        inut.getInfInut().setAno("24");
        inut.getInfInut().setCNPJ(CTeV300.CNPJ);
        inut.getInfInut().setMod("57");
        inut.getInfInut().setSerie("1");
        inut.getInfInut().setNCTIni(inicio);
        inut.getInfInut().setNCTFin(fim);
        inut.getInfInut().setXJust("NUMERACAO PULADA POR ERRO DO SISTEMA");
        String raizAssinada;
        Object resposta;
        if (v300) {
            br.com.selsario.gwcte.cteinutilizacao.v300.RetornoInutilizacao<?, ?> retorno = new br.com.selsario.gwcte.cteinutilizacao.v300.InutilizacaoFactory<TInutCTe, TRetInutCTe>()
                    .getInstancia(uf).inutilizar(inut, new TRetInutCTe(), Sefaz.token(), true);
            raizAssinada = retorno.getRaizAssinada();
            resposta = retorno.gettRetInutCTe();
        } else {
            // The 3.00 tree is marshalled, every quoted "3.00" in the text becomes "2.00", and the
            // result is unmarshalled into the 2.00 binding.
            Object inut200 = Apoio.unmarshall(new br.com.selsario.gwcte.jaxb.v200.TInutCTe(), Apoio.marshall(inut, true).replace("\"3.00\"", "\"2.00\""));
            RetornoInutilizacao<?, ?> retorno = new br.com.selsario.gwcte.cteinutilizacao.InutilizacaoFactory<Object, Object>().getInstancia(uf)
                    .inutilizar(inut200, new br.com.selsario.gwcte.jaxb.v200.TRetInutCTe(), Sefaz.token(), true);
            raizAssinada = retorno.getRaizAssinada();
            resposta = retorno.gettRetInutCTe();
        }
        // Both layouts must hand back a signed root, checked before the answer is converted.
        assertTrue(raizAssinada.contains("SignatureValue"));
        // Marshalling the answer and unmarshalling it as a 3.00 TRetInutCTe lets the caller read
        // either layout's reply through the same getters.
        return (TRetInutCTe) Apoio.unmarshall(new TRetInutCTe(), Apoio.marshall(resposta, true));
    }

    @Test
    public void faixaInutilizadaEFaixaInvertidaRecusadaNosDoisLeiautes() throws Exception {
        // Two layouts times two UFs gives four passes, each sending three requests.
        for (boolean v300 : new boolean[] {true, false}) {
            for (String uf : new String[] {"SP", "MS"}) {
                TRetInutCTe.InfInut ret = inutilizar(v300, uf, "10", "20").getInfInut();
                assertEquals(uf + v300, "102", ret.getCStat());
                assertEquals("10", ret.getNCTIni());
                assertEquals("20", ret.getNCTFin());
                assertNotNull(ret.getNProt());

                // A reversed range, 20 to 10, must not get 102 and must come back without a
                // protocol number.
                ret = inutilizar(v300, uf, "20", "10").getInfInut();
                assertNotEquals(uf + v300, "102", ret.getCStat());
                assertNull(ret.getNProt());

                // With the truststore path pointing at a missing file, this service must fail with
                // a RuntimeException wrapping FileNotFoundException.
                Exception ex = Sefaz.semTruststore(() -> inutilizar(v300, uf, "30", "40"));
                assertTrue(uf + v300 + ex, ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
            }
        }
    }
}
