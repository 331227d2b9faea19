/*
 * Requires every single-company statement document in the message (annual statement, its
 * protocols, governance, management, payment and non-financial reports, liquidation balance and
 * corrected statement) to share one balance-sheet date. The first valid date found becomes the
 * reference, and each later one is compared with it by calendar day. Any missing, unparseable or
 * differing date fails on the document where it is found.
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

public class Rule0116 extends Rule implements RuleConstants{
	
	public Result validate(Message message){
		
		List dokumente = Cache.getDokumente(env(), message);
		// Reference date taken from the first matching document that has a parseable date; it
		// stays null until then.
		Date stichtag = null;
		for(int i=0; i<dokumente.size(); i++){
			if(dokumente.get(i) != null){
				Dokument dok=(Dokument) dokumente.get(i);
				if(dok.getDokTyp() == JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT || dok.getDokTyp() == LAGEBERICHT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN || dok.getDokTyp() == LIQUIDATIONSSCHLUSSBILANZ || dok.getDokTyp() == JAHRESABSCHLUSS_BERICHTIGT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT){
					
					if (dok.getBilanzStichtag() == null || "".equals(dok.getBilanzStichtag())){
						return result(dok.getAnhangIdMetadaten());
					}
					
					Date bilanzstichtag = Util.parseDate(dok.getBilanzStichtag());
					if (bilanzstichtag == null)
						return result(dok.getAnhangIdMetadaten());
					// Only the first valid date is stored, so later documents are compared with
					// that one and not with the one just before them.
					if (stichtag == null)
						stichtag = bilanzstichtag;
					else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
						// Comparing yyyyMMdd strings ignores the time of day: two values on the
						// same day at different hours match, while values on neighbouring days do
						// not.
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
