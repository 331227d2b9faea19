/*
 * Checks whether a postal code string is a key in Postleitzahlen.properties, through one shared
 * instance created when the class initializes.
 */
package at.gv.justiz.erv.fb.validierung.tabellen;

public class Postleitzahlen extends BasisProperties {

    private static final Postleitzahlen TABELLE = new Postleitzahlen();

    private Postleitzahlen() {
        super("at/gv/justiz/erv/fb/validierung/tabellen/Postleitzahlen.properties");
    }

    public static boolean existsTyp(String typ) {
        return TABELLE.containsKey(typ);
    }
}
