/*
 * Answers whether a type string is a key in the DokumentTypen.properties table, held by one shared
 * instance built when the class initializes.
 */
package at.gv.justiz.erv.fb.validierung.tabellen;

public class DokumentTypen extends BasisProperties {

    private static final DokumentTypen TABELLE = new DokumentTypen();

    private DokumentTypen() {
        super("at/gv/justiz/erv/fb/validierung/tabellen/DokumentTypen.properties");
    }

    public static boolean existsTyp(String typ) {
        return TABELLE.containsKey(typ);
    }
}
