/*
 * Fills InutilizacaoImp's two endpoint fields with fixed MG URLs in its constructor, so inutilizar
 * picks between them unless an override flag applies.
 */
package br.com.selsario.gwcte.cteinutilizacao.imp;

public class InutilizacaoSvMG<Envio, Retorno> extends InutilizacaoImp<Envio, Retorno>{
    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteInutilizacao";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteInutilizacao";

    public InutilizacaoSvMG() {
        super();
        
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
