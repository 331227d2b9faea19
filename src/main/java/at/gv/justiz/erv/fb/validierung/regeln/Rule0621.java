/*
 * Limits the displayed full name of each person in every filing entry to 114 characters, counting
 * trimmed first name, one separating space and trimmed last name. The first person over the limit
 * fails without parameters, and entries that are not Einreichung objects are skipped.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.model.einreichung.Person;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.Iterator;
import java.util.List;

public class Rule0621 extends Rule implements RuleConstants{
	public Result validate(Message message){
		
		List einreichungen = Cache.getEinreichung(env(), message);
		if(einreichungen != null && !einreichungen.isEmpty()){
			for(int i=0; i<einreichungen.size(); i++){
				if(einreichungen.get(i) instanceof Einreichung){
					Einreichung einreichung=(Einreichung) einreichungen.get(i);
					List personen = einreichung.getPersonen();
					Iterator e = personen.iterator();
					while(e.hasNext()) {
						int length = 0;
						Person tempPer = (Person)e.next();
						// Vorname + Leerzeichen + Nachname
						length = tempPer.getVorname().trim().length() + tempPer.getNachname().trim().length() + 1;
						// For example, a 60-character first name and a 54-character last name give
						// 60 + 54 + 1 = 115 and fail, while 60 and 53 give exactly 114 and pass.
						if(length > 114) return result();
					}
				}
			}
		}
		return ok();
	}
}
