/*
 * For USP online-formation applications only, checks the postal code of the filer's address
 * whenever the country is empty or AUT. Every other application passes.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Adresse;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.tabellen.Postleitzahlen;
import at.gv.justiz.erv.fb.validierung.util.Cache;

public class Rule7005 extends Rule implements RuleConstants {

    public Result validate(Message message) {
        Antrag antrag = Cache.getAntrag(env(), message);

        // isUSPAntrag compares the form title in the filer's BPK data with one fixed text.
        if (RuleUtils.isUSPAntrag(antrag)) {
            Adresse adresse = antrag.getEinschreiter().getBpkDaten().getAdresse();

            // Wenn Staat AUT oder nicht gefüllt, dann muss die PLZ österreichisch sein

            if ("".equals(adresse.getStaat()) || adresse.getStaat().equals("AUT")) {

                // The PLZ is turned into a String before the Postleitzahlen lookup. If the lookup
                // fails, the value is handed to result: with country empty and a rejected PLZ,
                // result(plz) is returned, while with country DEU the lookup is skipped.
                if (!Postleitzahlen.existsTyp(String.valueOf(adresse.getPlz()))) {
                    return result(adresse.getPlz());

                }
            }
        }

        return ok();
    }

}
