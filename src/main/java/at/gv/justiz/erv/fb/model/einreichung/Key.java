/*
 * Groups the identifiers znr, pnr, pnrNeu, fken, unrneu and unr that Rechtstatsache, Funktion and
 * Person each reference; only fken can be read back here.
 */
package at.gv.justiz.erv.fb.model.einreichung;

/** Schlüssel einer Rechtstatsache, Funktion oder Person. */
public class Key {
	private String znr;
	private String pnr;
	private String pnrNeu;
	private String fken;
	private String unrneu;
	private String unr;

	public void setZnr(String znr) {
		this.znr = znr;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public void setPnrNeu(String pnrNeu) {
		this.pnrNeu = pnrNeu;
	}

	public String getFken() {
		return fken;
	}

	public void setFken(String fken) {
		this.fken = fken;
	}

	public void setUnrneu(String unrneu) {
		this.unrneu = unrneu;
	}

	public void setUnr(String unr) {
		this.unr = unr;
	}
}
