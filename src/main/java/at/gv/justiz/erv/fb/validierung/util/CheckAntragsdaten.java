/*
 * Checks a Firmenbuchnummer's check letter and looks up a municipality name in a properties table
 * loaded once.
 */
package at.gv.justiz.erv.fb.validierung.util;

import at.gv.justiz.erv.fb.validierung.tabellen.BasisProperties;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prüfungen der Antragsdaten.
 */
public class CheckAntragsdaten {

	private static final Pattern FN = Pattern.compile("(\\d{1,6}) ?([a-zA-Z])");

	private static final int[] GEWICHTE = { 6, 4, 14, 15, 10, 1 };

	private static final String PRUEFBUCHSTABEN = "abdfghikmpstvwxyz";

	private static final BasisProperties GEMEINDEN = new BasisProperties(
			"at/gv/justiz/erv/fb/validierung/tabellen/PolitischeGemeinden.properties");

	/**
	 * A Firmenbuchnummer: 1 to 6 digits, an optional blank, then its check letter in either case.
	 */
	public static boolean checkFn(String fn) {
		Matcher m = FN.matcher(fn);
		if (!m.matches()) {
			return false;
		}
		// Pads the digits to six with leading zeros and weights them: "123g" gives 000123, 1·15 +
		// 2·10 + 3·1 = 38, 38 mod 17 = 4, and letter 4 of PRUEFBUCHSTABEN is g, so it passes.
		String ziffern = String.format("%6s", m.group(1)).replace(' ', '0');
		int summe = 0;
		for (int i = 0; i < 6; i++) {
			summe += (ziffern.charAt(i) - '0') * GEWICHTE[i];
		}
		return PRUEFBUCHSTABEN.charAt(summe % 17) == Character.toLowerCase(m.group(2).charAt(0));
	}

	public static boolean checkPolitischeGemeinde(String gemeinde) {
		// Trims before the lookup; a null name throws NullPointerException.
		return GEMEINDEN.containsKey(gemeinde.trim());
	}
}
