/*
 * Sets both ConsultaImp endpoint addresses in the constructor; the constants are public, so other
 * code can read them directly.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

public abstract class ConsultaSvPR<T, R> extends ConsultaImp<T, R> {

    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteConsulta";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteConsulta";

    public ConsultaSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
