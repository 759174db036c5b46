/*
 * Sets both ConsultaImp endpoint addresses in the constructor; unlike its sibling classes it is
 * not abstract, so it can be instantiated directly.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

public class ConsultaSvMT<T, R> extends ConsultaImp<T, R> {

    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteConsulta";
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteConsulta";

    public ConsultaSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
