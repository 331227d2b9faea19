/*
 * For each document whose attachment type is neither PDF nor XML, checks the external archive's
 * check value against the archive and archive id using CheckExArchiv.checkPruefzeichen. The first
 * mismatch is reported with the check value, the archive id and the archive-reference attachment
 * id.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckExArchiv;

import java.util.List;

public class Rule0304 extends Rule implements RuleConstants{

	public Result validate(Message message) {
		
		List doks = Cache.getDokumente(env(), message);

		for(int i=0; i<doks.size(); i++){
			Dokument dok = (Dokument)doks.get(i);
			if(!dok.getAnhangArt().trim().equals("PDF")
			&& !dok.getAnhangArt().trim().equals("XML")){
				// The check value is validated together with the archive and id, so changing any
				// of the three can change the outcome.
				if (!CheckExArchiv.checkPruefzeichen(dok.getExtArchivPruefzeichen(), dok.getExtArchiv(), dok.getExtArchivId())){
					return result(new Object[] {dok.getExtArchivPruefzeichen(), dok.getExtArchivId(), dok.getAnhangIdArchivreferenz()});
				}
			}
		}
		return ok();
	}
}
