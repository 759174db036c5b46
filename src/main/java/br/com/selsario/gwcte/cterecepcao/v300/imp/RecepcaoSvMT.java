/*
 * Fills the inherited setters with the reception endpoints and QR-code base URLs under
 * sefaz.mt.gov.br, leaving only the members still abstract to a concrete subclass.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvMT<Envio,Retorno> extends RecepcaoImp<Envio, Retorno> {
 //Sefaz Mato Grosso

    private static final String HOMOLOGACAO="https://homologacao.sefaz.mt.gov.br/ctews/services/CteRecepcao";
    private static final String PRODUCAO="https://cte.sefaz.mt.gov.br/ctews/services/CteRecepcao";
    private static final String URL_QRCODE_HOMOLOCACAO = "https://homologacao.sefaz.mt.gov.br/cte/qrcode";
    private static final String URL_QRCODE_PRODUCAO = "https://www.sefaz.mt.gov.br/cte/qrcode";
    /**
     * The QR-code URLs differ by host between homologation and production, as the service URLs do.
     */
    public RecepcaoSvMT() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }
}
