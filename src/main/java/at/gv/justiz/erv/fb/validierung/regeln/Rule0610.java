/*
 * Requires the legal-fact code of every filing entry to be exactly U947. A null or empty list
 * passes, and entries that are not Einreichung objects are skipped. The first entry with any other
 * code fails without parameters.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.List;

public class Rule0610 extends Rule implements RuleConstants{
	
	public Result validate(Message message){
		
		List einreichungen = Cache.getEinreichung(env(), message);
		if(einreichungen != null && !einreichungen.isEmpty()){
			for(int i=0; i<einreichungen.size(); i++){
				if(einreichungen.get(i) instanceof Einreichung){
					Einreichung einreichung=(Einreichung) einreichungen.get(i);
					// The comparison is exact and case-sensitive; a null code also fails here.
					if(!"U947".equals(einreichung.getRechtstatsache().getCode())) return result();
				}
			}
		}
		return ok();
	}

}
