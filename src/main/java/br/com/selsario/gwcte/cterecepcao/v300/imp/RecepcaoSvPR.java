/*
 * Configures RecepcaoImpPR with this service's endpoints and a single QR-code base URL for both
 * environments.
 */
package br.com.selsario.gwcte.cterecepcao.v300.imp;

public abstract class RecepcaoSvPR<Envio, Retorno> extends RecepcaoImpPR {
  // Sefaz Paraná
    public static final String HOMOLOGACAO = "https://homologacao.cte.fazenda.pr.gov.br/cte/CteRecepcao";
    public static final String PRODUCAO = "https://cte.fazenda.pr.gov.br/cte/CteRecepcao";
    private static final String URL_QRCODE_HOMOLOCACAO = "http://www.fazenda.pr.gov.br/cte/qrcode";
    private static final String URL_QRCODE_PRODUCAO = "http://www.fazenda.pr.gov.br/cte/qrcode";

    /**
     * Because both QR-code links are the same, only the tpAmb parameter (2 or 1) tells
     * homologation codes from production ones.
     */
    public RecepcaoSvPR() {
        setHomologacao(HOMOLOGACAO);
        setProducao(PRODUCAO);
        setLinkQrCodeHomologacao(URL_QRCODE_HOMOLOCACAO);
        setLinkQrCodeProducao(URL_QRCODE_PRODUCAO);
    }

}
