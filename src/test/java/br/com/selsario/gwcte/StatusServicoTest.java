/*
 * Checks service status queries in three ways: each state's endpoint from the 3.00 factory, the
 * failure path for the 3.00 and 1.03 stacks, and how stUtilizacao and the homologacao flag pick
 * the host. verificar builds one 3.00 status query and runs it on whatever service object it
 * receives. A test can therefore pass either a fresh factory instance or one it has configured.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.selsario.gwcte.jaxb.v300.TConsStatServ;
import br.com.selsario.gwcte.jaxb.v300.TRetConsStatServ;

import java.io.FileNotFoundException;

import org.junit.Test;

public class StatusServicoTest {

    private static TRetConsStatServ verificar(Object servico, boolean homologacao) throws Exception {
        TConsStatServ consulta = new TConsStatServ();
        consulta.setVersao("3.00");
        consulta.setTpAmb("2");
        consulta.setXServ("STATUS");
        // The cast is unchecked because callers pass the instance as Object or with wildcard
        // types.
        @SuppressWarnings("unchecked")
        br.com.selsario.gwcte.ctestatusservico.v300.StatusServico<TConsStatServ, TRetConsStatServ> s =
                (br.com.selsario.gwcte.ctestatusservico.v300.StatusServico<TConsStatServ, TRetConsStatServ>) servico;
        return s.verificar(consulta, new TRetConsStatServ(), Sefaz.token(), homologacao);
    }

    @Test
    public void statusDeCadaUfPelaFabrica() throws Exception {
        // Each pair is a UF and the cUF its answer must carry, with 107 as the required status.
        for (String[] uf : new String[][] {{"SP", "35"}, {"MS", "50"}, {"RS", "43"}}) {
            TRetConsStatServ retorno = verificar(new br.com.selsario.gwcte.ctestatusservico.v300.StatusServicoFactory<>().getInstancia(uf[0]), true);
            assertEquals(uf[0], "107", retorno.getCStat());
            assertEquals(uf[0], uf[1], retorno.getCUF());
        }
    }

    @Test
    public void falhaDaChamadaChegaAoChamadorNosDoisLeiautes() throws Exception {
        for (String uf : new String[] {"SP", "MS"}) {
            // The older factory works on the 1.03 binding, so it gets its own query with versao
            // 1.03.
            br.com.selsario.gwcte.jaxb.v103.TConsStatServ consulta = new br.com.selsario.gwcte.jaxb.v103.TConsStatServ();
            consulta.setVersao("1.03");
            consulta.setTpAmb("2");
            consulta.setXServ("STATUS");
            Exception[] falhas = {
                Sefaz.semTruststore(() -> verificar(new br.com.selsario.gwcte.ctestatusservico.v300.StatusServicoFactory<>().getInstancia(uf), true)),
                Sefaz.semTruststore(() -> new br.com.selsario.gwcte.ctestatusservico.StatusServicoFactory<br.com.selsario.gwcte.jaxb.v103.TConsStatServ, br.com.selsario.gwcte.jaxb.v103.TRetConsStatServ>()
                        .getInstancia(uf).verificar(consulta, new br.com.selsario.gwcte.jaxb.v103.TRetConsStatServ(), Sefaz.token(), true))};
            for (Exception ex : falhas) {
                // Both stacks must wrap the missing-truststore failure in a RuntimeException
                // caused by FileNotFoundException.
                assertTrue(uf + ex, ex instanceof RuntimeException && ex.getCause() instanceof FileNotFoundException);
            }
        }
    }

    @Test
    public void stUtilizacaoEscolheOEnderecoAcimaDeIsHomologacao() throws Exception {
        // Each case is a mode, the homologacao flag and the host expected in verAplic. "\0" leaves
        // the mode unset so the flag decides, H and P override the flag, and R and S expect hosts
        // outside MS for an MS service.
        String[][] casos = {
            {"\0", "true", "homologacao.cte.ms.gov.br"},
            {"\0", "false", "producao.cte.ms.gov.br"},
            {"H", "false", "homologacao.cte.ms.gov.br"},
            {"P", "true", "producao.cte.ms.gov.br"},
            {"R", "true", "cte.svrs.rs.gov.br"},
            {"S", "true", "nfe.fazenda.sp.gov.br"}};
        for (String[] caso : casos) {
            br.com.selsario.gwcte.ctestatusservico.v300.StatusServico<?, ?> servico =
                    new br.com.selsario.gwcte.ctestatusservico.v300.StatusServicoFactory<>().getInstancia("MS");
            servico.setStUtilizacao(caso[0].charAt(0));
            assertEquals(caso[0], caso[2], verificar(servico, Boolean.parseBoolean(caso[1])).getVerAplic());
        }
    }
}
