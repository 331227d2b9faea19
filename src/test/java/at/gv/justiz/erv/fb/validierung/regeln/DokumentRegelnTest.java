/*
 * Tests for the rules on documents, metadata and archive references. Most cases build an Eingaenge
 * with pdf(type, extra metadata XML) or archivreferenz, then apply one rule with pruefe. The
 * expected parameters show the part names the helper assigns: dok1.pdf for the first pdf,
 * meta1.xml and meta2.xml for the metadata of the first and second pdf, and aref1.xml for the
 * first archive reference. The last PDF case builds the message by hand so it can feed in a stream
 * whose available() reports zero.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.PartArt;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.validierung.testsuite.TestEingangPart;
import at.gv.justiz.erv.fb.validierung.testsuite.TestEingangsMessage;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;

import org.junit.Test;

public class DokumentRegelnTest {

    /**
     * ISO-8601 texts from LocalDate.toString for today and one day later in the local zone, fixed
     * once when the class loads.
     */
    private static final String HEUTE = LocalDate.now().toString();
    private static final String MORGEN = LocalDate.now().plusDays(1).toString();

    /**
     * Runs one rule on a fresh Eingaenge holding a single pdf of the given type with the extra
     * metadata XML.
     */
    private static Result dok(int dokTyp, String weitere, Rule rule) {
        return new Eingaenge().pdf(dokTyp, weitere).pruefe(rule);
    }

    /**
     * Builds one UNTER signer element with a fixed birth date and name; only the signature date,
     * register and register number vary.
     */
    private static String unter(String datUnt, String register, String nummer) {
        return "<UNTER><Geb_Dat>1970-01-01</Geb_Dat><Z_Name>Muster</Z_Name><Dat_Unt>" + datUnt + "</Dat_Unt><Register>"
                + register + "</Register><Registernummer>" + nummer + "</Registernummer></UNTER>";
    }

    /**
     * Wraps date text in BilanzStichtag unchecked, so malformed dates can be tested too.
     */
    private static String stichtag(String datum) {
        return "<BilanzStichtag>" + datum + "</BilanzStichtag>";
    }

    @Test
    public void rule0102KenntNurDokumenttypenDerTabelle() {
        assertTrue(new Eingaenge().pdf(48, "").pruefe(new Rule0102()).isPassed());
        Result r = new Eingaenge().pdf(99, "").pruefe(new Rule0102());
        // The unknown type 99 is reported as an Integer together with the metadata name. Since
        // assertArrayEquals compares by equals, the parameter's type matters.
        assertArrayEquals(new Object[] { 99, "meta1.xml" }, r.getParameters());
    }

    /**
     * Unlike dok, this first adds an empty Antrag, then one pdf per given type, and applies
     * Rule0103.
     */
    private static Result typen(int... dokTypen) {
        Eingaenge eingaenge = new Eingaenge().antrag("", "");
        for (int dokTyp : dokTypen) {
            eingaenge.pdf(dokTyp, "");
        }
        return eingaenge.pruefe(new Rule0103());
    }

    @Test
    public void rule0103VerlangtGenauEinenJahresabschlussNebenAnderenDokumenten() {
        // Exactly one type-11 document is needed and other types may sit beside it; none or two of
        // them fail.
        assertTrue(typen(11, 99).isPassed());
        assertFalse(typen(99).isPassed());
        assertFalse(typen(11, 11).isPassed());
    }

    @Test
    public void rule0105Und0108VerlangenUnterzeichnerNurBeiUnterschriebenenTypen() {
        String unter = unter(HEUTE, "", "");
        assertTrue(dok(48, unter, new Rule0105()).isPassed());
        // Type 48 without a signer fails under Rule0105, and type 11 with a signer fails under
        // Rule0108. Both report the type as a String, unlike Rule0102.
        assertArrayEquals(new Object[] { "48" }, dok(48, "", new Rule0105()).getParameters());
        assertTrue(dok(11, "", new Rule0108()).isPassed());
        assertArrayEquals(new Object[] { "11" }, dok(11, unter, new Rule0108()).getParameters());
    }

    @Test
    public void rule0106VerlangtRegisterUndNummerPassendZueinander() {
        // Register K passes without a number, F without a number fails, and an unknown register x
        // with a number is reported by its metadata name.
        assertTrue(dok(48, unter(HEUTE, "K", ""), new Rule0106()).isPassed());
        assertArrayEquals(new Object[] { "meta1.xml" }, dok(48, unter(HEUTE, "x", "123"), new Rule0106()).getParameters());
        assertFalse(dok(48, unter(HEUTE, "F", ""), new Rule0106()).isPassed());
    }

    @Test
    public void rule0107PrueftDieFirmenbuchnummerDesUnterzeichners() {
        // With register F the check letter of the number is tested with the same outcomes as
        // Rule0221 on the Antrag. A wrong letter reports the number and the metadata name.
        assertTrue(dok(48, unter(HEUTE, "F", "123456d"), new Rule0107()).isPassed());
        Result r = dok(48, unter(HEUTE, "F", "123456a"), new Rule0107());
        assertArrayEquals(new Object[] { "123456a", "meta1.xml" }, r.getParameters());
    }

    @Test
    public void rule0109VerlangtEinGueltigesUnterschriftsdatumBisHeute() {
        assertTrue(dok(48, unter(HEUTE, "", ""), new Rule0109()).isPassed());
        // Text that does not parse as a date is reported by its metadata name; a signature dated
        // today passes and one dated tomorrow fails.
        assertArrayEquals(new Object[] { "meta1.xml" }, dok(48, unter("kein Datum", "", ""), new Rule0109()).getParameters());
        assertFalse(dok(48, unter(MORGEN, "", ""), new Rule0109()).isPassed());
    }

    @Test
    public void rule0114ErlaubtBilanzstichtagNurBeiBilanztypen() {
        // Type 48 accepts a BilanzStichtag and type 11 passes without one, but a date given on
        // type 11 is reported.
        assertTrue(dok(48, stichtag("2023-12-31"), new Rule0114()).isPassed());
        assertTrue(dok(11, "", new Rule0114()).isPassed());
        assertArrayEquals(new Object[] { "meta1.xml" }, dok(11, stichtag("2023-12-31"), new Rule0114()).getParameters());
    }

    @Test
    public void rule0115VerlangtBeiBilanztypenEinenVergangenenBilanzstichtag() {
        // Type 48 needs a parseable BilanzStichtag that is not in the future: a past date passes,
        // while a missing date, month 13 and tomorrow all fail.
        assertTrue(dok(48, stichtag("2023-12-31"), new Rule0115()).isPassed());
        assertArrayEquals(new Object[] { "meta1.xml" }, dok(48, "", new Rule0115()).getParameters());
        assertFalse(dok(48, stichtag("2023-13-01"), new Rule0115()).isPassed());
        assertFalse(dok(48, stichtag(MORGEN), new Rule0115()).isPassed());
    }

    /**
     * Builds two pdfs: the first with a fixed stichtag, the second with the given one. A mismatch
     * therefore lands on meta2.xml.
     */
    private static Result zweiStichtage(Rule rule, int typ1, int typ2, String zweiterStichtag) {
        return new Eingaenge().pdf(typ1, stichtag("2023-12-31")).pdf(typ2, stichtag(zweiterStichtag)).pruefe(rule);
    }

    @Test
    public void rule0116Und0117VerlangenEinenBilanzstichtagJeGruppe() {
        // Rule0116 compares types 48 and 70, and Rule0117 compares types 49 and 127. A differing
        // second date reports meta2.xml.
        assertTrue(zweiStichtage(new Rule0116(), 48, 70, "2023-12-31").isPassed());
        assertArrayEquals(new Object[] { "meta2.xml" }, zweiStichtage(new Rule0116(), 48, 70, "2022-12-31").getParameters());
        assertTrue(zweiStichtage(new Rule0117(), 49, 127, "2023-12-31").isPassed());
        assertArrayEquals(new Object[] { "meta2.xml" }, zweiStichtage(new Rule0117(), 49, 127, "2022-12-31").getParameters());
        // A dotted day-month-year text never equals the ISO form, so it counts as a mismatch, and
        // the part that holds it is reported.
        assertArrayEquals(new Object[] { "meta2.xml" }, zweiStichtage(new Rule0116(), 48, 70, "31.12.2023").getParameters());
        Result r = new Eingaenge().pdf(49, stichtag("31.12.2023")).pdf(127, stichtag("2023-12-31")).pruefe(new Rule0117());
        assertArrayEquals(new Object[] { "meta1.xml" }, r.getParameters());
    }

    /**
     * Builds the pdf attachment by hand so any bytes can be used, then adds type-11 metadata
     * pointing at it.
     */
    private static Result pdfPruefung(byte[] inhalt) {
        Eingaenge eingaenge = new Eingaenge();
        eingaenge.metadaten(eingaenge.anhang(Anhangsart.DOKUMENT, "dok1.pdf", "pdf", inhalt), 11, "");
        return eingaenge.pruefe(new Rule0305());
    }

    /**
     * Creates a small document with the com.lowagie PDF library under 128-bit standard encryption.
     * Only an owner password is set, but the file still counts as encrypted.
     */
    private static byte[] verschluesseltesPdf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, out);
        writer.setEncryption(null, "geheim".getBytes(StandardCharsets.US_ASCII), PdfWriter.ALLOW_PRINTING,
                PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        document.add(new Paragraph("Jahresabschluss"));
        document.close();
        return out.toByteArray();
    }

    @Test
    public void rule0305VerlangtUnverschluesselteLesbarePdfs() throws Exception {
        // The pdf generated by Eingaenge passes, while the encrypted bytes report the file name
        // and the library's message text.
        assertTrue(new Eingaenge().pdf(11, "").pruefe(new Rule0305()).isPassed());
        Result r = pdfPruefung(verschluesseltesPdf());
        assertArrayEquals(new Object[] { "dok1.pdf", "PDF File is encrypted" }, r.getParameters());
        // Bytes that are not a PDF fail; only the file name is checked, since the message text is
        // left open.
        r = pdfPruefung("kein PDF".getBytes(StandardCharsets.US_ASCII));
        assertFalse(r.isPassed());
        assertEquals("dok1.pdf", r.getParameters()[0]);

        // Like a file or socket stream, this one tells of no bytes available before it is read.
        TestEingangsMessage msg = new TestEingangsMessage();
        // The part wraps the same valid pdf bytes and only overrides available(). A pass therefore
        // shows the rule does not rely on available() to size its read.
        msg.addPart(new TestEingangPart(PartArt.DOKUMENT, "pdf", "dok1.pdf", "", Eingaenge.pdf()) {
            public InputStream getContent() throws IOException {
                return new FilterInputStream(super.getContent()) {
                    public int available() {
                        return 0;
                    }
                };
            }
        });
        // The metadata part names dok1.pdf as its reference, which links it to the wrapped pdf
        // part.
        msg.addPart(new TestEingangPart(PartArt.METADATEN, "xml", "meta1.xml", "dok1.pdf", ("<FBMetadaten xmlns='"
                + Eingaenge.METADATEN_NS + "'><DokDatum>2024-01-15</DokDatum><DokTyp>11</DokTyp></FBMetadaten>").getBytes(StandardCharsets.UTF_8)));
        Rule0305 rule = new Rule0305();
        // Because the message is built by hand, the rule is called directly rather than through
        // pruefe, and it is given an empty environment map before validate.
        rule.setEnv(new HashMap<Object, Object>());
        assertTrue(rule.validate(msg).isPassed());
    }

    @Test
    public void rule0302KenntNurBekannteArchive() {
        // A known archive name passes; an unknown one is reported by the name of the archive
        // reference part.
        assertTrue(new Eingaenge().archivreferenz("CYBERDOC", "123456789", "F4").pruefe(new Rule0302()).isPassed());
        Result r = new Eingaenge().archivreferenz("GOOGLE", "123456789", "F4").pruefe(new Rule0302());
        assertArrayEquals(new Object[] { "aref1.xml" }, r.getParameters());
    }

    @Test
    public void rule0303VerlangtArchivUndArchivIdAlsPaar() {
        assertTrue(new Eingaenge().archivreferenz("ARCHIVIUM", "123456789", "F4").pruefe(new Rule0303()).isPassed());
        // A blank ArchivId next to an archive name fails. The id, the archive and the part name
        // are reported, in that order.
        Result r = new Eingaenge().archivreferenz("CYBERDOC", " ", "F4").pruefe(new Rule0303());
        assertArrayEquals(new Object[] { " ", "CYBERDOC", "aref1.xml" }, r.getParameters());
    }

    @Test
    public void rule0304PrueftDasCrc8Pruefzeichen() {
        // Lower-case f4 passes, so the check character is compared without regard to case. A wrong
        // one reports the check value, the id and the part name.
        assertTrue(new Eingaenge().archivreferenz("CYBERDOC", "123456789", "f4").pruefe(new Rule0304()).isPassed());
        Result r = new Eingaenge().archivreferenz("CYBERDOC", "123456789", "F5").pruefe(new Rule0304());
        assertArrayEquals(new Object[] { "F5", "123456789", "aref1.xml" }, r.getParameters());
    }
}
