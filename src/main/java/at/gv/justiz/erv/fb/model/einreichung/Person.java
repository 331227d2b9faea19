/*
 * Holds one Person of an Einreichung: its Key, titles, first and last name, birth date, Adresse
 * and the natuerlichePerson flag.
 */
package at.gv.justiz.erv.fb.model.einreichung;

import at.gv.justiz.erv.fb.model.Adresse;

/** Person einer Einreichung. */
public class Person {
	private Key key;
	private String titelVor;
	private String vorname;
	private String nachname;
	private String titelNach;
	/**
	 * The birth date is a raw string; nothing here parses it.
	 */
	private String geburtsdatum;
	private Adresse adresse;
	/**
	 * Defaults to false, so a person whose flag was never set reads as not natural.
	 */
	private boolean natuerlichePerson;

	public void setKey(Key key) {
		this.key = key;
	}

	public void setTitelVor(String titelVor) {
		this.titelVor = titelVor;
	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	public void setNachname(String nachname) {
		this.nachname = nachname;
	}

	public void setTitelNach(String titelNach) {
		this.titelNach = titelNach;
	}

	public void setGeburtsdatum(String geburtsdatum) {
		this.geburtsdatum = geburtsdatum;
	}

	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}

	public void setNatuerlichePerson(boolean natuerlichePerson) {
		this.natuerlichePerson = natuerlichePerson;
	}
}
