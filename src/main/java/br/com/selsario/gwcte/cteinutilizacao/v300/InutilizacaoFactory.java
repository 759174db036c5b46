package br.com.selsario.gwcte.cteinutilizacao.v300;

public class InutilizacaoFactory<Envio, Retorno> {

    /**
     * Class name is the fixed prefix plus uf, e.g. "SP" gives InutilizacaoSP; an unknown uf throws
     * ClassNotFoundException.
     */
    public Inutilizacao<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        @SuppressWarnings("unchecked")
        Inutilizacao<Envio, Retorno> servico = (Inutilizacao<Envio, Retorno>) Class.forName("br.com.selsario.gwcte.cteinutilizacao.v300.Inutilizacao" + uf).newInstance();
        return servico;
    }
}
