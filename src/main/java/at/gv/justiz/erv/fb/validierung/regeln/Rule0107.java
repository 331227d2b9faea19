/*
 * Checks the register number of signers filed under register F on the seventeen report types. For
 * each such signer with a non-blank number, CheckAntragsdaten.checkFn decides whether the number
 * is acceptable. The first rejected number ends the check with that number and the document's
 * metadata attachment id. Signers under any other register are not examined here.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.Unterzeichnender;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckAntragsdaten;

import java.util.List;

public class Rule0107 extends Rule implements RuleConstants
{
	public Result validate( final Message message )
	{
		final List dokumente = Cache.getDokumente( super.env(), message );
		for (int i = 0; i < dokumente.size(); i++) 
		{
			if(dokumente.get(i) != null)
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
						Unterzeichnender unt = (Unterzeichnender) dok.getUnterzeichnende().get(unterzeichnenderIndex);
						// The register is matched trimmed and case-insensitively, so f and F both
						// qualify. A blank number skips the format check.
						if (unt.getRegisternummer().trim().length()>0 && 
							unt.getRegister().trim().equalsIgnoreCase("F"))
						{
							// checkFn receives the number as stored and untrimmed; the blank test
							// above trimmed only a copy.
							if (!CheckAntragsdaten.checkFn(unt.getRegisternummer()))
							{
								return result(new Object[]{ unt.getRegisternummer(), dok.getAnhangIdMetadaten()});
							}
						}
					}
				}
			}
		}
		return ok();
	}
}
