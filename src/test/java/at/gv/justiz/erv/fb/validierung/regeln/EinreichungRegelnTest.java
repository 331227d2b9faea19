/*
 * Checks three content rules for FBEinreichung documents. Each helper wraps one varying fragment
 * in an xml DOKUMENT whose FIRMA always carries KAPITAL 35000, then returns the result of a single
 * rule run on a fresh Eingaenge.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;

import org.junit.Test;

public class EinreichungRegelnTest {

    /** An FBEinreichung as an xml DOKUMENT; firma goes into FIRMA, weitere after it. */
    private static Result einreichung(Rule rule, String firma, String weitere) {
        Eingaenge e = new Eingaenge();
        // firma is inserted inside FIRMA after FI_DKZ20, and weitere becomes a sibling of FIRMA
        // under the root.
        e.anhang(Anhangsart.DOKUMENT, "einreichung.xml", "<FBEinreichung xmlns='" + Eingaenge.EINREICHUNG_NS
                + "'><FIRMA><FI_DKZ20><KAPITAL>35000</KAPITAL></FI_DKZ20>" + firma + "</FIRMA>" + weitere + "</FBEinreichung>");
        return e.pruefe(rule);
    }

    private static Result code(String code) {
        return einreichung(new Rule0610(), "<RECHTSTATSACHE><CODE>" + code + "</CODE></RECHTSTATSACHE>", "");
    }

    @Test
    public void rule0610VerlangtDieRechtstatsacheU947() {
        // The code U947 passes and U948 fails.
        assertTrue(code("U947").isPassed());
        assertFalse(code("U948").isPassed());
    }

    private static Result gf(String datum) {
        return einreichung(new Rule0614(), "", "<FUN><KEY><FKEN>GF</FKEN></KEY><FU_DKZ10><DATUM_EINTRAGUNG>" + datum
                + "</DATUM_EINTRAGUNG></FU_DKZ10></FUN>");
    }

    @Test
    public void rule0614PrueftDasEintragungsdatumDesGeschaeftsfuehrers() {
        // Both the placeholder "X" and an ISO date pass, while the dd.MM.yyyy form fails.
        assertTrue(gf("X").isPassed());
        assertTrue(gf("2024-01-15").isPassed());
        assertFalse(gf("15.01.2024").isPassed());
    }

    private static Result name(int vorname, int nachname) {
        return einreichung(new Rule0621(), "", "<PER><PE_DKZ02><PE_NAME><VORNAME>" + "v".repeat(vorname)
                + "</VORNAME><NACHNAME>" + "n".repeat(nachname) + "</NACHNAME></PE_NAME></PE_DKZ02></PER>");
    }

    @Test
    public void rule0621BegrenztVorUndNachnameAuf114Zeichen() {
        // The combined first and last name length of 60 + 53 = 113 passes, and 60 + 54 = 114
        // fails.
        assertTrue(name(60, 53).isPassed());
        assertFalse(name(60, 54).isPassed());
    }
}
