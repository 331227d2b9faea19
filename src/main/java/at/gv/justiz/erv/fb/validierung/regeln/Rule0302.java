/*
 * For each document whose attachment type, after trimming, is neither PDF nor XML, requires
 * CheckExArchiv.check to accept the external archive named in it. The first rejected document is
 * reported by its archive-reference attachment id.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;
import at.gv.justiz.erv.fb.validierung.util.CheckExArchiv;

import java.util.List;

public class Rule0302 extends Rule implements RuleConstants{


	public Result validate(Message message) {
		
		List doks = Cache.getDokumente(env(), message);

		for(int i=0; i<doks.size(); i++){
			Dokument dok = (Dokument)doks.get(i);
			// The comparison is case-sensitive, so a value such as lower-case pdf is treated as an
			// external-archive document and is checked.
			if(!dok.getAnhangArt().trim().equals("PDF")
			&& !dok.getAnhangArt().trim().equals("XML")){
				if (!CheckExArchiv.check(dok.getExtArchiv())){
					return result(dok.getAnhangIdArchivreferenz());
				}
			}
		}
		return ok();
	}
}
