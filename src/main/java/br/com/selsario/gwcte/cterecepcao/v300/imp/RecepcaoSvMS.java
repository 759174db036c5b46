/*
 * Fills the inherited setters with this service's reception endpoints and a single QR-code URL
 * that serves both environments.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvMS<Envio,Retorno> extends RecepcaoImpMS {
   //Sefaz Mato Grosso do Sul
    public final static String HOMOLOGACAO="https://homologacao.cte.ms.gov.br/ws/CteRecepcao";
    public final static String PRODUCAO="https://producao.cte.ms.gov.br/ws/CteRecepcao";
    private static final String URL_QRCODE_HOMOLOCACAO = "http://www.dfe.ms.gov.br/cte/qrcode";
    private static final String URL_QRCODE_PRODUCAO = "http://www.dfe.ms.gov.br/cte/qrcode";
    /**
     * HOMOLOGACAO and PRODUCAO are public, so other classes can read the endpoints without
     * creating an instance.
     */
    public RecepcaoSvMS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }
}
