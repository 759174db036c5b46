package br.com.selsario.gwcte.cteconsulta.v300.imp;

/**
 * This class is concrete, unlike the other address classes, so it can be instantiated directly
 * with these Mato Grosso addresses.
 */
public class ConsultaSvMT<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.sefaz.mt.gov.br/ctews/services/CteConsulta";
    private static final String PRODUCAO = "https://cte.sefaz.mt.gov.br/ctews/services/CteConsulta";

    /**
     * Construtor padrão da classe que muitas vezes servirá para ser ignorado, 
     * mas que ainda assim, garante que a mesma provavelmente terá um endPoint
     * correto ao ser chamada através de métodos padrões.
     */
    public ConsultaSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
    
}
