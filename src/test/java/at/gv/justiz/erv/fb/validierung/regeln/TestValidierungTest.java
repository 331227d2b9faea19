/*
 * Runs TestValidierung.main end to end. Arguments have the form ART:path, and METADATEN takes an @
 * suffix naming the attachment it describes. The input files are written to a temporary folder,
 * standard output is captured as UTF-8 text, and the test asserts on the rule ids that appear in
 * it.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.fb.validierung.testsuite.TestValidierung;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestValidierungTest {

    @Rule
    public TemporaryFolder ordner = new TemporaryFolder();

    private String datei(String name, byte[] inhalt) throws Exception {
        // newFile fails if the name already exists, so each name can be used once per test; the
        // folder is deleted after the test.
        File datei = ordner.newFile(name);
        Files.write(datei.toPath(), inhalt);
        return datei.getPath();
    }

    private static String ausgabe(String... args) throws Exception {
        // System.out is swapped for a buffer and restored in finally, so a throwing main does not
        // leave output redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        // The stream is encoded as UTF-8 and decoded below with the same charset, so umlauts in
        // messages survive.
        System.setOut(new PrintStream(ausgabe, true, "UTF-8"));
        try {
            TestValidierung.main(args);
        } finally {
            System.setOut(out);
        }
        return ausgabe.toString("UTF-8");
    }

    @Test
    public void mainGibtJeVerletzterRegelEineMeldungAus() throws Exception {
        // A minimal antrag with FN 123456a; the following assertions expect it to break Rule0221
        // only.
        String antrag = datei("antrag.xml", ("<FBAntrag xmlns='" + Eingaenge.ANTRAG_NS + "'><Einschreiter><BIC>BKAUATWW</BIC>"
                + "<IBAN>AT611904300234573201</IBAN></Einschreiter><Antragsdaten><Sitz>Graz</Sitz><FN>123456a</FN>"
                + "</Antragsdaten></FBAntrag>").getBytes(StandardCharsets.UTF_8));
        String meta = datei("meta1.xml", ("<FBMetadaten xmlns='" + Eingaenge.METADATEN_NS + "'><DokDatum>2024-01-15</DokDatum>"
                + "<DokTyp>11</DokTyp></FBMetadaten>").getBytes(StandardCharsets.UTF_8));
        String pdf = datei("antrag.pdf", Eingaenge.pdf());

        // The @ suffix is the file name of the PDF, antrag.pdf, which is how the metadata is tied
        // to that DOKUMENT.
        String ergebnis = ausgabe("PAYLOAD:" + antrag, "METADATEN:" + meta + "@antrag.pdf", "DOKUMENT:" + pdf);
        assertTrue(ergebnis, ergebnis.contains("<Id>Rule0221</Id>"));
        assertTrue(ergebnis.contains("123456a"));
        // Splitting on the rule-id pattern gives one piece more than there are matches. For
        // example, "a<Id>Rule0221</Id>b" splits into two pieces, which counts as one rule.
        assertEquals(ergebnis, 1, ergebnis.split("Rule\\d{4}").length - 1);

        // A rule that throws is reported like a failed one, and the others still run.
        String kaputt = datei("kaputt.xml", ("<FBAntrag xmlns='" + Eingaenge.ANTRAG_NS + "'><Einschreiter>")
                .getBytes(StandardCharsets.UTF_8));
        // Truncated XML makes parsing fail; the asserts expect rule ids from the schema check, the
        // metadata and a later rule, together with the parse message, all in one report.
        ergebnis = ausgabe("PAYLOAD:" + kaputt, "METADATEN:" + meta + "@antrag.pdf", "DOKUMENT:" + pdf);
        assertTrue(ergebnis, ergebnis.contains("<Id>Rule0001</Id>"));
        assertTrue(ergebnis, ergebnis.contains("<Id>Rule0103</Id>"));
        assertTrue(ergebnis, ergebnis.contains("XML konnte nicht geparst werden"));
        assertTrue(ergebnis, ergebnis.contains("<Id>Rule7006</Id>"));

        // The README's example passes every rule.
        ergebnis = ausgabe("PAYLOAD:beispiel/antrag.xml", "METADATEN:beispiel/meta1.xml@beispiel/einreichung.xml",
                "DOKUMENT:beispiel/einreichung.xml");
        // Relative paths resolve against the working directory, so this step needs the project
        // root as the directory. A self-closed FBErgebnis means no messages were reported.
        assertTrue(ergebnis, ergebnis.contains("<FBErgebnis xmlns=\"ns://erv.justiz.gv.at/Fdb/v1.0\"/>"));

        // ANLAGE is not an Anhangsart constant, and main rejects it with an exception whose
        // message names it.
        IllegalArgumentException fehler = assertThrows(IllegalArgumentException.class,
                () -> TestValidierung.main(new String[] { "ANLAGE:" + pdf }));
        assertTrue(fehler.getMessage().contains("ANLAGE"));
    }
}
