/*
 * Fills the inherited setters with this service's reception endpoints and its separate
 * homologation and production QR-code URLs.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvSP<Envio, Retorno> extends RecepcaoImp<Envio, Retorno> {
 //Sefaz São Paulo

    public static final String HOMOLOGACAO = "https://homologacao.nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";
    public static final String PRODUCAO = "https://nfe.fazenda.sp.gov.br/cteWEB/services/cteRecepcao.asmx";
    private static final String URL_QRCODE_HOMOLOCACAO = "https://homologacao.nfe.fazenda.sp.gov.br/CTeConsulta/qrCode";
    private static final String URL_QRCODE_PRODUCAO    = "https://nfe.fazenda.sp.gov.br/CTeConsulta/qrCode";
    /**
     * PRODUCAO is the same URL that RecepcaoImpPR uses as its 'S' contingency server.
     */
    public RecepcaoSvSP() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }

}
