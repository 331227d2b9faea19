/*
 * Tests for AntragBuilder and DokumentenBuilder. Antrag XML is parsed straight from a string. The
 * document tests instead collect attachments in the shared eingang, convert it with
 * TestTransformer, and let DokumentenBuilder pair each metadata attachment with the attachment it
 * references. The helpers are used in order: anhang for the content part, metadaten for its
 * metadata, then dokumente.
 */
package at.gv.justiz.erv.fb.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.commons.model.Anhang;
import at.gv.justiz.erv.commons.model.Eingang;
import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.testsuite.TestTransformer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class BuilderTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so each test starts with an empty
     * attachment list.
     */
    private final Eingang eingang = new Eingang();

    /**
     * Builds an attachment from the UTF-8 bytes of the text and links it to the referenced
     * attachment (null for none). It then registers the attachment in eingang, which is how
     * dokumente sees it.
     */
    private Anhang anhang(Anhangsart art, String id, String contentType, String inhalt, Anhang referenz) {
        Anhang anhang = new Anhang(id, art, contentType, inhalt.getBytes(StandardCharsets.UTF_8));
        anhang.setReferenz(referenz);
        eingang.getAnhaenge().add(anhang);
        return anhang;
    }

    /**
     * Adds a metadata attachment named meta.xml in the v1.7 namespace with document type 11. It
     * appends the extra XML inside FBMetadaten and points the attachment at fuer.
     */
    private void metadaten(Anhang fuer, String weitere) {
        anhang(Anhangsart.METADATEN, "meta.xml", "xml", "<FBMetadaten xmlns='ns://erv.justiz.gv.at/Fdb/v1.7'>"
                + "<DokDatum>2024-01-15</DokDatum><DokTyp>11</DokTyp>" + weitere + "</FBMetadaten>", fuer);
    }

    /**
     * Each call converts the current eingang anew, so attachments added later do not change
     * results already returned.
     */
    private List<Dokument> dokumente() {
        return DokumentenBuilder.build(TestTransformer.Nachricht2Message(eingang));
    }

    /**
     * Builds one UNTER signer element. The arguments come as name, register, number, date, but the
     * XML order is name, date, register, number.
     */
    private static String unter(String name, String register, String nummer, String datum) {
        return "<UNTER><Z_Name>" + name + "</Z_Name><Dat_Unt>" + datum + "</Dat_Unt><Register>" + register
                + "</Register><Registernummer>" + nummer + "</Registernummer></UNTER>";
    }

    @Test
    public void antragBuilderLiestEinschreiterUndAntragsdaten() {
        Antrag antrag = AntragBuilder.build("<FBAntrag xmlns='ns://erv.justiz.gv.at/Fdb/FBAntrag'><Einschreiter>"
                + "<Code>R123456</Code><bPk><FormularBezeichnung>USP GmbH Online Gründung</FormularBezeichnung><Adresse>"
                + "<Strasse>Museumstraße 12</Strasse><Land>AUT</Land><Postleitzahl>1070</Postleitzahl><Ort>Wien</Ort>"
                + "</Adresse></bPk><BIC>BKAUATWW</BIC><IBAN>AT611904300234573201</IBAN></Einschreiter>"
                + "<Antragsdaten><Sitz>Wien</Sitz><FN>123456d</FN></Antragsdaten></FBAntrag>");
        assertEquals("R123456", antrag.getEinschreiter().getCode());
        assertEquals("AT611904300234573201", antrag.getEinschreiter().getIBAN());
        assertEquals("BKAUATWW", antrag.getEinschreiter().getBIC());
        assertEquals("123456d", antrag.getAntragsdaten().getFn());
        assertEquals("Wien", antrag.getAntragsdaten().getSitz());
        assertEquals("USP GmbH Online Gründung", antrag.getEinschreiter().getBpkDaten().getFormularBezeichnung());
        // A single Strasse element comes back as a one-element list from getStelle.
        assertEquals(Arrays.asList("Museumstraße 12"), antrag.getEinschreiter().getBpkDaten().getAdresse().getStelle());
    }

    @Test
    public void dokumentenBuilderLiestPdfMitSeinenUnterzeichnern() {
        // The pdf is registered before its metadata. The two UNTER elements are given in a fixed
        // order, and the assertion below expects them back in that same order.
        metadaten(anhang(Anhangsart.DOKUMENT, "dok.pdf", "pdf", "%PDF-1.4", null),
                unter("Huber", "FN", "123456d", "2024-01-10") + unter("Maier", "ZVR", "987654321", "2024-01-11"));
        Dokument dok = dokumente().get(0);
        assertEquals(Arrays.asList("PDF", "dok.pdf", "meta.xml"),
                Arrays.asList(dok.getAnhangArt(), dok.getAnhangIdPdf(), dok.getAnhangIdMetadaten()));
        assertEquals(Arrays.asList(Arrays.asList("Huber", "FN", "123456d", "2024-01-10"),
                Arrays.asList("Maier", "ZVR", "987654321", "2024-01-11")),
                dok.getUnterzeichnende().stream().map(u -> Arrays.asList(u.getZuName(), u.getRegister(),
                        u.getRegisternummer(), u.getDatumUnterschrift())).collect(Collectors.toList()));
    }

    @Test
    public void dokumentenBuilderLiestArchivreferenz() {
        // This archive reference part has no pdf behind it; its metadata points at it directly,
        // and the builder reports the part's art as AREF.
        metadaten(anhang(Anhangsart.ARCHIVREFERENZ, "aref.xml", "xml", "<FBArchivreferenz xmlns='ns://erv.justiz.gv.at/Fdb/"
                + "FBArchivreferenz'><Archiv>CYBERDOC</Archiv><ArchivId>123456789</ArchivId><Pruefzeichen>F4</Pruefzeichen>"
                + "</FBArchivreferenz>", null), "");
        Dokument dok = dokumente().get(0);
        assertEquals(Arrays.asList("AREF", "aref.xml", "CYBERDOC", "123456789", "F4"), Arrays.asList(dok.getAnhangArt(),
                dok.getAnhangIdArchivreferenz(), dok.getExtArchiv(), dok.getExtArchivId(), dok.getExtArchivPruefzeichen()));
    }

    @Test
    public void dokumentenBuilderVerwirftMetadatenOhneBekanntenAnhang() {
        // This Anhang is built directly rather than through anhang, so it never enters eingang.
        // The metadata therefore references a part the message does not contain.
        metadaten(new Anhang("fehlt.pdf", Anhangsart.DOKUMENT, "pdf", new byte[0]), "");
        RuntimeException e = assertThrows(RuntimeException.class, this::dokumente);
        // Only the word PartArt is checked, so the wording around it may change without breaking
        // the test.
        assertTrue(e.getMessage().contains("PartArt"));
    }
}
