/*
 * Looks at every function with the key GF across all filing entries. When its representation type
 * is not a good string, its registration date is empty, a currency is given or a capital is set,
 * that registration date must either be the marker X or parse as a date. If none of these four
 * conditions holds, the date is not checked at all. The first unparseable date fails without
 * parameters.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.model.einreichung.Funktion;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.Util;
import at.gv.justiz.fb.util.StringUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class Rule0614 extends Rule implements RuleConstants{
	
	public Result validate(Message message){
		
		List einreichungen = Cache.getEinreichung(env(), message);
		if(einreichungen != null && !einreichungen.isEmpty()){
			for(int i=0; i<einreichungen.size(); i++){
				if(einreichungen.get(i) instanceof Einreichung){
					Einreichung einreichung=(Einreichung) einreichungen.get(i);
					List funktionen = einreichung.getFunktionen();
						Iterator e = funktionen.iterator();
						while(e.hasNext()) {
							Funktion tempFun = (Funktion)e.next();
							// The function key is trimmed, so GF with surrounding spaces also
							// matches.
							if(tempFun.getKey().getFken().trim().equals("GF")){
								if(!StringUtil.isGoodString(tempFun.getVertretungsArt()) || "".equals(tempFun.getDatum_eintragung()) || !"".equals(tempFun.getFunWaehrung()) || tempFun.getKapital() != null){
									
									// The marker X skips date parsing, so it passes even though it
									// is not a date.
									if(!"X".equals(tempFun.getDatum_eintragung())){
										
										Date datEintFun = Util.parseDate(tempFun.getDatum_eintragung());
										// An empty registration date also reaches Util.parseDate
										// here; it fails only if that call returns null.
										if(datEintFun == null) return result();
									}
								}
							}
						}
				}
			}
		}
		return ok();
	}

}
