/*
 * Opens every PDF attachment with the OpenPDF/iText PdfReader and rejects it if it is encrypted,
 * has no pages or cannot be read at all. Each failure is reported with the PDF attachment id and a
 * reason text, and the loop stops at the first failing PDF. Non-PDF attachments are not examined.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.validierung.util.Cache;

import com.lowagie.text.pdf.PdfReader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.List;

public class Rule0305 extends Rule implements RuleConstants{

	public Result validate(Message message) {
		
		List dokumente = Cache.getDokumente(env(), message);
		// Declared outside the loop so the finally block can close the stream opened for the
		// current document.
		BufferedInputStream in = null;

		
		
		for(int i=0; i<dokumente.size(); i++){
			Dokument dok=(Dokument) dokumente.get(i);
			if(dok.getAnhangArt().trim().equals("PDF")){
					try {
						in = new BufferedInputStream(dok.getPdfStream());

						// Reads the whole PDF into memory, so memory use grows with the largest
						// attachment.
						byte[] buf = in.readAllBytes();
						
						PdfReader reader = new PdfReader(buf);
						
						// Encrypted files are rejected before the page count is read.
						if ( reader.isEncrypted()){
							return result(new Object[] {dok.getAnhangIdPdf(), "PDF File is encrypted"});
						}
						
						// Zero or a negative page count is treated as a document without content.
						int seiten = reader.getNumberOfPages();
						if (seiten<=0){
							return result(new Object[] {dok.getAnhangIdPdf(), "no pages found"});
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Exception"+e.getMessage());
						return result(new Object[] {dok.getAnhangIdPdf(), e.getMessage()});
					} finally {
						// Errors while closing are ignored so they cannot replace the result
						// already chosen.
						try {
							in.close();
						} catch (IOException e) {
						}
					}
			}
		}
		return ok();
	}

}
