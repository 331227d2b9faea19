/*
 * Requires every consolidated statement document in the message (group statement, its protocols,
 * group management report, consolidated governance, payment and non-financial reports and
 * corrected group statement) to share one balance-sheet date. The first parseable date is kept as
 * the reference, and each later matching document must fall on the same calendar day. A missing,
 * unparseable or differing date fails on that document.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Rule0117 extends Rule implements RuleConstants{
	
	public Result validate(Message message) {
		
		List dokumente = Cache.getDokumente(env(), message);
		// Stays null until the first matching document with a parseable date is seen.
		Date stichtag = null;

		for(int i=0; i<dokumente.size(); i++){
			if(dokumente.get(i) != null){
				Dokument dok=(Dokument) dokumente.get(i);
				if(dok.getDokTyp() == KONZERNABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT_KONZERNABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT || dok.getDokTyp() == KONZERNABSCHLUSS_BERICHTIGT|| dok.getDokTyp() == NICHTFINANZIELLER_BERICHT_KONSOLIDERT){
					
					if (dok.getBilanzStichtag() == null || "".equals(dok.getBilanzStichtag())){

						return result(dok.getAnhangIdMetadaten());
					}
					
					Date bilanzstichtag = Util.parseDate(dok.getBilanzStichtag());
					if (bilanzstichtag == null)
						return result(dok.getAnhangIdMetadaten());
					if (stichtag==null)
						stichtag = bilanzstichtag;
					else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
						// The comparison uses day-level strings, so differences in the time of day
						// do not cause a failure.
						if (!sdf.format(stichtag).equals(sdf.format(bilanzstichtag))){
							return result(dok.getAnhangIdMetadaten());
						}
					}
				}
			}
		}
		return ok();
	}

}
