/*
 * Sets both endpoint addresses in the constructor; extending ConsultaImpMS means queries go
 * through CteConsultaStubMS, not CteConsultaStub.
 */
package br.com.selsario.gwcte.cteconsulta.imp;

public abstract class ConsultaSvMS<T, R> extends ConsultaImpMS<T, R> {

    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteConsulta";
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteConsulta";

    public ConsultaSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
  
}
