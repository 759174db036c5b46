/*
 * Fills the inherited setters with the reception endpoints and QR-code base URLs under
 * fazenda.mg.gov.br, so a concrete subclass only has to supply the members still left abstract.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvMG<Envio,Retorno> extends RecepcaoImp<Envio, Retorno> {

    private static final String HOMOLOGACAO = "https://hcte.fazenda.mg.gov.br/cte/services/CteRecepcao";
    private static final String PRODUCAO = "https://cte.fazenda.mg.gov.br/cte/services/CteRecepcao";
    private static final String URL_QRCODE_HOMOLOCACAO = "https://hcte.fazenda.mg.gov.br/portalcte/sistema/qrcode.xhtml";
    private static final String URL_QRCODE_PRODUCAO = "https://cte.fazenda.mg.gov.br/portalcte/sistema/qrcode.xhtml";
    /**
     * Homologation and production use different hosts for both the service and the QR code.
     */
    public RecepcaoSvMG() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }

}
