/*
 * Tests cancellation through CancelamentoFactory. A CT-e is first authorized in the 3.00 layout,
 * then cancelled with a 1.04 request built by CTeV104.cancelamento. The other cases check that a
 * short justification is refused before anything is sent, and that a sending failure reaches the
 * caller wrapped.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.ctecancelamento.CancelamentoFactory;
import br.com.selsario.gwcte.ctecancelamento.RetornoCancelamento;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.jaxb.v104.TCancCTe;
import br.com.selsario.gwcte.jaxb.v104.TRetCancCTe;
import br.com.selsario.gwcte.jaxb.v300.TProtCTe;

import java.io.FileNotFoundException;

import org.junit.Test;

public class CancelamentoTest {

    @Test
    public void cancelamentoDeCteAutorizadoEmCadaUf() throws Exception {
        for (String uf : new String[] {"SP", "MG"}) {
            // A new CT-e is authorized on each pass, so each UF cancels a different key;
            // authorization always goes to SP.
            TProtCTe.InfProt prot = RecepcaoV300Test.autorizar("SP", CTeV300.lote(1)).getProtCTe().get(0).getInfProt();
            RetornoCancelamento<TCancCTe, TRetCancCTe> retorno = new CancelamentoFactory<TCancCTe, TRetCancCTe>().getInstancia(uf)
                    .cancelar(CTeV104.cancelamento(prot.getChCTe(), prot.getNProt(), "CT-E EMITIDO COM VALOR ERRADO"), new TRetCancCTe(), Sefaz.token(), true);
            TRetCancCTe.InfCanc ret = retorno.gettRetCancCTe().getInfCanc();
            // The UF is the assertion message, so a failure shows which UF it came from. The test
            // expects cStat 101, the same key back and some protocol number.
            assertEquals(uf, "101", ret.getCStat());
            assertEquals(uf, prot.getChCTe(), ret.getChCTe());
            assertNotNull(uf, ret.getNProt());
        }
    }

    @Test
    public void justificativaCurtaRecusadaAntesDoEnvio() throws Exception {
        try {
            // The justification ERRADO has only six characters. cancelar must throw
            // CampoObrigatorioException naming the cancellation reason, so reaching fail means the
            // text was accepted.
            new CancelamentoFactory<TCancCTe, TRetCancCTe>().getInstancia("SP")
                    .cancelar(CTeV104.cancelamento("35240111222333000181570010000000011000000010", "135240000000001", "ERRADO"), new TRetCancCTe(), Sefaz.token(), true);
            fail();
        } catch (CampoObrigatorioException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("motivo do cancelamento"));
        }
    }

    @Test
    public void falhaDoEnvioChegaAoChamador() throws Exception {
        // semTruststore returns the exception the call ended with. The sending failure must arrive
        // as a RuntimeException whose cause is FileNotFoundException.
        Exception ex = Sefaz.semTruststore(() -> new CancelamentoFactory<TCancCTe, TRetCancCTe>().getInstancia("SP")
                .cancelar(CTeV104.cancelamento("35240111222333000181570010000000011000000010", "135240000000001", "CT-E EMITIDO COM VALOR ERRADO"), new TRetCancCTe(), Sefaz.token(), true));
        assertTrue(String.valueOf(ex), ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
    }
}
