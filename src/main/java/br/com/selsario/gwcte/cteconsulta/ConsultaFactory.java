package br.com.selsario.gwcte.cteconsulta;

public class ConsultaFactory<Envio, Retorno> {

    /**
     * Class name is the fixed prefix plus uf, e.g. "SP" gives ConsultaSP; an unknown uf throws
     * ClassNotFoundException.
     */
    public Consulta<Envio, Retorno> getInstancia(String uf) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        @SuppressWarnings("unchecked")
        Consulta<Envio, Retorno> servico = (Consulta<Envio, Retorno>) Class.forName("br.com.selsario.gwcte.cteconsulta.Consulta" + uf).newInstance();
        return servico;
    }
}
