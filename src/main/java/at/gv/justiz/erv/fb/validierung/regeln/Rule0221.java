/*
 * Validates the FN given in the application data with CheckAntragsdaten.checkFn and reports the
 * rejected value. An empty FN is not checked and passes.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckAntragsdaten;

public class Rule0221 extends Rule implements RuleConstants{
	
	public Result validate(Message message) {
		Antrag antrag = Cache.getAntrag(env(), message);
		String fn = antrag.getAntragsdaten().getFn();
		if (!"".equals(fn) && !CheckAntragsdaten.checkFn(fn)){
			return result(fn);
		}
		return ok();
	}

}
