/*
 * Puts MG's test and production service URLs into the inherited endpoint fields at construction,
 * so InutilizacaoImp's inutilizar uses them.
 */
package br.com.selsario.gwcte.cteinutilizacao.v300.imp;

public class InutilizacaoSvMG<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteInutilizacao";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteInutilizacao";

    public InutilizacaoSvMG() {
        this.setHomologacao(HOMOLOGACAO);
        this.setProducao(PRODUCAO);
    }

}
