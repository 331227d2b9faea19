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
    	int counter11 = 0;
    	int counterRest = 0;
    	Antrag antrag = Cache.getAntrag(super.env(), message);
    	// A bank submission allows only types 11, 13, 61 and 143 as neutral. The general path
    	// below accepts a longer list.
    	if (RuleUtils.isBankenEinreichung(antrag))
    	{
    		for (int i=0; i<doks.size();i++)
    		{
    			dok = (Dokument)doks.get(i);
    			switch (dok.getDokTyp())
    			{
    				case 11: counter11++; break;
    				case 13: break;
    				case 61: break;
    				case 143: break;
    				default: counterRest++; break;
    			}
    		}
        	// If every document is of a neutral type, at most one type 11 is allowed. If any other
        	// type is present, exactly one type 11 is required. For example, [11, 99] passes, [99]
        	// fails and [11, 11] fails.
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
    	// Non-bank case: the listed types are neutral, and anything else counts as rest, with the
    	// same counting rule.
    	for (int i=0; i<doks.size();i++)
		{
			dok = (Dokument)doks.get(i);
			switch (dok.getDokTyp())
			{
				case 11: counter11++; break;
				case 140: break;
				case 139: break;
				case 51: break;
				case 72: break;
				case 69: break;
				case 138: break;
				case 137: break;
				case 48: break;
				case 49: break;
				case 36: break;
				case 70: break;
				case 134: break;
				case 37: break;
				case 128: break;
				case 73: break;
				case 133 : break;
				case 132 : break;
				case 136 : break;
				case 27 : break;
				case 118 : break;
				case 127 : break;
				case 130 : break;
				case 124  : break;
				case 135  : break;
				case 129  : break;
				case 144  : break;


				default: counterRest++; break;
			}
		}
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
