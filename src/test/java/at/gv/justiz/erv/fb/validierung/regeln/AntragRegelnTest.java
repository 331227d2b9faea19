/*
 * Tests for rules that mostly read the Antrag of a submission. Each case builds a fresh Eingaenge,
 * passes two XML fragments to antrag, applies one rule with pruefe, and checks the outcome and the
 * reported parameters. The helpers pass Einschreiter elements such as BIC, IBAN, Code and bPk
 * first, and Antragsdaten elements such as FN and Sitz second.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;

import java.util.Date;

import org.junit.Test;

public class AntragRegelnTest {

    private static Result fn(String fn) {
        return new Eingaenge().antrag("", "<FN>" + fn + "</FN>").pruefe(new Rule0221());
    }

    @Test
    public void rule0221PrueftDenPruefbuchstabenDerFirmenbuchnummer() {
        assertTrue(fn("123456d").isPassed());
        // The six-digit number with check letter d passes. Changing only the letter fails, and the
        // whole number is reported as the only parameter.
        Result r = fn("123456a");
        assertFalse(r.isPassed());
        assertArrayEquals(new Object[] { "123456a" }, r.getParameters());
        // A seven-digit number with the same letter also fails.
        assertFalse(fn("1234567d").isPassed());
    }

    /**
     * A valid IBAN, shared by the account and bank cases.
     */
    private static final String IBAN = "AT611904300234573201";

    private static Result konto(Rule rule, String iban, String bic) {
        return new Eingaenge().antrag("<BIC>" + bic + "</BIC><IBAN>" + iban + "</IBAN>", "").pruefe(rule);
    }

    @Test
    public void rule0403PrueftDieIban() {
        // The spaced groups pass, so the blanks are not held against the IBAN.
        assertTrue(konto(new Rule0403(), "AT61 1904 3002 3457 3201", "").isPassed());
        // Changing the check digits from 61 to 62 breaks the IBAN mod-97 check. The rule reports
        // the IBAN together with the reason text ungueltig.
        Result r = konto(new Rule0403(), "AT621904300234573201", "");
        assertArrayEquals(new Object[] { "AT621904300234573201", "ungueltig" }, r.getParameters());
    }

    @Test
    public void rule0404PrueftDenBicUndSeinLand() {
        assertTrue(konto(new Rule0404(), IBAN, "BKAUATWW").isPassed());
        // An empty BIC passes, so this rule treats the BIC as optional.
        assertTrue(konto(new Rule0404(), IBAN, "").isPassed());
        // A well-formed BIC whose country letters are DE, unlike the AT of the IBAN, is rejected
        // with the reason ungueltig.
        assertArrayEquals(new Object[] { "DEUTDEFF", "ungueltig" }, konto(new Rule0404(), IBAN, "DEUTDEFF").getParameters());
        // Seven characters is not a valid BIC length, which must be 8 or 11.
        assertFalse(konto(new Rule0404(), IBAN, "BKAUATW").isPassed());
    }

    private static Result sitz(String sitz) {
        return new Eingaenge().antrag("", "<Sitz>" + sitz + "</Sitz>").pruefe(new Rule0202());
    }

    @Test
    public void rule0202KenntNurPolitischeGemeinden() {
        assertTrue(sitz("St. Pölten").isPassed());
        // An empty Sitz passes; a non-empty unknown place is reported with its name as the
        // parameter.
        assertTrue(sitz("").isPassed());
        assertArrayEquals(new Object[] { "Atlantis" }, sitz("Atlantis").getParameters());
    }

    private static Result bank(int... dokTypen) {
        // Pairs an Einschreiter Code with a ReferenzIBAN, then adds one pdf, with its metadata,
        // for each given type.
        Eingaenge e = new Eingaenge().antrag("<Code>Z340001</Code>", "<ReferenzIBAN>" + IBAN + "</ReferenzIBAN>");
        for (int dokTyp : dokTypen) {
            e.pdf(dokTyp, "");
        }
        return e.pruefe(new Rule0103());
    }

    @Test
    public void rule0103ZaehltDieDokumenteEinerBankeneinreichung() {
        assertTrue(bank(13).isPassed());
        // Here a single type-13 document passes and two type-11 documents fail. This set-up
        // differs from the plain Antrag case in DokumentRegelnTest, which needs exactly one type
        // 11.
        assertFalse(bank(11, 11).isPassed());
    }

    @Test
    public void rule7002VerbietetEinbringungInDerZukunft() {
        assertTrue(new Eingaenge().pruefe(new Rule7002()).isPassed());
        Eingaenge morgen = new Eingaenge();
        // 86_400_000 ms is one day, so the submission time lies in the future. The default time of
        // a new Eingaenge passes.
        morgen.eingang.setEinbringungszeitpunkt(new Date(System.currentTimeMillis() + 86_400_000L));
        assertFalse(morgen.pruefe(new Rule7002()).isPassed());
    }

    private static final String USP = "USP GmbH Online Gründung";

    private static Result usp(Rule rule, String formular, String adresse) {
        return new Eingaenge().antrag("<bPk><FormularBezeichnung>" + formular + "</FormularBezeichnung><Adresse>" + adresse
                + "</Adresse></bPk>", "").pruefe(rule);
    }

    @Test
    public void rule7004BegrenztDieStrasseImUspAntrag() {
        // 77 characters is one more than the 76 that still pass under the USP form label.
        String lang = "<Strasse>" + "s".repeat(77) + "</Strasse>";
        assertTrue(usp(new Rule7004(), USP, "<Strasse>" + "s".repeat(76) + "</Strasse>").isPassed());
        assertFalse(usp(new Rule7004(), USP, lang).isPassed());
        // With another form label the same long street passes, so the limit depends on the form
        // label.
        assertTrue(usp(new Rule7004(), "Firmenbuchantrag", lang).isPassed());
    }

    @Test
    public void rule7005VerlangtEineOesterreichischePostleitzahl() {
        // An empty Land with a four-digit postcode passes.
        assertTrue(usp(new Rule7005(), USP, "<Land></Land><Postleitzahl>1010</Postleitzahl>").isPassed());
        Result r = usp(new Rule7005(), USP, "<Land>AUT</Land><Postleitzahl>9999</Postleitzahl>");
        // With Land AUT the postcode 9999 is rejected and reported as the only parameter.
        assertArrayEquals(new Object[] { "9999" }, r.getParameters());
        // The same postcode passes with Land DEU, so the outcome depends on the country.
        assertTrue(usp(new Rule7005(), USP, "<Land>DEU</Land><Postleitzahl>9999</Postleitzahl>").isPassed());
    }

    @Test
    public void rule7006BegrenztDenOrtsnamenAuf28Zeichen() {
        assertTrue(usp(new Rule7006(), USP, "<Ort>" + "o".repeat(28) + "</Ort>").isPassed());
        // 28 characters pass and 29 fail.
        assertFalse(usp(new Rule7006(), USP, "<Ort>" + "o".repeat(29) + "</Ort>").isPassed());
    }
}
