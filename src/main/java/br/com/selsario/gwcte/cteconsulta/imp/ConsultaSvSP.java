package br.com.selsario.gwcte.cteconsulta.imp;

/**
 * São Paulo service addresses. Subclasses inherit this pair unless they set their own, and 'S' in
 * setStUtilizacao also routes here.
 */
abstract public class ConsultaSvSP<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";
    
    /**
     * Construtor padrão da classe que muitas vezes servirá para ser ignorado, 
     * mas que ainda assim, garante que a mesma provavelmente terá um endPoint
     * correto ao ser chamada através de métodos padrões.
     */
    public ConsultaSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
    
}
