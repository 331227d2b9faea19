/*
 * Holds one Funktion of an Einreichung: its Key, kind of representation, registration date and
 * three amounts, each paired with its own currency string.
 */
package at.gv.justiz.erv.fb.model.einreichung;

import java.math.BigDecimal;

/** Funktion einer Einreichung. */
public class Funktion {
	private Key key;
	private String vertretungsArt;
	/**
	 * The registration date is a raw string, not parsed here.
	 */
	private String datum_eintragung;
	/**
	 * Three amount pairs: funWaehrung with kapital, einWaehrung with einbezahlt, privilegWaehrung
	 * with kapitalPrivileg; each BigDecimal has a separate currency field, and nothing here ties
	 * them together.
	 */
	private String funWaehrung;
	private BigDecimal kapital;
	private String einWaehrung;
	private BigDecimal einbezahlt;
	private String privilegWaehrung;
	private BigDecimal kapitalPrivileg;

	public Key getKey() {
		return key;
	}

	public void setKey(Key key) {
		this.key = key;
	}

	public String getVertretungsArt() {
		return vertretungsArt;
	}

	public void setVertretungsArt(String vertretungsArt) {
		this.vertretungsArt = vertretungsArt;
	}

	public String getDatum_eintragung() {
		return datum_eintragung;
	}

	public void setDatum_eintragung(String datum_eintragung) {
		this.datum_eintragung = datum_eintragung;
	}

	public String getFunWaehrung() {
		return funWaehrung;
	}

	public void setFunWaehrung(String funWaehrung) {
		this.funWaehrung = funWaehrung;
	}

	public BigDecimal getKapital() {
		return kapital;
	}

	public void setKapital(BigDecimal kapital) {
		this.kapital = kapital;
	}

	public void setEinWaehrung(String einWaehrung) {
		this.einWaehrung = einWaehrung;
	}

	public void setEinbezahlt(BigDecimal einbezahlt) {
		this.einbezahlt = einbezahlt;
	}

	public void setPrivilegWaehrung(String privilegWaehrung) {
		this.privilegWaehrung = privilegWaehrung;
	}

	public void setKapitalPrivileg(BigDecimal kapitalPrivileg) {
		this.kapitalPrivileg = kapitalPrivileg;
	}
}
