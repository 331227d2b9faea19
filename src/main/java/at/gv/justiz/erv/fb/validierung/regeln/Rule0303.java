/*
 * Checks every non-PDF document, XML included, by passing its external archive and archive id
 * together to CheckExArchiv.check. The first rejected pair is reported with the archive id, the
 * archive and the archive-reference attachment id, in that order.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckExArchiv;

import java.util.List;

public class Rule0303 extends Rule implements RuleConstants{

	public Result validate(Message message) {
		
		List doks = Cache.getDokumente(env(), message);

		for(int i=0; i<doks.size(); i++){
			Dokument dok = (Dokument)doks.get(i);
			// Unlike the archive-name check, XML attachments are not exempt here; only a trimmed
			// type of exactly PDF is skipped.
			if(!dok.getAnhangArt().trim().equals("PDF")){
				if (!CheckExArchiv.check(dok.getExtArchiv(), dok.getExtArchivId()))
					return result(new Object[] {dok.getExtArchivId(), dok.getExtArchiv(), dok.getAnhangIdArchivreferenz()});
			}
		}
		return ok();
	}
}
