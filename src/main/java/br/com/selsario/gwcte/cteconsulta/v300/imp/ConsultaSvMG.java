package br.com.selsario.gwcte.cteconsulta.v300.imp;

/**
 * Minas Gerais addresses with ConsultaImp's flow, so 'R' or 'S' still redirect to the shared fixed
 * servers.
 */
abstract public class ConsultaSvMG<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteConsulta";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteConsulta";

    /**
     * Construtor padrão da classe que muitas vezes servirá para ser ignorado,
     * mas que ainda assim, garante que a mesma provavelmente terá um endPoint
     * correto ao ser chamada através de métodos padrões.
     */
    public ConsultaSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
