package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.fb.util.StringUtil;

/**
 * Sammlung von Utilities für Regeln.
 */
public class RuleUtils {

    /**
     * Returns true only when all three conditions hold. The code must start with "Z34", the
     * reference IBAN must be set, and FN, FR, Antragscode and Sitz must all be unset. The prefix
     * check is case-sensitive.
     */
    public static boolean isBankenEinreichung(Antrag antrag) {
        //   Bei Banken handelt es sich um Einreichungen, wenn der
        // i)         Einschreitercode Z34xxx ist,                                      CODE starts Z34
        // ii)        eine Referenz-IBAN befüllt ist                                    IBAN notEmpty 
        // iii)       aber kein gesetztes Feld „FN“ und                                 FN isEmpty                                                 
        //            keine gesetzten Felder (FR, AC, SITZ)                             FR AC SITZ isEmpty
        
        // Prüfe Bedingung i)
		if (antrag.getEinschreiter().getCode().startsWith("Z34")) {			
	    	// Prüfe Bedingung ii)
			if(StringUtil.isGoodString(antrag.getAntragsdaten().getReferenzIBAN())) {
		    	// Prüfe Bedingung iii)
				if(!(StringUtil.isGoodString(antrag.getAntragsdaten().getFn())) &&
					!(StringUtil.isGoodString(antrag.getAntragsdaten().getFr())) &&
					!(StringUtil.isGoodString(antrag.getAntragsdaten().getAntragscode())) &&
					!(StringUtil.isGoodString(antrag.getAntragsdaten().getSitz()))) {
					
					// Bei allen 3 Bedingungen handelt es sich um Bankeneinreichung
					return true;
				}				
			}
        }		
		// Any failed condition falls through to here.
		return false;
    }
    
    /**
     * This is an exact, case-sensitive match on the form name, including the umlaut. The literal
     * comes first, so a null name gives false. Any other spelling also gives false, and the USP
     * rules then pass.
     */
    public static boolean isUSPAntrag(Antrag antrag) {
        if ("USP GmbH Online Gründung".equals(antrag.getEinschreiter().getBpkDaten().getFormularBezeichnung())) {
            return true;
        }

        return false;
    }
}
