/*
 * Models the content of one FBEinreichung document: the fnr, short and long firm name lines, a
 * foreign-firm flag, firm address, business branch lines, seat, legal form, currency and capital,
 * founding privilege, balance sheet date, one Rechtstatsache and lists of Funktion and Person
 * entries. It only stores what it is given; no field is checked or derived here.
 */
package at.gv.justiz.erv.fb.model.einreichung;

import at.gv.justiz.erv.fb.model.Adresse;
import java.math.BigDecimal;
import java.util.List;

/** Inhalt eines FBEinreichung-Dokuments. */
public class Einreichung {
	private String fnr;
	/**
	 * Name and branch arrays are stored as passed, not copied, and may be null.
	 */
	private String[] firmennameKurz;
	private String[] firmennameLang;
	/**
	 * Booleans default to false, so auslaendischeFirma and gruendungsPrivileg read as false when
	 * never set.
	 */
	private boolean auslaendischeFirma;
	private Adresse firmenadresse;
	private String[] geschaeftszweig;
	private String sitzOrtnr;
	private String sitzOrtname;
	private String rechtsform;
	private String waehrung;
	/**
	 * Capital is a BigDecimal kept apart from its waehrung string, so the amount carries no
	 * currency of its own.
	 */
	private BigDecimal kapital;
	private boolean gruendungsPrivileg;
	private String bilanzStichtag;
	private Rechtstatsache rechtstatsache;
	/**
	 * Both lists are null until set and are held by reference.
	 */
	private List<Funktion> funktionen;
	private List<Person> personen;

	public String getFnr() {
		return fnr;
	}

	public void setFnr(String fnr) {
		this.fnr = fnr;
	}

	public void setFirmennameKurz(String[] firmennameKurz) {
		this.firmennameKurz = firmennameKurz;
	}

	public void setFirmennameLang(String[] firmennameLang) {
		this.firmennameLang = firmennameLang;
	}

	public void setAuslaendischeFirma(boolean auslaendischeFirma) {
		this.auslaendischeFirma = auslaendischeFirma;
	}

	public void setFirmenadresse(Adresse firmenadresse) {
		this.firmenadresse = firmenadresse;
	}

	public void setGeschaeftszweig(String[] geschaeftszweig) {
		this.geschaeftszweig = geschaeftszweig;
	}

	public void setSitzOrtnr(String sitzOrtnr) {
		this.sitzOrtnr = sitzOrtnr;
	}

	public void setSitzOrtname(String sitzOrtname) {
		this.sitzOrtname = sitzOrtname;
	}

	public void setRechtsform(String rechtsform) {
		this.rechtsform = rechtsform;
	}

	public void setWaehrung(String waehrung) {
		this.waehrung = waehrung;
	}

	public BigDecimal getKapital() {
		return kapital;
	}

	public void setKapital(BigDecimal kapital) {
		this.kapital = kapital;
	}

	public void setGruendungsPrivileg(boolean gruendungsPrivileg) {
		this.gruendungsPrivileg = gruendungsPrivileg;
	}

	public void setBilanzStichtag(String bilanzStichtag) {
		this.bilanzStichtag = bilanzStichtag;
	}

	public Rechtstatsache getRechtstatsache() {
		return rechtstatsache;
	}

	public void setRechtstatsache(Rechtstatsache rechtstatsache) {
		this.rechtstatsache = rechtstatsache;
	}

	public List<Funktion> getFunktionen() {
		return funktionen;
	}

	public void setFunktionen(List<Funktion> funktionen) {
		this.funktionen = funktionen;
	}

	public List<Person> getPersonen() {
		return personen;
	}

	public void setPersonen(List<Person> personen) {
		this.personen = personen;
	}
}
