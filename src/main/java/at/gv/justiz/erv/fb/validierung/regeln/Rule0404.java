/*
 * Checks that the applicant's BIC is valid or empty and matches the IBAN according to the SEPA
 * compatibility check. Both values are trimmed before parsing. A mismatch is reported as ungueltig
 * and any exception as fehlerhaft, each with the untrimmed BIC.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.brz.bjuvj.sepa.bic.BIC;
import at.gv.brz.bjuvj.sepa.iban.Compatibility;
import at.gv.brz.bjuvj.sepa.iban.IBAN;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;

public class Rule0404 extends Rule implements RuleConstants{

	public Result validate(Message msg) {
		Antrag antrag = Cache.getAntrag(env(), msg);

		try{
			// A null BIC or IBAN throws when trimmed, which the catch below turns into fehlerhaft.
			BIC bic = BIC.valueOf(antrag.getEinschreiter().getBIC().trim());
			IBAN iban = IBAN.valueOf(antrag.getEinschreiter().getIBAN().trim());
			Compatibility compat = iban.compatible(bic);
			// Only two compatibility outcomes are accepted, an optional BIC or matching country
			// codes; every other outcome fails even if the BIC itself is valid.
			if (bic.isValidOrEmpty() && (compat.equals(Compatibility.OK_BIC_OPTIONAL) || compat.equals(Compatibility.OK_COUNTRY_CODE_MATCH))){
				return ok();
			} else {
				return result(new String[] {antrag.getEinschreiter().getBIC(),"ungueltig"});
			}


		} catch (Exception ex) {
			return result(new String[] {antrag.getEinschreiter().getBIC(),"fehlerhaft"});
		}

	}
}
