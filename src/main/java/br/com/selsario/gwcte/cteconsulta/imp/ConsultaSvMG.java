/*
 * Fixes the two endpoint addresses ConsultaImp chooses from, setting them in the constructor so
 * they exist before any consultar call.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

public abstract class ConsultaSvMG<T, R> extends ConsultaImp<T, R> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteConsulta";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteConsulta";

    public ConsultaSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
