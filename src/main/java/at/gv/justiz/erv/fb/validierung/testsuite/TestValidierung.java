/*
 * Drives a full check from the command line: each argument becomes an Anhang of a fresh Eingang,
 * references between files are linked once all are read, TestTransformer turns the Eingang into a
 * Message, and every rule in REGELN then runs against it with one shared env map. Failures and
 * thrown runtime errors each become a Meldung in an FBErgebnis that is printed as formatted XML.
 */
package at.gv.justiz.erv.fb.validierung.testsuite;

import at.gv.justiz.erv.commons.model.Anhang;
import at.gv.justiz.erv.commons.model.Eingang;
import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultWithExtendedInfo;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0001;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0101;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0102;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0103;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0105;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0106;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0107;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0108;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0109;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0114;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0115;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0116;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0117;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0202;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0221;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0301;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0302;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0303;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0304;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0305;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0403;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0404;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0601;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0610;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0614;
import at.gv.justiz.erv.fb.validierung.regeln.Rule0621;
import at.gv.justiz.erv.fb.validierung.regeln.Rule7002;
import at.gv.justiz.erv.fb.validierung.regeln.Rule7004;
import at.gv.justiz.erv.fb.validierung.regeln.Rule7005;
import at.gv.justiz.erv.fb.validierung.regeln.Rule7006;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;

/**
 * Spielt den Host: baut aus den Dateien der Befehlszeile einen Eingang, lässt jede Regel darüber
 * laufen und gibt ein FBErgebnis mit einer Meldung je verletzter Regel aus.
 * Argumente: ART:datei oder ART:datei@referenzierte-datei, ART eine Anhangsart.
 */
public class TestValidierung {

    /** Every rule of the regeln package, in number order. */
    private static final Class<?>[] REGELN = { Rule0001.class, Rule0101.class, Rule0102.class, Rule0103.class,
            Rule0105.class, Rule0106.class, Rule0107.class, Rule0108.class, Rule0109.class, Rule0114.class,
            Rule0115.class, Rule0116.class, Rule0117.class, Rule0202.class, Rule0221.class, Rule0301.class,
            Rule0302.class, Rule0303.class, Rule0304.class, Rule0305.class, Rule0403.class, Rule0404.class,
            Rule0601.class, Rule0610.class, Rule0614.class, Rule0621.class, Rule7002.class, Rule7004.class,
            Rule7005.class, Rule7006.class };

    public static void main(String[] args) throws Exception {
        Eingang eingang = new Eingang();
        eingang.setEinbringungszeitpunkt(new Date());
        // Maps each file name to its Anhang so references can be found by name; two files with the
        // same name leave only the later one here, though both stay in the Eingang.
        Map<String, Anhang> anhaenge = new HashMap<String, Anhang>();
        // Keeps argument order so references are set in the order given.
        Map<Anhang, String> referenzen = new LinkedHashMap<Anhang, String>();
        for (String arg : args) {
            // Limit 2 splits only at the first colon, so "X:C:\a.xml" gives art X and file
            // C:\a.xml; an argument without a colon fails on teile[1].
            String[] teile = arg.split(":", 2);
            Anhangsart art;
            try {
                // valueOf needs the exact constant name, case included.
                art = Anhangsart.valueOf(teile[0]);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Unbekannte Anhangsart: " + teile[0], e);
            }
            String[] dateien = teile[1].split("@", 2);
            Path datei = Paths.get(dateien[0]);
            String name = datei.getFileName().toString();
            // The type is the text after the last dot: "bilanz.pdf" gives "pdf"; a name without a
            // dot gives the whole name, since lastIndexOf returns -1 and the substring starts at
            // 0. The whole file is read into memory.
            Anhang anhang = new Anhang(name, art, name.substring(name.lastIndexOf('.') + 1), Files.readAllBytes(datei));
            eingang.getAnhaenge().add(anhang);
            anhaenge.put(name, anhang);
            if (dateien.length > 1) {
                // Only the referenced file's name is kept, so it is matched against the names of
                // files passed as arguments.
                referenzen.put(anhang, Paths.get(dateien[1]).getFileName().toString());
            }
        }
        // Resolved after all arguments are read so a reference may point to a later argument; an
        // unknown name sets a null reference.
        for (Map.Entry<Anhang, String> referenz : referenzen.entrySet()) {
            referenz.getKey().setReferenz(anhaenge.get(referenz.getValue()));
        }

        Message message = TestTransformer.Nachricht2Message(eingang);
        // One map for all rules, so models that Cache stores in it are built once per run and
        // shared.
        Map<Object, Object> env = new HashMap<Object, Object>();
        FBErgebnis ergebnis = new FBErgebnis();
        for (Class<?> klasse : REGELN) {
            // Each rule needs an accessible no-argument constructor; reflection failures are
            // checked exceptions and end main.
            Rule regel = (Rule) klasse.getDeclaredConstructor().newInstance();
            // Set before validate so every rule works with the same map.
            regel.setEnv(env);
            try {
                Result result = regel.validate(message);
                // Passing results add nothing; a failure reports the result's id and its joined
                // text.
                if (!result.isPassed()) {
                    ergebnis.getMeldung().add(meldung(result.getId(), text(result)));
                }
            } catch (RuntimeException e) {
                // Wie der Host: eine Regel, die wirft, wird gemeldet, die übrigen laufen weiter.
                ergebnis.getMeldung().add(meldung(klasse.getSimpleName(), e.getMessage()));
            }
        }
        // Prints the result as indented XML to standard output.
        Marshaller marshaller = JAXBContext.newInstance(FBErgebnis.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(ergebnis, System.out);
    }

    /**
     * Every Meldung built here has category Fehler.
     */
    private static FBErgebnis.Meldung meldung(String id, String text) {
        FBErgebnis.Meldung meldung = new FBErgebnis.Meldung();
        meldung.setKategorie("Fehler");
        meldung.setId(id);
        meldung.setText(text);
        return meldung;
    }

    /** The rule's parameters, then any schema errors, separated by "; ". */
    private static String text(Result result) {
        // A separator goes in only once text exists: parameters A and 3 with extended info x give
        // "A; 3; x".
        StringBuilder text = new StringBuilder();
        for (Object parameter : result.getParameters()) {
            text.append(text.length() > 0 ? "; " : "").append(parameter);
        }
        if (result instanceof ResultWithExtendedInfo) {
            for (Object fehler : ((ResultWithExtendedInfo) result).getExtendedInfo()) {
                text.append(text.length() > 0 ? "; " : "").append(fehler);
            }
        }
        return text.toString();
    }
}
