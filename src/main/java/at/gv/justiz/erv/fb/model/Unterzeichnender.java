/*
 * Describes one person signing a document: surname, birth date, personal code, title, first name,
 * signing date, register and register number, and a full company name split over eleven lines. All
 * values are strings held as set, with no parsing or checks.
 */
package at.gv.justiz.erv.fb.model;

/** Unterzeichnender eines Dokuments. */
public class Unterzeichnender {
	private String zuName;
	/**
	 * Birth date and signing date stay raw strings; no format is enforced here.
	 */
	private String geburtsDatum;
	private String persKenn;
	private String titel;
	private String vorName;
	private String datumUnterschrift;
	/**
	 * Only zuName, datumUnterschrift, register and registernummer can be read back through this
	 * class; the other fields only have setters.
	 */
	private String register;
	private String registernummer;
	/**
	 * The full company name is spread over eleven separate fields, Z1 to Z11, each written by its
	 * own setter; lines never set stay null, and none of them has a getter here.
	 */
	private String firmennameKomplZ1;
	private String firmennameKomplZ2;
	private String firmennameKomplZ3;
	private String firmennameKomplZ4;
	private String firmennameKomplZ5;
	private String firmennameKomplZ6;
	private String firmennameKomplZ7;
	private String firmennameKomplZ8;
	private String firmennameKomplZ9;
	private String firmennameKomplZ10;
	private String firmennameKomplZ11;

	public String getZuName() {
		return zuName;
	}

	public void setZuName(String zuName) {
		this.zuName = zuName;
	}

	public void setGeburtsDatum(String geburtsDatum) {
		this.geburtsDatum = geburtsDatum;
	}

	public void setPersKenn(String persKenn) {
		this.persKenn = persKenn;
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public void setVorName(String vorName) {
		this.vorName = vorName;
	}

	public String getDatumUnterschrift() {
		return datumUnterschrift;
	}

	public void setDatumUnterschrift(String datumUnterschrift) {
		this.datumUnterschrift = datumUnterschrift;
	}

	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	public String getRegisternummer() {
		return registernummer;
	}

	public void setRegisternummer(String registernummer) {
		this.registernummer = registernummer;
	}

	public void setFirmennameKomplZ1(String firmennameKomplZ1) {
		this.firmennameKomplZ1 = firmennameKomplZ1;
	}

	public void setFirmennameKomplZ2(String firmennameKomplZ2) {
		this.firmennameKomplZ2 = firmennameKomplZ2;
	}

	public void setFirmennameKomplZ3(String firmennameKomplZ3) {
		this.firmennameKomplZ3 = firmennameKomplZ3;
	}

	public void setFirmennameKomplZ4(String firmennameKomplZ4) {
		this.firmennameKomplZ4 = firmennameKomplZ4;
	}

	public void setFirmennameKomplZ5(String firmennameKomplZ5) {
		this.firmennameKomplZ5 = firmennameKomplZ5;
	}

	public void setFirmennameKomplZ6(String firmennameKomplZ6) {
		this.firmennameKomplZ6 = firmennameKomplZ6;
	}

	public void setFirmennameKomplZ7(String firmennameKomplZ7) {
		this.firmennameKomplZ7 = firmennameKomplZ7;
	}

	public void setFirmennameKomplZ8(String firmennameKomplZ8) {
		this.firmennameKomplZ8 = firmennameKomplZ8;
	}

	public void setFirmennameKomplZ9(String firmennameKomplZ9) {
		this.firmennameKomplZ9 = firmennameKomplZ9;
	}

	public void setFirmennameKomplZ10(String firmennameKomplZ10) {
		this.firmennameKomplZ10 = firmennameKomplZ10;
	}

	public void setFirmennameKomplZ11(String firmennameKomplZ11) {
		this.firmennameKomplZ11 = firmennameKomplZ11;
	}
}
