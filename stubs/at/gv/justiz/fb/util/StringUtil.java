// Stand-in for the company register's string utilities (at.gv.justiz.fb.util), which cannot be had.
package at.gv.justiz.fb.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** Not null and not blank after trim. */
    public static boolean isGoodString(String value) {
        return value != null && value.trim().length() > 0;
    }
}
