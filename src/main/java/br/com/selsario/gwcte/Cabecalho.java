package br.com.selsario.gwcte;

/**
 * Dados do cabeçalho das mensagens: o código da UF de quem envia.
 */
public class Cabecalho {

    private static String cUF;

    public static void setCUF(String cUF) {
        Cabecalho.cUF = cUF;
    }
}
