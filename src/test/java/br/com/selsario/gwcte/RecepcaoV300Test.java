/*
 * Checks batch reception for the 3.00 layout in SP, MS and PR, including the QR code URL that
 * signing adds per state and usage mode. autorizar sends a batch and queries its receipt, and
 * other test classes call it to get an authorized CT-e. xsd writes a temporary schema that accepts
 * only the named elements, which lets a test decide whether validation of the signed batch passes
 * or fails. The error tests expect schema, transport and required-field failures to come out as
 * exceptions.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.cterecepcao.v300.Recepcao;
import br.com.selsario.gwcte.cterecepcao.v300.RecepcaoFactory;
import br.com.selsario.gwcte.cterecepcao.v300.RetornoRecepcao;
import br.com.selsario.gwcte.cteretrecepcao.v300.RetRecepcaoFactory;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v300.TCTe;
import br.com.selsario.gwcte.jaxb.v300.TConsReciCTe;
import br.com.selsario.gwcte.jaxb.v300.TEnviCTe;
import br.com.selsario.gwcte.jaxb.v300.TRetConsReciCTe;
import br.com.selsario.gwcte.jaxb.v300.TRetEnviCTe;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.rmi.RemoteException;

import org.junit.Test;

public class RecepcaoV300Test {

    /** Sends the batch through the state's reception and returns the result of its receipt. */
    static TRetConsReciCTe autorizar(String uf, TEnviCTe lote) throws Exception {
        // The helper is shared, so whichever test calls it fails here when reception does not
        // answer 103.
        RetornoRecepcao<TEnviCTe, TRetEnviCTe> envio = new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia(uf)
                .enviar(lote, new TRetEnviCTe(), Sefaz.token(), true);
        assertEquals(uf, "103", envio.gettRetEnviCTe().getCStat());
        TConsReciCTe consulta = new TConsReciCTe();
        consulta.setVersao("3.00");
        consulta.setTpAmb("2");
        // The receipt number from the reception answer is the only link between the two calls.
        consulta.setNRec(envio.gettRetEnviCTe().getInfRec().getNRec());
        return new RetRecepcaoFactory<TConsReciCTe, TRetConsReciCTe>().getInstancia(uf)
                .consultar(consulta, new TRetConsReciCTe(), Sefaz.token(), true);
    }

    @Test
    public void loteEnviadoEAutorizadoEmCadaUf() throws Exception {
        for (String uf : new String[] {"SP", "MS", "PR"}) {
            TEnviCTe lote = CTeV300.lote(2);
            TRetConsReciCTe resultado = autorizar(uf, lote);
            assertEquals(uf, "104", resultado.getCStat());
            assertEquals(uf, 2, resultado.getProtCTe().size());
            for (int i = 0; i < 2; i++) {
                // Protocols must match the batch in order, each chCTe being the CT-e Id without
                // its first three characters.
                assertEquals(uf, lote.getCTe().get(i).getInfCte().getId().substring(3), resultado.getProtCTe().get(i).getInfProt().getChCTe());
                assertEquals(uf, "100", resultado.getProtCTe().get(i).getInfProt().getCStat());
                assertNotNull(uf, resultado.getProtCTe().get(i).getInfProt().getNProt());
            }
        }
    }

    /** A schema of the CT-e namespace that declares only the given elements, with any content. */
    static File xsd(String... elementos) throws Exception {
        // Each call writes a new temporary file. Its parent folder and name are what
        // assinarTEnviCTe takes.
        File xsd = File.createTempFile("lote", ".xsd");
        StringBuilder schema = new StringBuilder("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='http://www.portalfiscal.inf.br/cte'>");
        for (String elemento : elementos) {
            // Declarations have no type, so xsd("enviCTe", "rodo") yields two elements in the CT-e
            // namespace that accept any content.
            schema.append("<xs:element name='").append(elemento).append("'/>");
        }
        Files.write(xsd.toPath(), schema.append("</xs:schema>").toString().getBytes());
        return xsd;
    }

    @Test
    public void qrCodeOndeAUfTemEStUtilizacaoNaoEN() throws Exception {
        File xsd = xsd("enviCTe", "rodo");
        // Each case is a UF, a stUtilizacao, the expected QR base URL and the tpAmb digit. A null
        // base means no infCTeSupl is expected.
        String[][] casos = {{"MS", "H", "http://www.dfe.ms.gov.br/cte/qrcode?chCTe=", "2"}, {"MS", "N", null},
            {"SP", "P", "https://nfe.fazenda.sp.gov.br/CTeConsulta/qrCode?chCTe=", "1"}};
        for (String[] caso : casos) {
            Recepcao<TEnviCTe, TRetEnviCTe> recepcao = new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia(caso[0]);
            // Only the first character of the case string is used as the mode.
            recepcao.setStUtilizacao(caso[1].charAt(0));
            TEnviCTe assinado = recepcao.assinarTEnviCTe(Sefaz.token(), CTeV300.lote(2), xsd.getParent() + "/", xsd.getName(), xsd.getName());
            for (TCTe cte : assinado.getCTe()) {
                assertNotNull(cte.getSignature());
                if (caso[2] == null) {
                    assertNull(caso[0] + caso[1], cte.getInfCTeSupl());
                } else {
                    // Example: for SP with P, the expected value is the SP base URL, then the key
                    // from the Id, then "&tpAmb=1".
                    assertEquals(caso[2] + cte.getInfCte().getId().substring(3) + "&tpAmb=" + caso[3], cte.getInfCTeSupl().getQrCodCTe());
                }
            }
        }
    }

    @Test
    public void loteQueOXsdNaoAceitaEFalhaDeEnvioChegamAoChamador() throws Exception {
        // Without enviCTe declared, the batch root is unknown to the schema, so signing must end
        // in SchemaXmlException.
        File xsd = xsd("rodo");
        for (String uf : new String[] {"SP", "MS", "PR"}) {
            Recepcao<TEnviCTe, TRetEnviCTe> recepcao = new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia(uf);
            try {
                recepcao.assinarTEnviCTe(Sefaz.token(), CTeV300.lote(1), xsd.getParent() + "/", xsd.getName(), xsd.getName());
                fail(uf);
            } catch (SchemaXmlException ex) {
                assertTrue(ex.getMessage(), ex.getMessage().contains("enviCTe"));
            }
            Exception ex = Sefaz.semTruststore(() -> recepcao.enviar(CTeV300.lote(1), new TRetEnviCTe(), Sefaz.token(), true));
            assertTrue(uf + ex, ex instanceof RemoteException && ex.getCause() instanceof FileNotFoundException);
            // Receipt queries fail as RuntimeException and reception as RemoteException, both
            // wrapping FileNotFoundException.
            ex = Sefaz.semTruststore(() -> new RetRecepcaoFactory<TConsReciCTe, TRetConsReciCTe>().getInstancia(uf)
                    .consultar(new TConsReciCTe(), new TRetConsReciCTe(), Sefaz.token(), true));
            assertTrue(uf + ex, ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
        }
    }

    @Test
    public void loteSemRemetenteNaoEEnviado() throws Exception {
        TEnviCTe lote = CTeV300.lote(1);
        // Without a sender, enviar throws CampoObrigatorioException instead of answering. The
        // message is compared in lower case.
        lote.getCTe().get(0).getInfCte().setRem(null);
        try {
            new RecepcaoFactory<TEnviCTe, TRetEnviCTe>().getInstancia("SP").enviar(lote, new TRetEnviCTe(), Sefaz.token(), true);
            fail();
        } catch (CampoObrigatorioException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().toLowerCase().contains("remetente"));
        }
    }
}
