/*
 * Checks every document whose type is in a fixed set of annual-statement, group-statement, report
 * and protocol types, and requires each to carry a balance-sheet date that is present, parseable
 * and no later than today. Both dates are reduced to whole days, so only the calendar day counts,
 * not the time of day. The loop stops at the first failing document and reports its metadata
 * attachment id; if none fails, the message passes.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Rule0115 extends Rule implements RuleConstants{
	
	/**
	 * Reused by each call to addDays, which overwrites its time before adding days.
	 */
	private Calendar cal=Calendar.getInstance();
	
	public Result validate(Message message) {
		
		List dokumente = Cache.getDokumente(env(), message);
		
		
		for(int i=0; i<dokumente.size(); i++){
			if(dokumente.get(i) != null){
				Dokument dok=(Dokument) dokumente.get(i);
				// Types outside this list are skipped entirely, so they may have any balance-sheet
				// date or none.
				if(dok.getDokTyp() == JAHRESABSCHLUSS || dok.getDokTyp() == KONZERNABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT || dok.getDokTyp() == LAGEBERICHT || dok.getDokTyp() == LAGEBERICHT_KONZERNABSCHLUSS || dok.getDokTyp() == LIQUIDATIONSSCHLUSSBILANZ || dok.getDokTyp() == JAHRESABSCHLUSS_BERICHTIGT || dok.getDokTyp() == KONZERNABSCHLUSS_BERICHTIGT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT_KONSOLIDERT){
					
					// A missing or empty date fails at once without trying to parse it.
					if (dok.getBilanzStichtag() == null || "".equals(dok.getBilanzStichtag())){

						return result(dok.getAnhangIdMetadaten());
					}
					
					// A null result from Util.parseDate counts as an unreadable date and fails the
					// same way as a missing one.
					Date bilanzstichtag = Util.parseDate(dok.getBilanzStichtag());
					if ( bilanzstichtag == null)
						return result(dok.getAnhangIdMetadaten());
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
					Date stichtag = null;
					Date heute = null;
					try {
						// Formatting to yyyyMMdd and parsing back drops the time of day, so both
						// values fall at midnight of their day.
						stichtag = sdf.parse(sdf.format(bilanzstichtag));
						heute = sdf.parse(sdf.format(new Date()));

					} catch (ParseException e) {
						return result(dok.getAnhangIdMetadaten());
					}
					// Moving today's midnight one day on lets the strict before test below accept
					// any date up to and including today: a date equal to today passes, and one
					// day later fails.
					heute = addDays(heute, 1);
					if (!stichtag.before(heute)){
						return result(dok.getAnhangIdMetadaten());
					}
				}
			}
		}
		return ok();
	}
	
	/**
	 * Returns a date the given number of days after the input, using the shared calendar so month
	 * and year rollovers are handled.
	 */
	private Date addDays(Date date, int days) {
		
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, days);
		
		return cal.getTime();
	}
	

}
