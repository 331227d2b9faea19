/*
 * Holds the request data of an Antrag as plain strings: Antragscode, Sitz, Fn, Fr, Firmenwortlaut
 * lines, reference IBAN and uspKUR, each null until set.
 */
package at.gv.justiz.erv.fb.model;

/** Antragsdaten des Antrags. */
public class Antragsdaten {
	private String antragscode;
	private String sitz;
	private String fn;
	private String fr;
	private String[] firmenwortlaut;
	private String referenzIBAN;
	private String uspKUR;

	public String getAntragscode() {
		return antragscode;
	}

	public void setAntragscode(String antragscode) {
		this.antragscode = antragscode;
	}

	public String getSitz() {
		return sitz;
	}

	public void setSitz(String sitz) {
		this.sitz = sitz;
	}

	public String getFn() {
		return fn;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public String getFr() {
		return fr;
	}

	public void setFr(String fr) {
		this.fr = fr;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array show here; firmenwortlaut
	 * and uspKUR have no getter in this class.
	 */
	public void setFirmenwortlaut(String[] firmenwortlaut) {
		this.firmenwortlaut = firmenwortlaut;
	}

	public String getReferenzIBAN() {
		return referenzIBAN;
	}

	public void setReferenzIBAN(String referenzIBAN) {
		this.referenzIBAN = referenzIBAN;
	}

	public void setUspKUR(String uspKUR) {
		this.uspKUR = uspKUR;
	}
}
