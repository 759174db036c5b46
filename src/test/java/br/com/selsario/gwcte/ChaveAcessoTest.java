/*
 * Checks building and parsing of access keys. The four ChaveAcesso classes must build the
 * hand-worked keys from their parts, and the 2.00 and 3.00 classes must split a key back into
 * zero-padded parts and reject keys of any other length. The DadosCTe classes must produce the
 * 36-digit contingency string with its DV.
 */
package br.com.selsario.gwcte;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.selsario.gwcte.exceptions.ValidacaoException;

import org.junit.Test;

public class ChaveAcessoTest {

    // Worked by hand: weights 2..9 from the right over the 43 digits, DV = 11 - (sum % 11), or 0
    // when the remainder is 0 or 1. Code number 18052 from idFilial 1 and idCtrc 123.
    private static final String CHAVE_103 = "35261211222333000181570010000001230000180522"; // sum 416, remainder 9
    private static final String CHAVE_104 = "35261211222333000181570010000001231000180520"; // sum 418, remainder 0

    @Test
    public void chavesMontadasPelasPartesEDeVoltaAsPartes() throws Exception {
        // ChaveAcesso103 takes no emission type and writes 0 in its place. The 104 key has 1
        // there, ninth from the right with weight 2, which is why its sum is 418 against 416.
        assertEquals(CHAVE_103, new ChaveAcesso103("35", "2612", "11222333000181", "57", "1", "123", 1, 123).getString());
        assertEquals(CHAVE_104, new ChaveAcesso104("35", "2612", "11222333000181", "57", "1", "123", "1", 1, 123).getString());
        assertEquals(CHAVE_104, new ChaveAcesso200("35", "2612", "11222333000181", "57", "1", "123", "1", 1, 123).getString());
        assertEquals(CHAVE_104, new ChaveAcesso300("35", "2612", "11222333000181", "57", "1", "123", "1", 1, 123).getString());

        ChaveAcesso200 c200 = new ChaveAcesso200(CHAVE_104);
        ChaveAcesso300 c300 = new ChaveAcesso300(CHAVE_104);
        // Parsed parts come back padded, as série 001, number 000000123 and code number 00018052,
        // even though the keys were built from 1 and 123.
        String[] partes = {"35", "2612", "11222333000181", "57", "001", "000000123", "1", "00018052", "0"};
        assertArrayEquals(partes, new String[] {c200.getcUf(), c200.getAamm(), c200.getCnpj(), c200.getModelo(), c200.getSerie(),
            c200.getNumCte(), c200.getTpEmis(), c200.getCodNum(), c200.getDv()});
        assertArrayEquals(partes, new String[] {c300.getcUf(), c300.getAamm(), c300.getCnpj(), c300.getModelo(), c300.getSerie(),
            c300.getNumCte(), c300.getTpEmis(), c300.getCodNum(), c300.getDv()});
        assertEquals(CHAVE_104, c300.getString());
    }

    @Test
    public void chaveDeOutroTamanhoERecusada() {
        // One key is a digit short (43 digits) and the other a digit too long (45). Both must
        // throw ValidacaoException, so the empty catches are the passing path.
        for (String chave : new String[] {CHAVE_104.substring(1), CHAVE_104 + "0"}) {
            try {
                new ChaveAcesso200(chave);
                fail();
            } catch (ValidacaoException ex) {
            }
            try {
                new ChaveAcesso300(chave);
                fail();
            } catch (ValidacaoException ex) {
            }
        }
    }

    @Test
    public void dadosDeContingenciaComDigitoVerificador() throws Exception {
        // 35 digits of weighted sum 287, remainder 1: DV 0.
        String esperado = "351112223330001810000000001234512150";
        // The parts are joined in argument order: UF, 1, CNPJ, the 14-digit number, 1, 2 and day
        // 15, followed by the DV.
        assertEquals(esperado, new DadosCTe200("35", "1", "11222333000181", "00000000012345", "1", "2", "15").getString());
        assertEquals(esperado, new DadosCTe300("35", "1", "11222333000181", "00000000012345", "1", "2", "15").getString());
        // Same data on the 22nd: sum 284, remainder 9: DV 2.
        assertEquals("351112223330001810000000001234512222", new DadosCTe300("35", "1", "11222333000181", "00000000012345", "1", "2", "22").getString());
    }
}
