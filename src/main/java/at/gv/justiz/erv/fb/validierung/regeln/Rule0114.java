package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.List;


public class Rule0114 extends Rule implements RuleConstants
{
	public Result validate( final Message message )
	{
		final List dokumente = Cache.getDokumente( super.env(), message );
		for (int i = 0; i < dokumente.size(); i++) 
		{
			if (dokumente.get(i) != null)
			{
				Dokument dok = (Dokument) dokumente.get(i);
				// Only these 17 types, the same set as the signed types, may carry a
				// Bilanzstichtag. Any other type with a non-empty value fails with its metadata
				// attachment id.
				if (!(dok.getDokTyp() == 48 || dok.getDokTyp() == 49 || dok.getDokTyp() == 70 || 
					  dok.getDokTyp() == 73 || dok.getDokTyp() == 127 || dok.getDokTyp() == 128 ||
				  	  dok.getDokTyp() == 132 || dok.getDokTyp() == 133 || dok.getDokTyp() == 134 || 
				  	  dok.getDokTyp() == 135 || dok.getDokTyp() == 51 || dok.getDokTyp() == 124 || 
				  	  dok.getDokTyp() == 136 || dok.getDokTyp() == 137 || dok.getDokTyp() == 138 || 
					  dok.getDokTyp() == 139 || dok.getDokTyp() == 140 ) && dok.getBilanzStichtag() != null && 
					 !"".equals(dok.getBilanzStichtag()))
				{
					return result(dok.getAnhangIdMetadaten());
				}
			}
		}
		return ok(); 
	}
}
