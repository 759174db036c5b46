package br.com.selsario.gwcte.cteinutilizacao.imp;

/**
 * Gives InutilizacaoImpMS fixed MS URLs in its constructor, so requests go through the MS stub to
 * these addresses unless overridden.
 */
public class InutilizacaoSvMS<Envio, Retorno> extends InutilizacaoImpMS<Envio, Retorno>{
    private static final String HOMOLOGACAO = "https://homologacao.cte.ms.gov.br/ws/CteInutilizacao";
    private static final String PRODUCAO = "https://producao.cte.ms.gov.br/ws/CteInutilizacao";

    public InutilizacaoSvMS() {
        super();

        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
    }
}
