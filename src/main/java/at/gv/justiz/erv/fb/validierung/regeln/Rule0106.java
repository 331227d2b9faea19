/*
 * Checks the register data of each signer on the seventeen report types. A filled register number
 * needs a register of F, V, E, S or K, and a register other than K needs a register number. The
 * first signer that breaks either rule ends the check with the document's metadata attachment id.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.Unterzeichnender;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.fb.util.StringUtil;

import java.util.List;

public class Rule0106 extends Rule implements RuleConstants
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
						// Register and number are compared trimmed, and the register
						// case-insensitively. Example: number 123 with register f passes; with
						// register X, or with a register that StringUtil.isGoodString rejects, it
						// returns result().
						if (unt.getRegisternummer().trim().length()>0 && 
							    (!StringUtil.isGoodString(unt.getRegister()) || 
							    	!(unt.getRegister().trim().equalsIgnoreCase("F")||
							     	  unt.getRegister().trim().equalsIgnoreCase("V")||
							      	  unt.getRegister().trim().equalsIgnoreCase("E")||
							      	  unt.getRegister().trim().equalsIgnoreCase("S")||
							      	  unt.getRegister().trim().equalsIgnoreCase("K"))))
						{
							return result(dok.getAnhangIdMetadaten());
						}
						// A register with a blank number is accepted only for K. Example: register
						// F with a number of spaces returns result() and register k passes. A
						// register that isGoodString rejects, together with a blank number, passes
						// both checks.
						if ( StringUtil.isGoodString(unt.getRegister()) && 
							 unt.getRegisternummer().trim().length() == 0 && !unt.getRegister().trim().equalsIgnoreCase("K"))
						{
							return result(dok.getAnhangIdMetadaten());
						}
					}
				}
			}
		}
		return ok();
	}
}
