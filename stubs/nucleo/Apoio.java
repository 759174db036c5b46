/*
 * Stand-in for the maker's nucleo library (not in this repo, served by no registry): the value and
 * date formatting the teste classes use.
 */
package nucleo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Apoio {

    /** The value with 2 decimals, '.' as separator, no grouping (the layout's TDec format). */
    public static String to_curr(double valor) {
        return to_curr(valor, 2);
    }

    public static String to_curr(double valor, int casas) {
        return BigDecimal.valueOf(valor).setScale(casas, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatData(Date data, String formato) {
        return new SimpleDateFormat(formato).format(data);
    }

    /** As formatData, for a date that may be missing: null gives null. */
    public static String formatData2(Date data, String formato) {
        return data == null ? null : formatData(data, formato);
    }

    /** The text cut to at most max characters; null stays null. */
    public static String cutString(String s, int max) {
        return s == null || s.length() <= max ? s : s.substring(0, max);
    }
}
