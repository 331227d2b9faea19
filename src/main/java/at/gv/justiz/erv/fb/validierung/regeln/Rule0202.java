/*
 * Checks the seat given in the application data with CheckAntragsdaten.checkPolitischeGemeinde and
 * reports the rejected seat value. An empty seat skips the check and passes.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckAntragsdaten;

public class Rule0202 extends Rule implements RuleConstants{
	
	public Result validate(Message message) {
		Antrag antrag = Cache.getAntrag(env(), message);
		String sitz = antrag.getAntragsdaten().getSitz();
		// Only the empty string is exempt here; any other value, including one made only of
		// spaces, goes to the municipality check.
		if (!"".equals(sitz) && !CheckAntragsdaten.checkPolitischeGemeinde(sitz)){
			return result(sitz);
		}
		return ok();
	}

}
