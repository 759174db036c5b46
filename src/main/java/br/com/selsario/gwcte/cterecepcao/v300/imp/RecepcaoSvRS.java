/*
 * Fills the inherited setters with the svrs.rs.gov.br reception endpoints and a single QR-code URL
 * for both environments.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvRS<Envio, Retorno> extends RecepcaoImp {
   //Sefaz Rio Grande do Sul

    public static final String HOMOLOGACAO = "https://cte-homologacao.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    public static final String PRODUCAO = "https://cte.svrs.rs.gov.br/ws/cterecepcao/CteRecepcao.asmx";
    private static final String URL_QRCODE_HOMOLOCACAO = "https://dfe-portal.svrs.rs.gov.br/cte/qrCode";
    private static final String URL_QRCODE_PRODUCAO = "https://dfe-portal.svrs.rs.gov.br/cte/qrCode";
    /**
     * PRODUCAO is the same URL that RecepcaoImpPR uses as its 'R' contingency server.
     */
    public RecepcaoSvRS() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }
}
