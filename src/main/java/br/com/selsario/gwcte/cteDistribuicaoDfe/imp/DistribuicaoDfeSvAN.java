/*
 * Fills both endpoint fields with the national service addresses, so type E and type N reach the
 * same server for every state class that inherits this.
 */
package br.com.selsario.gwcte.cteDistribuicaoDfe.imp;

public class DistribuicaoDfeSvAN extends DistribuicaoDfeImp {

    public final static String HOMOLOGACAO = "https://hom1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";
    public final static String PRODUCAO = "https://www1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";

    public DistribuicaoDfeSvAN() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
