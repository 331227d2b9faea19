/*
 * Limits how many application documents of type ANTRAG a submission may hold, depending on whether
 * any other, unlisted document type is present. For bank submissions, as
 * RuleUtils.isBankenEinreichung decides, only four types are listed besides the application. All
 * other submissions use a longer list of report and protocol types. Listed types other than ANTRAG
 * count toward neither counter.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.List;

public class Rule0103 extends Rule implements RuleConstants
{
    public Result validate(Message message)
    {
    	List doks = Cache.getDokumente(super.env(), message);
    	Dokument dok = null;
    	// counter11 counts ANTRAG documents, and counterRest counts documents whose type is
    	// missing from the active list.
    	int counter11 = 0;
    	int counterRest = 0;
    	Antrag antrag = Cache.getAntrag(super.env(), message);
    	// This branch always returns, so the general loop below never recounts bank documents.
    	if (RuleUtils.isBankenEinreichung(antrag))
    	{
    		for (int i=0; i<doks.size();i++)
    		{
    			dok = (Dokument)doks.get(i);
    			switch (dok.getDokTyp())
    			{
    				case ANTRAG: counter11++; break;
    				case BANKBESTAETIGUNG: break;
    				case MUSTERZEICHNUNG: break;
    				case AUSWEISKOPIE: break;
    				default: counterRest++; break;
    			}
    		}
        	// With only listed types, zero or one application passes; once an unlisted type
        	// appears, exactly one is required. Example: ANTRAG plus a JAHRESABSCHLUSS in a bank
        	// submission gives counter11 1 and counterRest 1, so ok(); two ANTRAG documents alone
        	// give result().
        	if (counterRest == 0)
        	{
        		if (counter11 <= 1)
        		{
        			return ok();
        		}
        		else
        		{
        			return result();
        		}
        	}
        	else
        	{
        		if (counter11 == 1)
        		{
        			return ok();
        		}
        		else
        		{
        			return result();
        		}
        	}

    	}
    	for (int i=0; i<doks.size();i++)
		{
			dok = (Dokument)doks.get(i);
			switch (dok.getDokTyp())
			{
				case ANTRAG: counter11++; break;
				case NICHTFINANZIELLER_BERICHT_KONSOLIDERT: break;
				case NICHTFINANZIELLER_BERICHT: break;
				case LAGEBERICHT: break;
				case PROTOKOLL_DER_HAUPTVERSAMMLUNG: break;
				case PROTOKOLL_DER_GENERALVERSAMMLUNG: break;
				case KONZERNABSCHLUSS_BERICHTIGT: break;
				case JAHRESABSCHLUSS_BERICHTIGT: break;
				case JAHRESABSCHLUSS: break;
				case KONZERNABSCHLUSS: break;
				case ERGEBNISVERWENDUNGSBESCHLUSS: break;
				case PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS: break;
				case ZAHLUNGSBERICHT_STAATLICHE_STELLEN: break;
				case ERGEBNISVERWENDUNGSVORSCHLAG: break;
				case PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS: break;
				case PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS: break;
				case CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT : break;
				case CORPORATE_GOVERNANCE_BERICHT : break;
				case LIQUIDATIONSSCHLUSSBILANZ : break;
				case BESTAETIGUNGSVERMERK : break;
				case BERICHT_DES_AUFSICHTSRATES : break;
				case PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS : break;
				case EINSPRUCH : break;
				case LAGEBERICHT_KONZERNABSCHLUSS  : break;
				case ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT  : break;
				case BESTAETIGUNGSVERMERK_ZUM_KONZERNABSCHLUSS  : break;
				case SONSTIGE_ANGABEN  : break;


				// Any type not named above counts as unlisted here and raises counterRest.
				default: counterRest++; break;
			}
		}
    	// Same decision as in the bank branch, applied to the general list.
    	if (counterRest == 0)
    	{
    		if (counter11 <= 1)
    		{
    			return ok();
    		}
    		else
    		{
    			return result();
    		}
    	}
    	else
    	{
    		if (counter11 == 1)
    		{
    			return ok();
    		}
    		else
    		{
    			return result();
    		}
    	}
    }
}
