/*
 * Checks batch reception for the 2.00 layout in SP, MS and PR. A two-CT-e batch is sent, its
 * receipt number queried, and each protocol matched to its CT-e. Further tests require a schema
 * rejection, a missing truststore and a missing required field to reach the caller as exceptions
 * rather than as return values.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.cterecepcao.Recepcao;
import br.com.selsario.gwcte.cterecepcao.RecepcaoFactory;
import br.com.selsario.gwcte.cterecepcao.RetornoRecepcao;
import br.com.selsario.gwcte.cteretrecepcao.RetRecepcaoFactory;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v200.TConsReciCTe;
import br.com.selsario.gwcte.jaxb.v200.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v200.TRetConsReciCTe;
import br.com.selsario.gwcte.jaxb.v200.TRetEnviCTe;

import java.io.File;
import java.io.FileNotFoundException;
import java.rmi.RemoteException;

import org.junit.Test;

public class RecepcaoV200Test {

    @Test
    public void loteEnviadoEAutorizadoEmCadaUf() throws Exception {
        for (String uf : new String[] {"SP", "MS", "PR"}) {
            TEnviCTe lote = CTeV200.lote(2);
            RetornoRecepcao<TEnviCTe, TRetEnviCTe> envio = new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia(uf)
                    .enviar(lote, new TRetEnviCTe(), Sefaz.token(), true);
            // The test requires 103 from reception before a receipt exists to query.
            assertEquals(uf, "103", envio.gettRetEnviCTe().getCStat());

            TConsReciCTe consulta = new TConsReciCTe();
            consulta.setVersao("2.00");
            consulta.setTpAmb("2");
            // The receipt query carries only version, environment and the nRec that enviar
            // returned.
            consulta.setNRec(envio.gettRetEnviCTe().getInfRec().getNRec());
            TRetConsReciCTe resultado = new RetRecepcaoFactory<TConsReciCTe, TRetConsReciCTe>().getInstancia(uf)
                    .consultar(consulta, new TRetConsReciCTe(), Sefaz.token(), true);
            assertEquals(uf, "104", resultado.getCStat());
            assertEquals(uf, 2, resultado.getProtCTe().size());
            for (int i = 0; i < 2; i++) {
                // Protocols come back in batch order, each chCTe equal to its CT-e's Id without
                // the first three characters.
                assertEquals(uf, lote.getCTe().get(i).getInfCte().getId().substring(3), resultado.getProtCTe().get(i).getInfProt().getChCTe());
                assertEquals(uf, "100", resultado.getProtCTe().get(i).getInfProt().getCStat());
                assertNotNull(uf, resultado.getProtCTe().get(i).getInfProt().getNProt());
            }
        }
    }

    @Test
    public void loteQueOXsdNaoAceitaEFalhaDeEnvioChegamAoChamador() throws Exception {
        // A schema that declares only rodo has no enviCTe element, so validating the signed batch
        // must fail with a message naming enviCTe.
        File xsd = RecepcaoV300Test.xsd("rodo");
        for (String uf : new String[] {"SP", "MS", "PR"}) {
            Recepcao<TEnviCTe, TRetEnviCTe> recepcao = new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia(uf);
            try {
                // The folder is passed with a trailing slash, and the same file name fills both
                // schema arguments.
                recepcao.assinarTEnviCTe(Sefaz.token(), CTeV200.lote(1), xsd.getParent() + "/", xsd.getName(), xsd.getName());
                fail(uf);
            } catch (SchemaXmlException ex) {
                assertTrue(ex.getMessage(), ex.getMessage().contains("enviCTe"));
            }
            Exception ex = Sefaz.semTruststore(() -> recepcao.enviar(CTeV200.lote(1), new TRetEnviCTe(), Sefaz.token(), true));
            assertTrue(uf + ex, ex instanceof RemoteException && ex.getCause() instanceof FileNotFoundException);
            // An empty receipt query is enough here because only the exception type and its cause
            // are checked. This service wraps the failure in a RuntimeException, where enviar
            // raises a RemoteException.
            ex = Sefaz.semTruststore(() -> new RetRecepcaoFactory<TConsReciCTe, TRetConsReciCTe>().getInstancia(uf)
                    .consultar(new TConsReciCTe(), new TRetConsReciCTe(), Sefaz.token(), true));
            assertTrue(uf + ex, ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
        }
    }

    @Test
    public void loteQueQuebraUmaRegraNaoEEnviado() throws Exception {
        TEnviCTe lote = CTeV200.lote(1);
        // A null CFOP makes enviar throw CampoObrigatorioException naming 'CFOP' instead of
        // returning an answer.
        lote.getCTe().get(0).getInfCte().getIde().setCFOP(null);
        try {
            new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia("SP").enviar(lote, new TRetEnviCTe(), Sefaz.token(), true);
            fail();
        } catch (CampoObrigatorioException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("'CFOP'"));
        }
    }
}
