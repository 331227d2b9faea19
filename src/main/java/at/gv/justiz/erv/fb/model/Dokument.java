/*
 * Carries the metadata of one attached document: its date, balance sheet date, size class, kind of
 * submission, numeric type, remark, signers, an external archive reference with id and check
 * character, the attachment ids for archive reference, PDF and metadata, and an open PDF stream.
 * All values are mutable fields with setters, several without a getter here.
 */
package at.gv.justiz.erv.fb.model;

import java.io.InputStream;
import java.util.List;

/** Anhang mit Dokument-Metadaten und Archivreferenz. */
public class Dokument {
	/**
	 * Dates such as dokDate and bilanzStichtag are kept as raw strings; nothing here parses or
	 * checks them.
	 */
	private String dokDate;
	private String bilanzStichtag;
	private String groessenKlasse;
	private String artDerEinreichung;
	/**
	 * An int, so an unset type reads as 0 rather than null.
	 */
	private int dokTyp;
	private String bemerkung;
	/**
	 * Null until setUnterzeichnende is called; the list is stored by reference, not copied.
	 */
	private List<Unterzeichnender> unterzeichnende;
	/**
	 * These three strings form the external archive reference; this class stores them without any
	 * check.
	 */
	private String extArchiv;
	private String extArchivId;
	private String extArchivPruefzeichen;
	private String contentTypeJustizArchiv;
	private String anhangArt;
	private String anhangIdArchivreferenz;
	private String anhangIdPdf;
	private String contentType;
	/**
	 * Only the stream reference is held; this class never reads or closes it, so whoever consumes
	 * it owns it.
	 */
	private InputStream pdfStream;
	private String anhangIdMetadaten;
	/**
	 * An int like dokTyp, defaulting to 0 when never set.
	 */
	private int dokumentnr;

	public void setDokDate(String dokDate) {
		this.dokDate = dokDate;
	}

	public String getBilanzStichtag() {
		return bilanzStichtag;
	}

	public void setBilanzStichtag(String bilanzStichtag) {
		this.bilanzStichtag = bilanzStichtag;
	}

	public void setGroessenKlasse(String groessenKlasse) {
		this.groessenKlasse = groessenKlasse;
	}

	public void setArtDerEinreichung(String artDerEinreichung) {
		this.artDerEinreichung = artDerEinreichung;
	}

	public int getDokTyp() {
		return dokTyp;
	}

	public void setDokTyp(int dokTyp) {
		this.dokTyp = dokTyp;
	}

	public void setBemerkung(String bemerkung) {
		this.bemerkung = bemerkung;
	}

	public List<Unterzeichnender> getUnterzeichnende() {
		return unterzeichnende;
	}

	public void setUnterzeichnende(List<Unterzeichnender> unterzeichnende) {
		this.unterzeichnende = unterzeichnende;
	}

	public String getExtArchiv() {
		return extArchiv;
	}

	public void setExtArchiv(String extArchiv) {
		this.extArchiv = extArchiv;
	}

	public String getExtArchivId() {
		return extArchivId;
	}

	public void setExtArchivId(String extArchivId) {
		this.extArchivId = extArchivId;
	}

	public String getExtArchivPruefzeichen() {
		return extArchivPruefzeichen;
	}

	public void setExtArchivPruefzeichen(String extArchivPruefzeichen) {
		this.extArchivPruefzeichen = extArchivPruefzeichen;
	}

	public void setContentTypeJustizArchiv(String contentTypeJustizArchiv) {
		this.contentTypeJustizArchiv = contentTypeJustizArchiv;
	}

	public String getAnhangArt() {
		return anhangArt;
	}

	public void setAnhangArt(String anhangArt) {
		this.anhangArt = anhangArt;
	}

	public String getAnhangIdArchivreferenz() {
		return anhangIdArchivreferenz;
	}

	public void setAnhangIdArchivreferenz(String anhangIdArchivreferenz) {
		this.anhangIdArchivreferenz = anhangIdArchivreferenz;
	}

	public String getAnhangIdPdf() {
		return anhangIdPdf;
	}

	public void setAnhangIdPdf(String anhangIdPdf) {
		this.anhangIdPdf = anhangIdPdf;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public InputStream getPdfStream() {
		return pdfStream;
	}

	public void setPdfStream(InputStream pdfStream) {
		this.pdfStream = pdfStream;
	}

	public String getAnhangIdMetadaten() {
		return anhangIdMetadaten;
	}

	public void setAnhangIdMetadaten(String anhangIdMetadaten) {
		this.anhangIdMetadaten = anhangIdMetadaten;
	}

	public void setDokumentnr(int dokumentnr) {
		this.dokumentnr = dokumentnr;
	}
}
