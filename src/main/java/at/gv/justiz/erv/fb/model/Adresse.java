/*
 * Holds one address as mutable fields: street lines, state, postal code and place name, read and
 * written through getters and setters.
 */
package at.gv.justiz.erv.fb.model;

import java.util.ArrayList;
import java.util.List;

/** Adresse mit Straßenzeilen, Staat, Postleitzahl und Ort. */
public class Adresse {
	private List<String> stelle = new ArrayList<String>();
	private String staat;
	private String plz;
	private String ortname;

	/**
	 * Returns the live list, which is never null, so changes made by the caller alter this
	 * address.
	 */
	public List<String> getStelle() {
		return stelle;
	}

	/**
	 * Copies only the non-null entries into a new list; a null array leaves the lines empty.
	 */
	public void setStelle(String[] stelle) {
		List<String> zeilen = new ArrayList<String>();
		if (stelle != null) {
			for (String zeile : stelle) {
				if (zeile != null) {
					zeilen.add(zeile);
				}
			}
		}
		this.stelle = zeilen;
	}

	public String getStaat() {
		return staat;
	}

	public void setStaat(String staat) {
		this.staat = staat;
	}

	public String getPlz() {
		return plz;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public String getOrtname() {
		return ortname;
	}

	public void setOrtname(String ortname) {
		this.ortname = ortname;
	}
}
