/*
 * Holds an access key that is either built from fields or split out of a given 44-character string
 * with StringUtils.substring. When built, each field passes through Apoio.fillZero with a fixed
 * width, an emission type and a generated numeric code follow, and a modulo-11 check digit closes
 * the key. When parsed, chaveAcesso is kept, and getString, getDv and gerarCodigoNumerico return
 * the parsed pieces instead of computing them. For a built key, getString runs getExpressao and
 * then getDv, which runs it again, so the series check and numeric code run twice.
 */
package br.com.selsario.gwcte;

import br.com.selsario.gwcte.exceptions.SerieException;
import br.com.selsario.gwcte.exceptions.ValidacaoException;

import org.apache.commons.lang3.StringUtils;

public class ChaveAcesso300 {
    private String cUf;
    private String aamm;
    private String cnpj;
    private String modelo;
    private String serie;
    private String numCte;
    private String numFCte;
    private String tpEmis;
    private String codNum;
    private String dv;
    private int idFilial;
    private int idCtrc;
    /**
     * This field is non-null only after the parsing constructor, and it selects the parsed path in
     * getString, getDv and gerarCodigoNumerico.
     */
    private String chaveAcesso;

    public ChaveAcesso300(String _cUf, String _aamm, String _cnpj, String _modelo, String _serie, String _numCte, String _tpEmis, int _idFilial, int _idCtrc) {
        this.cUf = _cUf;
        this.aamm = _aamm;
        this.cnpj = _cnpj;
        this.modelo = _modelo;
        this.serie = _serie;
        this.numCte = _numCte;
        this.tpEmis = _tpEmis;
        this.idFilial = _idFilial;
        this.idCtrc = _idCtrc;
    }

    public ChaveAcesso300(String _chaveAcesso) throws ValidacaoException {
        this.chaveAcesso = _chaveAcesso;
        // Only null and the length are checked. The characters are not checked to be digits, the
        // check digit is not recomputed, and idFilial and idCtrc stay 0.
        if (_chaveAcesso != null && _chaveAcesso.length() == 44) {
            // After the length check every range is in bounds, so StringUtils.substring behaves
            // like String.substring here. The widths are 2, 4, 14, 2, 3, 9, 1 and 8, then the
            // check digit at index 43.
            this.cUf = StringUtils.substring(_chaveAcesso, 0, 2);
            this.aamm = StringUtils.substring(_chaveAcesso, 2, 6);
            this.cnpj = StringUtils.substring(_chaveAcesso, 6, 20);
            this.modelo = StringUtils.substring(_chaveAcesso, 20, 22);
            this.serie = StringUtils.substring(_chaveAcesso, 22, 25);
            this.numCte = StringUtils.substring(_chaveAcesso, 25, 34);
            this.tpEmis = StringUtils.substring(_chaveAcesso, 34, 35);
            this.codNum = StringUtils.substring(_chaveAcesso, 35, 43);
            this.dv = StringUtils.substring(_chaveAcesso, 43, 44);
            return;
        }
        // A null key or any length other than 44 ends here.
        throw new ValidacaoException("Chave de acesso incorreta!");
    }

    public int getIdCtrc() {
        return this.idCtrc;
    }

    public void setIdCtrc(int _idCtrc) {
        this.idCtrc = _idCtrc;
    }

    public int getIdFilial() {
        return this.idFilial;
    }

    public void setIdFilial(int _idFilial) {
        this.idFilial = _idFilial;
    }

    public String getAamm() {
        return Apoio.fillZero(this.aamm, 4);
    }

    public void setAamm(String _aamm) {
        this.aamm = _aamm;
    }

    public String getcUf() {
        return Apoio.fillZero(this.cUf, 2);
    }

    public String getcUfOrigem() {
        return this.cUf;
    }

    public void setcUf(String _cUf) {
        this.cUf = _cUf;
    }

    public String getCnpj() {
        return Apoio.fillZero(this.cnpj, 14);
    }

    public void setCnpj(String _cnpj) {
        this.cnpj = _cnpj;
    }

    public String getCodNum() {
        // For a parsed key, gerarCodigoNumerico returns codNum itself, so this reassignment keeps
        // the parsed code.
        this.codNum = gerarCodigoNumerico();
        return Apoio.fillZero(this.codNum, 8);
    }

    public void setCodNum(String _codNum) {
        this.codNum = _codNum;
    }

