/*
 * For applications that RuleUtils.isUSPAntrag accepts, joins the street entries of the applicant's
 * bPK address into one string and requires its trimmed length to be between 1 and 76 characters.
 * Other applications pass without a check.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Adresse;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.Iterator;

public class Rule7004 extends Rule implements RuleConstants{

	public Result validate(Message message) {

				Antrag antrag = Cache.getAntrag(env(), message);

				if(RuleUtils.isUSPAntrag(antrag)){
					Adresse antragsAdresse = antrag.getEinschreiter().getBpkDaten().getAdresse();
					StringBuffer strasse = new StringBuffer();
					Iterator e = antragsAdresse.getStelle().iterator();
					while(e.hasNext()) {
						// Entries are joined without any separator, so spaces between parts count
						// only if they are inside the entries themselves.
						strasse.append((String) e.next());
					}
					// Only leading and trailing spaces of the joined text are removed, so entries
					// of 40 and 37 characters give 77 and fail, and entries that are all blank
					// give 0 and also fail.
					if(strasse.toString().trim().length() > 76 || strasse.toString().trim().length() < 1){
						return result();
					}
				}
			return ok();
	}
}
