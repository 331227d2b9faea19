/*
 * Converts an Eingang into a test Message. Header fields are copied onto a TestEingangsMessage,
 * then each attachment is turned into a TestEingangPart and added. Attachment kinds map to the
 * PartArt constant of the same name.
 */
package at.gv.justiz.erv.fb.validierung.testsuite;

import at.gv.justiz.erv.commons.model.Anhang;
import at.gv.justiz.erv.commons.model.Eingang;
import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.PartArt;

import java.util.Iterator;

public class TestTransformer {

	public static Message Nachricht2Message(Eingang aNachricht) {
		
		TestEingangsMessage msg = new TestEingangsMessage();
		
		msg.setMessageId(aNachricht.getMessageID());
		msg.setAnwendungsKennung(aNachricht.getJustizanwendung());
		msg.setAnschriftcode(aNachricht.getTeilnehmer());
		msg.setErstellzeitpunkt(aNachricht.getErstellzeitpunkt());
		msg.setEinbringungszeitpunkt(aNachricht.getEinbringungszeitpunkt());
        		
		Iterator<Anhang> it = aNachricht.getAnhaenge().iterator();
		// Parts are added in the collection's iteration order, which keeps the attachment order of
		// the Eingang.
		while (it.hasNext()) {
			Anhang anhang = it.next();
			Part part = Anhang2Part(anhang);			
			msg.addPart(part);
		}
		
		return msg;
	}
	
	private final static Part Anhang2Part(Anhang aAnhang) {
		    
		// An attachment without a reference gets an empty reference id rather than null; otherwise
		// the referenced attachment's id is used.
		String referenz = "";
		if(aAnhang.getReferenz() != null) {
		  referenz = aAnhang.getReferenz().getAnhangID();		
		}		    
		return new TestEingangPart(
			Anhangsart2PartArt(aAnhang.getArt()), aAnhang.getContentType(), aAnhang.getAnhangID(),
            referenz, aAnhang.getContent());	    
	}	
	
	private final static PartArt Anhangsart2PartArt(Anhangsart aArt) {

	    // Only these five kinds are mapped. Any other Anhangsart, and null, yields null, which
	    // TestEingangPart stores unchanged as its kind.
	    if (aArt == Anhangsart.ARCHIVREFERENZ) {
            return PartArt.ARCHIVREFERENZ;
        } else if (aArt == Anhangsart.DOKUMENT) {
            return PartArt.DOKUMENT;
        } else if (aArt == Anhangsart.METADATEN) {
            return PartArt.METADATEN;
        } else if (aArt == Anhangsart.PAYLOAD) {
            return PartArt.PAYLOAD;
        } else if (aArt == Anhangsart.ZUSATZINFO) {
            return PartArt.ZUSATZINFO;
        }
        
        return null;
	}
	
}
