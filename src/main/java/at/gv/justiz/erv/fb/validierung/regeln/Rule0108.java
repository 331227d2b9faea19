/*
 * Counterpart of Rule0105: documents outside the seventeen report types must carry no signers. The
 * first document of another type with a non-empty signer list ends the check with its type number
 * as a string. A null or empty list passes, and null list entries are skipped.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import java.util.List;

public class Rule0108 extends Rule implements RuleConstants
{
	public Result validate( final Message message )
	{
		final List dokumente = Cache.getDokumente( super.env(), message );
		for (int i = 0; i < dokumente.size(); i++) 
		{
			if (dokumente.get(i) != null)
			{
				Dokument dok = (Dokument) dokumente.get(i);
				// The negation covers only the type test, while the signer test applies to every
				// document. Example: an ANTRAG with one signer returns result(), and a
				// JAHRESABSCHLUSS with one signer passes.
				if (!(dok.getDokTyp() == JAHRESABSCHLUSS || dok.getDokTyp() == KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT || 
					  dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS || dok.getDokTyp() == PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS ||
					  dok.getDokTyp() == PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS || dok.getDokTyp() == LAGEBERICHT_KONZERNABSCHLUSS || dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT ||
					  dok.getDokTyp() == CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN || dok.getDokTyp() == ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT ||
					  dok.getDokTyp() == LIQUIDATIONSSCHLUSSBILANZ || dok.getDokTyp() == JAHRESABSCHLUSS_BERICHTIGT || dok.getDokTyp() == KONZERNABSCHLUSS_BERICHTIGT ||
					  dok.getDokTyp() == NICHTFINANZIELLER_BERICHT || dok.getDokTyp() == NICHTFINANZIELLER_BERICHT_KONSOLIDERT ) && 
					 dok.getUnterzeichnende() != null && dok.getUnterzeichnende().size() > 0)
				{
					return result(dok.getDokTyp() + "");
				}
			}
		}
		return ok();
	}
}
