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
        File datei = ordner.newFile(name);
        Files.write(datei.toPath(), inhalt);
        return datei.getPath();
    }

    @Test
    public void mainGibtJeVerletzterRegelEineMeldungAus() throws Exception {
        String antrag = datei("antrag.xml", ("<FBAntrag xmlns='" + Eingaenge.ANTRAG_NS + "'><Einschreiter><BIC>BKAUATWW</BIC>"
                + "<IBAN>AT611904300234573201</IBAN></Einschreiter><Antragsdaten><Sitz>Graz</Sitz><FN>123456a</FN>"
                + "</Antragsdaten></FBAntrag>").getBytes(StandardCharsets.UTF_8));
        String meta = datei("meta1.xml", ("<FBMetadaten xmlns='" + Eingaenge.METADATEN_NS + "'><DokDatum>2024-01-15</DokDatum>"
                + "<DokTyp>11</DokTyp></FBMetadaten>").getBytes(StandardCharsets.UTF_8));
        String pdf = datei("antrag.pdf", Eingaenge.pdf());

        PrintStream out = System.out;
        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        System.setOut(new PrintStream(ausgabe, true, "UTF-8"));
        try {
            TestValidierung.main(new String[] { "PAYLOAD:" + antrag, "METADATEN:" + meta + "@antrag.pdf", "DOKUMENT:" + pdf });
        } finally {
            System.setOut(out);
        }
        String ergebnis = ausgabe.toString("UTF-8");
        assertTrue(ergebnis, ergebnis.contains("<Id>Rule0221</Id>"));
        assertTrue(ergebnis.contains("123456a"));
        assertEquals(ergebnis, 1, ergebnis.split("Rule\\d{4}").length - 1);

        IllegalArgumentException fehler = assertThrows(IllegalArgumentException.class,
                () -> TestValidierung.main(new String[] { "ANLAGE:" + pdf }));
        assertTrue(fehler.getMessage().contains("ANLAGE"));
    }
}
