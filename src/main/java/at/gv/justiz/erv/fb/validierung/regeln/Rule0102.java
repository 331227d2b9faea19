/*
 * Checks that every cached document's type number is listed in DokumentTypen, where it is looked
 * up as its decimal string. The first unknown type ends the check with a result holding that type
 * as an Integer and the trimmed metadata attachment id. An empty list gives ok().
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.tabellen.DokumentTypen;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.List;

public class Rule0102 extends Rule implements RuleConstants
{
    public Result validate(Message message)
    {
    	List doks = Cache.getDokumente(super.env(), message);
    	Dokument dok = null;
    	for (int i=0; i<doks.size();i++)
    	{
    		dok = (Dokument)doks.get(i);
    		if (! DokumentTypen.existsTyp(String.valueOf(dok.getDokTyp())))
    		{
    			return result(new Object[]{new Integer(dok.getDokTyp()), dok.getAnhangIdMetadaten().trim()});
    		}
    	}
		return ok(); 
    }
}
