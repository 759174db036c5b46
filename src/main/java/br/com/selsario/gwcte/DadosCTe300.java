/*
 * Builds the same key data as DadosCTe200: seven string fields are joined in a fixed order, and a
 * modulo-11 check digit computed over them is appended. Both getString and getDv read the fields
 * at call time, so setters change the next result. The dv field is rewritten on every getDv call.
 */
package br.com.selsario.gwcte;

import br.com.selsario.gwcte.exceptions.ValidacaoException;

public class DadosCTe300 {

    //cUF + tpEmis + CNPJ do Emissor + vCT + ICMSp + ICMSs + dd
    private String cUf;
    private String tpEmis;
    private String cnpj;
    private String vCT;
    private String icmsp;
    private String icmss;
    private String dd;
    private String dv;

    /**
     * No check digit is computed yet; dv remains null until getDv runs.
     */
    public DadosCTe300(String cUf, String tpEmis, String cnpj, String vCT, String icmsp, String icmss, String dd) {
        this.cUf = cUf;
        this.tpEmis = tpEmis;
        this.cnpj = cnpj;
        this.vCT = vCT;
        this.icmsp = icmsp;
        this.icmss = icmss;
        this.dd = dd;
    }

    /**
     * TOdos os dados para formação da chave
     */
    public String getString() throws ValidacaoException {
        // The expression is built twice, once here and once inside getDv, so both parts reflect
        // the same field values only if nothing changes them in between.
        return getExpressao() + getDv();
    }

    /**
     * Fields are joined as they are, with no padding or separator. A null field contributes
     * "null", and the digit loop then throws NumberFormatException.
     */
    private String getExpressao() throws ValidacaoException {
        String exp = "";
        exp += getcUf();
        exp += getTpEmis();
        exp += getCnpj();
        exp += getvCT();
        exp += getIcmsp();
        exp += getIcmss();
        exp += getDd();
        return exp;
    }

    public String getcUf() {
        return cUf;
    }

    public void setcUf(String cUf) {
        this.cUf = cUf;
    }

    public String getTpEmis() {
        return tpEmis;
    }

    public void setTpEmis(String tpEmis) {
        this.tpEmis = tpEmis;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getvCT() {
        return vCT;
    }

    public void setvCT(String vCT) {
        this.vCT = vCT;
    }

    public String getIcmsp() {
        return icmsp;
    }

    public void setIcmsp(String icmsp) {
        this.icmsp = icmsp;
    }

    public String getIcmss() {
        return icmss;
    }

    public void setIcmss(String icmss) {
        this.icmss = icmss;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    /**
     * Any value set here is discarded by the next getDv or getString call.
     */
    public void setDv(String dv) {
        this.dv = dv;
    }

    public String getDv() throws ValidacaoException {
        int[] pesos = {2, 3, 4, 5, 6, 7, 8, 9};
        String exp = getExpressao();

        char[] expChar = exp.toCharArray();

        int peso = 0;
        int soma = 0;

        // Runs from the last character to the first, so the counter handed to Apoio.getPeso is 0
        // for the rightmost digit.
        for (int i = expChar.length - 1; i >= 0; i--) {
            char caractere = expChar[i];
            // A character that is not a decimal digit throws NumberFormatException.
            int mult = Integer.parseInt(caractere + "") * Apoio.getPeso(peso, pesos);

            soma = soma + mult;
            peso++;
        }

        //Resto da Divisão
        int resto = soma % 11;

        // For example, soma 30 gives resto 8 and dv "3". Both resto 0 and resto 1 give "0", which
        // keeps the result to one digit.
        if (resto <= 1) {
            dv = "0";
        } else {
            dv = (11 - resto) + "";
        }

        return dv;
    }
}
