/*
 * Fails USP online-formation applications whose filer address has an overlong place name. All
 * other applications pass.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Adresse;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;

/*
 * Ortname darf nicht mehr als 28 Stellen haben
 */
public class Rule7006 extends Rule implements RuleConstants {

    public Result validate(Message message) {
        Antrag antrag = Cache.getAntrag(env(), message);

        if (RuleUtils.isUSPAntrag(antrag)) {
            Adresse adresse = antrag.getEinschreiter().getBpkDaten().getAdresse();

            // The limit is exclusive: a 28-character name passes and 29 fails. Unlike Rule7005,
            // result() carries no value.
            if (adresse.getOrtname().length() > 28) {
                return result();
            }
        }

        return ok();
    }

}
