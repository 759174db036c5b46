/*
 * Abstract base for consulta clients whose homologation and production URLs are the
 * fazenda.pr.gov.br CteConsulta addresses, handed to the inherited setters when an instance is
 * built.
 */
package br.com.selsario.gwcte.cteconsulta.v300.imp;

public abstract class ConsultaSvPR<Envio, Retorno> extends ConsultaImp<Envio, Retorno> {

    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteConsulta";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteConsulta";

    public ConsultaSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
