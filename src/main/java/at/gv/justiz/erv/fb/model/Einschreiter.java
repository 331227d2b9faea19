/*
 * Holds the Einschreiter's code, bPK data, Bezug, BIC, IBAN and customer data; each field is null
 * until its setter runs.
 */
package at.gv.justiz.erv.fb.model;

/** Daten des Einschreiters. */
public class Einschreiter {
	private String code;
	/**
	 * Held by reference and not created here, so getBpkDaten returns null until setBpkDaten is
	 * called.
	 */
	private BPKDaten bpkDaten;
	private String bezug;
	private String bic;
	private String iban;
	private String kundendaten;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public BPKDaten getBpkDaten() {
		return bpkDaten;
	}

	public void setBpkDaten(BPKDaten bpkDaten) {
		this.bpkDaten = bpkDaten;
	}

	public void setBezug(String bezug) {
		this.bezug = bezug;
	}

	public String getBIC() {
		return bic;
	}

	public void setBIC(String bic) {
		this.bic = bic;
	}

	public String getIBAN() {
		return iban;
	}

	public void setIBAN(String iban) {
		this.iban = iban;
	}

	public void setKundendaten(String kundendaten) {
		this.kundendaten = kundendaten;
	}
}
