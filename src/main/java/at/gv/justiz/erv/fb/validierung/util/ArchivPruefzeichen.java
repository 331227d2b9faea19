package at.gv.justiz.erv.fb.validierung.util;

import java.nio.charset.StandardCharsets;

/**
 * Prüfzeichen einer Archivreferenz.
 */
public class ArchivPruefzeichen {

	/**
	 * CRC-8 (polynomial 0x07, initial 0x00, no reflection, no final xor) over the UTF-8 bytes, as
	 * two upper-case hex digits.
	 */
	public static String crc8HexString(String archivId) {
		int crc = 0;
		for (byte b : archivId.getBytes(StandardCharsets.UTF_8)) {
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
			}
		}
		return String.format("%02X", crc);
	}
}
