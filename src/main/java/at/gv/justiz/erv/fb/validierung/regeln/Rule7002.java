/*
 * Fails a message whose submission time lies after the current time of the validating system's
 * clock.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;

import java.util.Date;

public class Rule7002 extends Rule implements RuleConstants{
	
	public Result validate(Message message) {
		
		// Equal times pass; only a time strictly in the future fails.
		if(message.getEinbringungszeitpunkt().after(new Date()))
			return result();
		return ok();
	}


}
