package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.util.DokumentenBuilder;

import java.util.List;

public class Rule0105 extends Rule implements RuleConstants
{
	public Result validate( final Message message )
	{
		final List dokumente = DokumentenBuilder.build( message );
		for (int i = 0; i < dokumente.size(); i++) 
		{
			if(dokumente.get(i) != null)
			{
				Dokument dok = (Dokument) dokumente.get(i);
				// For these 17 signed types at least one signer is required. A null or empty
				// signer list fails with the type number as text. Documents come from
				// DokumentenBuilder, not Cache, and null entries are skipped.
				if ((dok.getDokTyp() == 48 || dok.getDokTyp() == 49 || dok.getDokTyp() == 51 || 
					 dok.getDokTyp() == 70 || dok.getDokTyp() == 73 || dok.getDokTyp() == 127 || 
					 dok.getDokTyp() == 128 || dok.getDokTyp() == 124 || dok.getDokTyp() == 132 ||
					 dok.getDokTyp() == 133 || dok.getDokTyp() == 134 || dok.getDokTyp() == 135 ||
					 dok.getDokTyp() == 136 || dok.getDokTyp() == 137 || dok.getDokTyp() == 138 ||
					 dok.getDokTyp() == 139 || dok.getDokTyp() == 140 ) && 
				   (dok.getUnterzeichnende() == null || dok.getUnterzeichnende().size() == 0))
				{
					return result(dok.getDokTyp() + "");
				}
			}
		}
		return ok();
	}
}
