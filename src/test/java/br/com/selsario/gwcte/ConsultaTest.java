/*
 * Tests CT-e situation queries in the 2.00 and 3.00 layouts through the two ConsultaFactory
 * classes, plus schema validation of a 3.00 query. consulta300 builds the request, and
 * consultar300 and consultar200 send it for a UF and return the status and protocol. The main test
 * first authorizes a CT-e through RecepcaoV300Test.autorizar, then queries both that CT-e and an
 * unknown key in each layout.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.exceptions.SchemaXmlException;
import br.com.selsario.gwcte.jaxb.v300.TProtCTe;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;

public class ConsultaTest {

    /**
     * A well-formed 44-digit key that the tests expect the service to answer with cStat 217.
     */
    private static final String DESCONHECIDA = "35240111222333000181570990000000011000000010";

    /**
     * Uses the 2.00 factory package; its reply carries protCTe as typed objects, unlike the 3.00
     * reply.
     */
    private static br.com.selsario.gwcte.jaxb.v200.TRetConsSitCTe consultar200(String uf, String chave) throws Exception {
        br.com.selsario.gwcte.jaxb.v200.TConsSitCTe consulta = new br.com.selsario.gwcte.jaxb.v200.TConsSitCTe();
        consulta.setVersao("2.00");
        consulta.setTpAmb("2");
        consulta.setXServ("CONSULTAR");
        consulta.setChCTe(chave);
        return new br.com.selsario.gwcte.cteconsulta.ConsultaFactory<br.com.selsario.gwcte.jaxb.v200.TConsSitCTe, br.com.selsario.gwcte.jaxb.v200.TRetConsSitCTe>()
                .getInstancia(uf).consultar(consulta, new br.com.selsario.gwcte.jaxb.v200.TRetConsSitCTe(), Sefaz.token(), true);
    }

    /**
     * Only builds the query and does not send it, so the same object can also be passed to
     * validarConsulta.
     */
    static br.com.selsario.gwcte.jaxb.v300.TConsSitCTe consulta300(String chave) {
        br.com.selsario.gwcte.jaxb.v300.TConsSitCTe consulta = new br.com.selsario.gwcte.jaxb.v300.TConsSitCTe();
        consulta.setVersao("3.00");
        consulta.setTpAmb("2");
        consulta.setXServ("CONSULTAR");
        consulta.setChCTe(chave);
        return consulta;
    }

    /** The situation of the CT-e in the 3.00 layout: cStat, and the protocol's text. */
    static String[] consultar300(String uf, String chave) throws Exception {
        br.com.selsario.gwcte.jaxb.v300.TRetConsSitCTe retorno = new br.com.selsario.gwcte.cteconsulta.v300.ConsultaFactory<br.com.selsario.gwcte.jaxb.v300.TConsSitCTe, br.com.selsario.gwcte.jaxb.v300.TRetConsSitCTe>()
                .getInstancia(uf).consultar(consulta300(chave), new br.com.selsario.gwcte.jaxb.v300.TRetConsSitCTe(), Sefaz.token(), true);
        // In 3.00, protCTe holds its content as any nodes, so the first node is serialized to
        // text; with no protCTe, the second element is an empty string.
        return new String[] {retorno.getCStat(), retorno.getProtCTe() == null ? "" : Apoio.nodeToString(retorno.getProtCTe().getAny().get(0))};
    }

    @Test
    public void situacaoDeCteAutorizadoEDeChaveDesconhecidaNosDoisLeiautes() throws Exception {
        for (String uf : new String[] {"SP", "MS"}) {
            // Authorization always takes place in SP; only the query UF varies, between SP and MS.
            TProtCTe.InfProt prot = RecepcaoV300Test.autorizar("SP", CTeV300.lote(1)).getProtCTe().get(0).getInfProt();

            String[] v300 = consultar300(uf, prot.getChCTe());
            assertEquals(uf, "100", v300[0]);
            // The protocol number must appear inside the serialized protCTe text.
            assertTrue(uf, v300[1].contains("<nProt>" + prot.getNProt() + "</nProt>"));
            assertEquals(uf, "217", consultar300(uf, DESCONHECIDA)[0]);

            br.com.selsario.gwcte.jaxb.v200.TRetConsSitCTe v200 = consultar200(uf, prot.getChCTe());
            assertEquals(uf, "100", v200.getCStat());
            assertEquals(uf, prot.getNProt(), v200.getProtCTe().getInfProt().getNProt());
            assertEquals(uf, "217", consultar200(uf, DESCONHECIDA).getCStat());

            // Both layouts are run through Sefaz.semTruststore and must end in a RuntimeException
            // whose cause is FileNotFoundException.
            for (Exception ex : new Exception[] {Sefaz.semTruststore(() -> consultar300(uf, DESCONHECIDA)), Sefaz.semTruststore(() -> consultar200(uf, DESCONHECIDA))}) {
                assertTrue(uf + ex, ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
            }
        }
    }

    @Test
    public void validarConsultaRecusaOQueOXsdNaoAceita() throws Exception {
        // A minimal schema whose only real restriction is that chCTe must have exactly 44 digits.
        File xsd = File.createTempFile("consSitCTe", ".xsd");
        Files.write(xsd.toPath(), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns='http://www.portalfiscal.inf.br/cte'"
                + " targetNamespace='http://www.portalfiscal.inf.br/cte' elementFormDefault='qualified'>"
                + "<xs:element name='consSitCTe'><xs:complexType><xs:sequence>"
                + "<xs:element name='tpAmb' type='xs:string'/><xs:element name='xServ' type='xs:string'/>"
                + "<xs:element name='chCTe'><xs:simpleType><xs:restriction base='xs:string'><xs:pattern value='[0-9]{44}'/>"
                + "</xs:restriction></xs:simpleType></xs:element></xs:sequence>"
                + "<xs:attribute name='versao' type='xs:string'/></xs:complexType></xs:element></xs:schema>").getBytes());
        // Object serves as the reply type, since only validarConsulta is called on this instance.
        br.com.selsario.gwcte.cteconsulta.v300.Consulta<br.com.selsario.gwcte.jaxb.v300.TConsSitCTe, Object> consulta =
                new br.com.selsario.gwcte.cteconsulta.v300.ConsultaFactory<br.com.selsario.gwcte.jaxb.v300.TConsSitCTe, Object>().getInstancia("SP");
        // A 44-digit key passes, so no exception is expected here.
        consulta.validarConsulta(Sefaz.token(), consulta300(DESCONHECIDA), xsd.getPath());
        try {
            consulta.validarConsulta(Sefaz.token(), consulta300("123"), xsd.getPath());
            fail();
        } catch (SchemaXmlException ex) {
            // The error message must quote the offending value 123.
            assertTrue(ex.getMessage(), ex.getMessage().contains("123"));
        }
    }
}
