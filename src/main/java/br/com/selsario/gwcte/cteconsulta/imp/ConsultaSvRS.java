/*
 * Sets both ConsultaImp endpoint addresses in the constructor; PRODUCAO equals ConsultaImp's
 * SERVIDOR_CONT_RS, so 'P' and 'R' reach one endpoint.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

public abstract class ConsultaSvRS<T, R> extends ConsultaImp<T, R> {

    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";

    public ConsultaSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
