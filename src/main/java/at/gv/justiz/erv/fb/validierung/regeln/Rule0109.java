/*
 * Checks the signing date of each signer on the seventeen report types. The date must read as
 * yyyy-MM-dd and may not lie after the moment of the check. The first signer with an unreadable or
 * future date ends the check with the document's metadata attachment id.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.Unterzeichnender;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;


public class Rule0109 extends Rule implements RuleConstants
{
	public Result validate( final Message message )
	{
		final List dokumente = Cache.getDokumente( super.env(), message );
		for (int i = 0; i < dokumente.size(); i++) 
		{
			if (dokumente.get(i) != null)
			{
				Dokument dok = (Dokument) dokumente.get(i);
				if ((dok.getDokTyp() == JAHRESABSCHLUSS || dok.getDokTyp() == KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT || 
					 dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS || 
					 dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT_KONZERNABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT ||
					 dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT ||
					 dok.getDokTyp() == LIQUIDATIONSSCHLUSSBILANZ || dok.getDokTyp() == JAHRESABSCHLUSS_BERICHTIGT || dok.getDokTyp() == KONZERNABSCHLUSS_BERICHTIGT ||
					 dok.getDokTyp() == NICHTFINANZIELLER_BERICHT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT_KONSOLIDERT ) && 
				   dok.getUnterzeichnende() != null && dok.getUnterzeichnende().size() > 0)
				{
					for (int unterzeichnenderIndex = 0; unterzeichnenderIndex < dok.getUnterzeichnende().size(); unterzeichnenderIndex++)
					{
						Unterzeichnender u = (Unterzeichnender) dok.getUnterzeichnende().get(unterzeichnenderIndex);
						// A null from parse means the text did not fit the pattern.
						Date datum = parse( u.getDatumUnterschrift());
						if (datum == null)
						{
							return result(dok.getAnhangIdMetadaten());
						}
						// The current time is taken again for each signer. A date parses to
						// midnight at its start in the default time zone, so today's date passes
						// and tomorrow's date fails.
						Date jetzt = new Date();
						if (datum.after(jetzt))
						{
							return result(dok.getAnhangIdMetadaten());
						}
					}
				}
			}
		}
		return ok(); 
	}
	
	/**
	 * Returns null on a ParseException. SimpleDateFormat is lenient by default and stops reading
	 * after the pattern, so out-of-range fields roll over and any text after the day is ignored.
	 */
	private Date parse(String datum)
	{
		Locale loc = new Locale("de","AT");
		SimpleDateFormat dXML= new SimpleDateFormat("yyyy-MM-dd", loc);
	    Date d = null;
	    try
	    {
	    	d = dXML.parse(datum);
	    } 
	    catch(ParseException e)
	    {
	    }
	    return d;
	}
}
