/*
 * Holds one Rechtstatsache of an Einreichung: its Key, a code readable through getCode, and a
 * datumVon string stored unparsed.
 */
package at.gv.justiz.erv.fb.model.einreichung;

/** Rechtstatsache einer Einreichung. */
public class Rechtstatsache {
	private Key key;
	private String code;
	private String datumVon;

	public void setKey(Key key) {
		this.key = key;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDatumVon(String datumVon) {
		this.datumVon = datumVon;
	}
}