    // Check digit: modulo 11 over the key digits; a key given whole keeps its own digit
    public String getDv() throws ValidacaoException {
        // Only a built key is recomputed; a parsed key returns the dv taken from index 43.
        if (this.chaveAcesso == null) {
            int[] pesos = {2, 3, 4, 5, 6, 7, 8, 9};
            String exp = getExpressao();
            char[] expChar = exp.toCharArray();
            int peso = 0;
            int soma = 0;
            for (int i = expChar.length - 1; i >= 0; i--) {
                char caractere = expChar[i];
                int mult = Integer.parseInt(caractere + "") * Apoio.getPeso(peso, pesos);
                soma += mult;
                peso++;
            }
            // Remainders 0 and 1 give "0"; otherwise the digit is 11 minus the remainder. For
            // example, soma 57 gives resto 2 and dv "9".
            int resto = soma % 11;
            if (resto <= 1) {
                this.dv = "0";
            } else {
                this.dv = (11 - resto) + "";
            }
        }
        // For a parsed key, this returns the stored dv, which setDv can change even though
        // getString keeps returning the original string.
        return this.dv;
    }

    public void setDv(String _dv) {
        this.dv = _dv;
    }

    public String getModelo() {
        return Apoio.fillZero(this.modelo, 2);
    }

    public String getModeloOrigem() {
        return this.modelo;
    }

    public void setModelo(String _modelo) {
        this.modelo = _modelo;
    }

    public String getNumCte() {
        return Apoio.fillZero(this.numCte, 9);
    }

    public String getNumCteOrigem() {
        return this.numCte;
    }

    public void setNumCte(String _numCte) {
        this.numCte = _numCte;
    }

    public String getSerie() throws ValidacaoException {
        try {
            // The parse only checks that the raw series is an integer. A null or non-numeric
            // series throws SerieException built from getNumCte(); this applies to parsed keys as
            // well.
            Integer.parseInt(this.serie);
        } catch (NumberFormatException e) {
            throw new SerieException(getNumCte());
        }
        return Apoio.fillZero(this.serie, 3);
    }

    public String getSerieOrigem() throws ValidacaoException {
        return this.serie;
    }

    public void setSerie(String _serie) {
        this.serie = _serie;
    }

    public String getNumFCte() {
        return this.numFCte;
    }

    public void setNumFCte(String _numFCte) {
        this.numFCte = _numFCte;
    }

    public String getTpEmis() {
        return Apoio.fillZero(this.tpEmis, 1);
    }

    public String getTpEmisOrigem() {
        return this.tpEmis;
    }

    public void setTpEmis(String _tpEmis) {
        this.tpEmis = _tpEmis;
    }

    public String getString() throws ValidacaoException {
        // A parsed instance returns its original string unchanged, so setters never alter it.
        return this.chaveAcesso == null ? getExpressao() + getDv() : this.chaveAcesso;
    }

    private String getExpressao() throws ValidacaoException {
        return getcUf() + getAamm() + getCnpj() + getModelo() + getSerie() + getNumCte() + getTpEmis() + getCodNum();
    }

    public String getIdInutilizacao(String _numFCte) throws ValidacaoException {
        // The identifier is rebuilt from the fields even for a parsed key, and it uses the
        // argument, not the numFCte field.
        return getcUf() + getCnpj() + getModelo() + getSerie() + Apoio.fillZero(this.numCte, 9) + Apoio.fillZero(_numFCte, 9);
    }

    // Numeric code built from the branch id and a weighted sum; a key given whole keeps its own code
    public String gerarCodigoNumerico() {
        String retorno = "";
        if (this.chaveAcesso == null) {
            int[] pesos = {8, 7, 6, 5, 4};
            String ctrc = this.idCtrc + "";
            // Only the last five digits of idCtrc are used; for example, 1234567 becomes "34567".
            if (ctrc.length() > 5) {
                ctrc = StringUtils.substring(ctrc, ctrc.length() - 5);
            }
            // idFilial is prepended without fillZero, so a negative value puts '-' into exp and
            // Integer.parseInt then throws NumberFormatException.
            String exp = this.idFilial + Apoio.fillZero(ctrc, 5);
            char[] expChar = exp.toCharArray();
            int peso = 0;
            int soma = 0;
            for (int i = expChar.length - 1; i >= 0; i--) {
                char caractere = expChar[i];
                int mult = Integer.parseInt(caractere + "") * Apoio.getPeso(peso, pesos);
                soma += mult;
                peso++;
            }
            int resto = soma % 11;
            // This is string concatenation, not addition: idFilial 3, resto 7 and soma 120 give
            // "370120" before fillZero to width 8.
            retorno = Apoio.fillZero("" + this.idFilial + (resto * 10) + soma, 8);
        } else {
            // Returns the code parsed from indexes 35 to 43, or whatever setCodNum stored after
            // parsing.
            retorno = this.codNum;
        }
        return retorno;
    }
}
