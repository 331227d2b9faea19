/*
 * Holds the bPK data of an Einschreiter: bPK area and number, family and first name, titles before
 * and after, telephone, mail, form name and an Adresse.
 */
package at.gv.justiz.erv.fb.model;

/** bPK-Daten des Einschreiters. */
public class BPKDaten {
	private String bPkBereich;
	private String bPkNummer;
	private String familienname;
	private String vorname;
	private String titelVor;
	private String titelNach;
	private String telefon;
	private String mail;
	private String formularBezeichnung;
	/**
	 * Null until setAdresse is called; the object is held by reference, so later edits to it show
	 * through here.
	 */
	private Adresse adresse;

	/**
	 * Most fields can only be written here; just formularBezeichnung and adresse can be read back.
	 */
	public void setbPkBereich(String bPkBereich) {
		this.bPkBereich = bPkBereich;
	}

	public void setbPkNummer(String bPkNummer) {
		this.bPkNummer = bPkNummer;
	}

	public void setFamilienname(String familienname) {
		this.familienname = familienname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public void setTitelVor(String titelVor) {
		this.titelVor = titelVor;
	}

	public void setTitelNach(String titelNach) {
		this.titelNach = titelNach;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getFormularBezeichnung() {
		return formularBezeichnung;
	}

	public void setFormularBezeichnung(String formularBezeichnung) {
		this.formularBezeichnung = formularBezeichnung;
	}

	public Adresse getAdresse() {
		return adresse;
	}

	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}
}
