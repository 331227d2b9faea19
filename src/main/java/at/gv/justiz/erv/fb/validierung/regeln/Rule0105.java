/*
 * Requires a signer on every document of seventeen report types. These range from annual and
 * consolidated accounts to management, governance, payment and non-financial reports and the
 * protocols that carry accounts. Documents come from DokumentenBuilder.build on the message rather
 * than from Cache. The first listed document whose signer list is null or empty ends the check
 * with its type number as a string.
 */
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
			// Null list entries are passed over instead of failing the check.
			if(dokumente.get(i) != null)
			{
				Dokument dok = (Dokument) dokumente.get(i);
				// Same seventeen types as in Rule0106 to Rule0109 and Rule0114; a null signer list
				// counts as empty.
				if ((dok.getDokTyp() == JAHRESABSCHLUSS || dok.getDokTyp() == KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT || 
					 dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS || 
					 dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT_KONZERNABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT ||
					 dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT ||
					 dok.getDokTyp() == LIQUIDATIONSSCHLUSSBILANZ || dok.getDokTyp() == JAHRESABSCHLUSS_BERICHTIGT || dok.getDokTyp() == KONZERNABSCHLUSS_BERICHTIGT ||
					 dok.getDokTyp() == NICHTFINANZIELLER_BERICHT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT_KONSOLIDERT ) && 
				   (dok.getUnterzeichnende() == null || dok.getUnterzeichnende().size() == 0))
				{
					return result(dok.getDokTyp() + "");
				}
			}
		}
		return ok();
	}
}
