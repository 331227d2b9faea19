/*
 * Builds an Eingang in memory, one attachment at a time, and runs validation rules on it. The
 * builder methods append Anhang objects to the shared eingang in call order and return this or the
 * new Anhang, so calls can be chained. pruefe converts the Eingang into a Message with
 * TestTransformer on its first call only and reuses that message for every later rule, so all
 * attachments should be added before the first pruefe. Every rule run on one instance gets the
 * same env map.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.model.Anhang;
import at.gv.justiz.erv.commons.model.Eingang;
import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.validierung.testsuite.TestTransformer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Baut einen Eingang wie ein Einbringer und lässt Regeln darüber laufen wie der Host: die
 * Nachricht aus TestTransformer, eine Umgebung für alle Regeln des Laufs.
 */
class Eingaenge {

    /**
     * Namespaces written into the root element of the generated XML; tests use them to build their
     * own attachments.
     */
    static final String ANTRAG_NS = "ns://erv.justiz.gv.at/Fdb/FBAntrag";
    static final String METADATEN_NS = "ns://erv.justiz.gv.at/Fdb/v1.7";
    static final String ARCHIVREFERENZ_NS = "ns://erv.justiz.gv.at/Fdb/FBArchivreferenz";
    static final String EINREICHUNG_NS = "ns://erv.justiz.gv.at/Fdb/FBEinreichung";

    final Eingang eingang = new Eingang();
    private final Map<Object, Object> env = new HashMap<Object, Object>();
    private Message message;
    /**
     * Only metadaten increments nummer; pdf and archivreferenz name their attachment with nummer +
     * 1 so that it matches the number the following metadaten call takes. On a fresh instance, pdf
     * gives dok1.pdf and meta1.xml.
     */
    private int nummer;

    Eingaenge() {
        // The submission time is set to the moment of construction, so every Eingang built here
        // has one.
        eingang.setEinbringungszeitpunkt(new Date());
    }

    /**
     * Appends to the end of the attachment list and returns the new attachment, so a caller can
     * make metadata point at it.
     */
    Anhang anhang(Anhangsart art, String id, String contentType, byte[] content) {
        Anhang anhang = new Anhang(id, art, contentType, content);
        eingang.getAnhaenge().add(anhang);
        return anhang;
    }

    Anhang anhang(Anhangsart art, String id, String xml) {
        // The content type is the plain string "xml", and the text is encoded as UTF-8.
        return anhang(art, id, "xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** A PAYLOAD FBAntrag with the given children of Einschreiter and Antragsdaten. */
    Eingaenge antrag(String einschreiter, String antragsdaten) {
        // Both fragments are inserted unescaped, so callers pass raw XML; an empty string gives an
        // empty element.
        anhang(Anhangsart.PAYLOAD, "antrag.xml", "<FBAntrag xmlns='" + ANTRAG_NS + "'><Einschreiter>" + einschreiter
                + "</Einschreiter><Antragsdaten>" + antragsdaten + "</Antragsdaten></FBAntrag>");
        return this;
    }

    /** A METADATEN part of the given type for the attachment, with more elements after DokTyp. */
    Anhang metadaten(Anhang fuer, int dokTyp, String weitere) {
        // The pre-increment makes the first metadata file meta1.xml. DokDatum is always
        // 2024-01-15, and weitere is inserted directly after DokTyp.
        Anhang meta = anhang(Anhangsart.METADATEN, "meta" + (++nummer) + ".xml", "<FBMetadaten xmlns='" + METADATEN_NS
                + "'><DokDatum>2024-01-15</DokDatum><DokTyp>" + dokTyp + "</DokTyp>" + weitere + "</FBMetadaten>");
        // Links the metadata to the attachment it describes.
        meta.setReferenz(fuer);
        return meta;
    }

    /** A PDF DOKUMENT of one page with its metadata. */
    Eingaenge pdf(int dokTyp, String weitere) {
        // Java evaluates the arguments left to right, so the DOKUMENT is named with nummer + 1
        // before metadaten increments nummer. From 0 this gives dok1.pdf, then meta1.xml.
        metadaten(anhang(Anhangsart.DOKUMENT, "dok" + (nummer + 1) + ".pdf", "pdf", pdf()), dokTyp, weitere);
        return this;
    }

    /** An ARCHIVREFERENZ with its metadata; a null Pruefzeichen is left out. */
    Eingaenge archivreferenz(String archiv, String archivId, String pruefzeichen) {
        Anhang aref = anhang(Anhangsart.ARCHIVREFERENZ, "aref" + (nummer + 1) + ".xml", "<FBArchivreferenz xmlns='"
                + ARCHIVREFERENZ_NS + "'><Archiv>" + archiv + "</Archiv><ArchivId>" + archivId + "</ArchivId>"
                + (pruefzeichen == null ? "" : "<Pruefzeichen>" + pruefzeichen + "</Pruefzeichen>") + "</FBArchivreferenz>");
        // An archive reference always gets DokTyp 11 metadata with no further elements.
        metadaten(aref, 11, "");
        return this;
    }

    Result pruefe(Rule rule) {
        // The message is built lazily and only once.
        if (message == null) {
            message = TestTransformer.Nachricht2Message(eingang);
        }
        // The same env map is handed to each rule run on this instance.
        rule.setEnv(env);
        return rule.validate(message);
    }

    /**
     * Produces a one-page PDF with a single paragraph, using the com.lowagie PDF library. The
     * checked DocumentException is wrapped in an unchecked exception so that callers need no
     * throws clause.
     */
    static byte[] pdf() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("Jahresabschluss"));
        } catch (DocumentException e) {
            throw new IllegalStateException(e);
        }
        // close finishes writing the PDF into out; without it the byte array would be incomplete.
        document.close();
        return out.toByteArray();
    }
}
