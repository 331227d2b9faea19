/*
 * Validates the applicant's IBAN with the SEPA IBAN parser. A parsed but invalid IBAN is reported
 * as ungueltig, and any exception during the check is reported as fehlerhaft, both together with
 * the raw IBAN value.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.brz.bjuvj.sepa.iban.IBAN;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.validierung.util.Cache;

public class Rule0403 extends Rule implements RuleConstants{

	public Result validate(Message msg) {
		Antrag antrag = Cache.getAntrag(env(), msg);

		try{

			// Any exception thrown by valueOf or isValid is caught below, so malformed input gives
			// fehlerhaft instead of ungueltig.
			if(IBAN.valueOf(antrag.getEinschreiter().getIBAN()).isValid()){
				return ok();
			} else {
				return result(new String[] {antrag.getEinschreiter().getIBAN(),"ungueltig"});
			}


		} catch (Exception ex) {
			return result(new String[] {antrag.getEinschreiter().getIBAN(),"fehlerhaft"});
		}

	}
}
