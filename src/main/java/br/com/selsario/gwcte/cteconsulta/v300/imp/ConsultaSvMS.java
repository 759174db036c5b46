package br.com.selsario.gwcte.cteconsulta.v300.imp;

/**
 * Extends ConsultaImpMS, not ConsultaImp, so these Mato Grosso do Sul addresses are called through
 * CteConsultaStubMS.
 */
abstract public class ConsultaSvMS<Envio, Retorno> extends ConsultaImpMS<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteConsulta";
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteConsulta";

    /**
     * Construtor padrão da classe que muitas vezes servirá para ser ignorado,
     * mas que ainda assim, garante que a mesma provavelmente terá um endPoint
     * correto ao ser chamada através de métodos padrões.
     */
    public ConsultaSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }

}
