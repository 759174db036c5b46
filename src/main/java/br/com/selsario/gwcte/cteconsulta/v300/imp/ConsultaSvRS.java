/*
 * Abstract base for consulta clients on the svrs.rs.gov.br CteConsulta.asmx service; its
 * constructor passes both environment URLs to the setters inherited from ConsultaImp.
 */
package br.com.selsario.gwcte.cteconsulta.v300.imp;

public abstract class ConsultaSvRS<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";
    private static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cteconsulta/CteConsulta.asmx";

    public ConsultaSvRS() {

        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
