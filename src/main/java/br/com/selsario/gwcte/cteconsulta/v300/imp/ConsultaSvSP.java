/*
 * Abstract base for consulta clients on the fazenda.sp.gov.br cteWEB service; the constructor
 * fills both environment URLs, so subclasses need not set them and just choose Envio and Retorno.
 */
package br.com.selsario.gwcte.cteconsulta.v300.imp;

public abstract class ConsultaSvSP<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";
    private static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteConsulta.asmx";

    public ConsultaSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
