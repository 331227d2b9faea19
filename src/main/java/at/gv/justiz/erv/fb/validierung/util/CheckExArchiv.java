package at.gv.justiz.erv.fb.validierung.util;

import at.gv.justiz.erv.fb.validierung.regeln.RuleConstants;
import at.gv.justiz.fb.util.StringUtil;

/**
 * Prüfungen der Angaben zu einem externen Archiv.
 */
public class CheckExArchiv {

	/** DokumentenBuilder sets this name for a Justizarchiv reference. */
	private static final String JUSTIZARCHIV = "JUSTIZARCHIV";

	public static boolean check(String archiv) {
		if (archiv == null) {
			return false;
		}
		String name = archiv.trim();
		return name.equals(RuleConstants.CYBERDOC) || name.equals(RuleConstants.ARCHIVIUM) || name.equals(JUSTIZARCHIV);
	}

	/**
	 * Both blank (no archive reference) passes; otherwise a known archive and a non-blank id.
	 */
	public static boolean check(String archiv, String archivId) {
		if (!StringUtil.isGoodString(archiv) && !StringUtil.isGoodString(archivId)) {
			return true;
		}
		return check(archiv) && StringUtil.isGoodString(archivId);
	}

	/**
	 * A Justizarchiv reference carries no check character; otherwise it must equal the archive
	 * id's CRC-8, ignoring case.
	 */
	public static boolean checkPruefzeichen(String pruefzeichen, String archiv, String archivId) {
		if (archiv != null && archiv.trim().equals(JUSTIZARCHIV)) {
			return true;
		}
		return pruefzeichen != null && pruefzeichen.trim().equalsIgnoreCase(ArchivPruefzeichen.crc8HexString(archivId));
	}
}
