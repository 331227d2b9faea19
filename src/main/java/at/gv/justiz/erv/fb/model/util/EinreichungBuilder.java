/*
 * Turns an FBEinreichung XML document into an Einreichung object by evaluating one fixed absolute
 * XPath per field and passing each string result to the model's setters. The DOM overload does all
 * the mapping. The Message overload picks the XML document parts of a message, parses each one and
 * hands it to the DOM overload. The InputStream overload reads the whole stream into a UTF-8
 * string, parses it and also delegates to the DOM overload. Every path uses the prefix fbe, bound
 * to the root element's namespace, and an XPath string over a missing element yields an empty
 * string, so absent data mostly shows up as empty fields rather than errors.
 */
package at.gv.justiz.erv.fb.model.util;

import at.gv.justiz.erv.commons.util.xml.SimpleNamespaceContext;
import at.gv.justiz.erv.commons.util.xml.XPathUtil;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Messages;
import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.PartArt;
import at.gv.justiz.erv.fb.model.Adresse;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.model.einreichung.Funktion;
import at.gv.justiz.erv.fb.model.einreichung.Key;
import at.gv.justiz.erv.fb.model.einreichung.Person;
import at.gv.justiz.erv.fb.model.einreichung.Rechtstatsache;
import at.gv.justiz.erv.fb.validierung.util.Util;
import at.gv.justiz.fb.util.StringUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

/**
 * Liest aus einem FBEinreichung XML-Dokument
 * ein Objekt vom Typ Einreichung aus.
 */
public class EinreichungBuilder {


	/**
	 * Fills the Einreichung in a fixed order: firm, then functions, then person. If an XPath error
	 * occurs, the stack trace is printed and the object filled up to that point is returned
	 * instead of an exception.
	 */
	public static Einreichung build(Document fbeinreichung) {

		Einreichung einreichung = new Einreichung();
		// The prefix fbe is bound to whatever namespace the root element declares, so the same
		// paths work for any namespace version of the schema.
		String namespace = fbeinreichung.getDocumentElement().getNamespaceURI();
		XPath xpath = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[]{"fbe", namespace}));

		// s is reused as the scratch result of every evaluation below.
		String s = "";
		try {
			s = xpath.evaluate("/fbe:FBEinreichung/@fbe:FNR", fbeinreichung);
			einreichung.setFnr(s);

			String fnk[] = new String[3];
			// XPath positions are 1-based and arrays are 0-based, hence i - 1. For example,
			// NAME_KURZ[3] lands in fnk[2]. A document with only one NAME_KURZ still yields three
			// entries, the last two empty.
			for (int i = 1; i < 4; i++) {
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ02/fbe:NAME_KURZ[" + i + "]", fbeinreichung);
				fnk[i - 1] = s;
			}
			einreichung.setFirmennameKurz(fnk);

			// The long name always gets 11 slots, filled from NAME_LANG[1] to NAME_LANG[11].
			String fnl[] = new String[11];
			for (int i = 1; i < 12; i++) {
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ02/fbe:NAME_LANG[" + i + "]", fbeinreichung);
				fnl[i - 1] = s;
			}
			einreichung.setFirmennameLang(fnl);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ02/fbe:AUSLAND", fbeinreichung);
			// Only N, in any case, marks a domestic firm. Any other value, including an empty or
			// missing AUSLAND, sets the firm as foreign.
			if (s.equalsIgnoreCase("N")) {
				einreichung.setAuslaendischeFirma(false);
			} else {
				einreichung.setAuslaendischeFirma(true);
			}

			// Both STELLE lines are always read, so the address array has length 2 even when the
			// document holds fewer lines.
			String str[] = new String[2];
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ03/fbe:DKZ03/fbe:STELLE[1]", fbeinreichung);
			str[0] = s;
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ03/fbe:DKZ03/fbe:STELLE[2]", fbeinreichung);
			str[1] = s;
			Adresse adresse = new Adresse();
			adresse.setStelle(str);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ03/fbe:DKZ03/fbe:STAAT", fbeinreichung);
			adresse.setStaat(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ03/fbe:DKZ03/fbe:PLZ", fbeinreichung);
			adresse.setPlz(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ03/fbe:DKZ03/fbe:ORT", fbeinreichung);
			adresse.setOrtname(s);

			einreichung.setFirmenadresse(adresse);

			// The business line is read as a fixed block of 36 TEXT lines. Missing lines are empty
			// strings.
			String gzw[] = new String[36];
			for (int i = 1; i < 37; i++) {
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ05/fbe:TEXT[" + i + "]", fbeinreichung);
				gzw[i - 1] = s;
			}
			einreichung.setGeschaeftszweig(gzw);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ06/fbe:DKZ06/fbe:ORTNR", fbeinreichung);
			einreichung.setSitzOrtnr(s);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ06/fbe:DKZ06/fbe:SITZ", fbeinreichung);
			einreichung.setSitzOrtname(s);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ07/fbe:RECHTSFORM", fbeinreichung);
			einreichung.setRechtsform(s);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ20/fbe:WHR", fbeinreichung);
			einreichung.setWaehrung(s);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ20/fbe:KAPITAL", fbeinreichung);
			// Unlike the function amounts below, the company capital is parsed without a preceding
			// check, so KAPITAL must contain a decimal number that BigDecimal accepts.
			einreichung.setKapital(new BigDecimal(s));

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ20/fbe:PRIVILEG", fbeinreichung);
			// Exactly J, case-sensitive, sets the privilege. Everything else, including j or an
			// empty value, yields false.
			einreichung.setGruendungsPrivileg((s.equals("J")));

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:FI_DKZ31/fbe:JJBILANZ", fbeinreichung);
			einreichung.setBilanzStichtag(s);

			Rechtstatsache rechtstatsache = new Rechtstatsache();
			Key key = new Key();
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:KEY/fbe:ZNR", fbeinreichung);
			key.setZnr(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:KEY/fbe:PNR", fbeinreichung);
			key.setPnr(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:KEY/fbe:FKEN", fbeinreichung);
			key.setFken(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:KEY/fbe:UNRneu", fbeinreichung);
			key.setUnrneu(s);
			rechtstatsache.setKey(key);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:CODE", fbeinreichung);
			rechtstatsache.setCode(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:FIRMA/fbe:RECHTSTATSACHE/fbe:DATUM_VOM", fbeinreichung);
			rechtstatsache.setDatumVon(s);

			einreichung.setRechtstatsache(rechtstatsache);

			ArrayList<Funktion> funktionen = new ArrayList<Funktion>();
			// Exactly FUN[1] and FUN[2] are read, so the list always gets two Funktion objects,
			// even if the document has fewer FUN elements. In that case their fields are empty.
			for (int i = 1; i < 3; i++) {
				Funktion funktion = new Funktion();
				key = new Key();
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:ZNR", fbeinreichung);
				key.setZnr(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:PNR", fbeinreichung);
				key.setPnr(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:PNRneu", fbeinreichung);
				key.setPnrNeu(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:FKEN", fbeinreichung);
				key.setFken(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:UNRneu", fbeinreichung);
				key.setUnrneu(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:KEY/fbe:UNR", fbeinreichung);
				key.setUnr(s);
				funktion.setKey(key);

				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ10/fbe:VERTRETUNGSART", fbeinreichung);
				funktion.setVertretungsArt(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ10/fbe:DATUM_EINTRAGUNG", fbeinreichung);
				funktion.setDatum_eintragung(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ10/fbe:WHR", fbeinreichung);
				funktion.setFunWaehrung(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ10/fbe:KAPITAL", fbeinreichung);
				// Each amount is set only when StringUtil.isGoodString accepts the text. Otherwise
				// the field stays unset and is not parsed as a number.
				if (s != null && StringUtil.isGoodString(s)) {
					funktion.setKapital(new BigDecimal(s));
				}
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ11/fbe:WHR", fbeinreichung);
				funktion.setEinWaehrung(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ11/fbe:EINBEZAHLT", fbeinreichung);
				if (s != null && StringUtil.isGoodString(s)) {
					funktion.setEinbezahlt(new BigDecimal(s));
				}
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ12/fbe:WHR", fbeinreichung);
				funktion.setPrivilegWaehrung(s);
				s = xpath.evaluate("/fbe:FBEinreichung/fbe:FUN[" + i + "]/fbe:FU_DKZ12/fbe:KAPITAL_PRIVILEG", fbeinreichung);
				if (s != null && StringUtil.isGoodString(s)) {
					funktion.setKapitalPrivileg(new BigDecimal(s));
				}
				funktionen.add(funktion);
			}
			einreichung.setFunktionen(funktionen);

			Person person = new Person();
			key = new Key();
			// The PER paths have no position index, so the string value comes from the first PER
			// element in document order.
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:ZNR", fbeinreichung);
			key.setZnr(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:PNR", fbeinreichung);
			key.setPnr(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:PNRneu", fbeinreichung);
			key.setPnrNeu(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:FKEN", fbeinreichung);
			key.setFken(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:UNRneu", fbeinreichung);
			key.setUnrneu(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:KEY/fbe:UNR", fbeinreichung);
			key.setUnr(s);

			person.setKey(key);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ02/fbe:PE_NAME/fbe:TITEL_VOR", fbeinreichung);
			person.setTitelVor(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ02/fbe:PE_NAME/fbe:VORNAME", fbeinreichung);
			person.setVorname(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ02/fbe:PE_NAME/fbe:NACHNAME", fbeinreichung);
			person.setNachname(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ02/fbe:PE_NAME/fbe:TITEL_NACH", fbeinreichung);
			person.setTitelNach(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ02/fbe:GEBURTSDATUM", fbeinreichung);
			person.setGeburtsdatum(s);

			adresse = new Adresse();
			str = new String[2];
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ03/fbe:DKZ03/fbe:STELLE[1]", fbeinreichung);
			str[0] = s;
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ03/fbe:DKZ03/fbe:STELLE[2]", fbeinreichung);
			str[1] = s;
			adresse.setStelle(str);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ03/fbe:DKZ03/fbe:STAAT", fbeinreichung);
			adresse.setStaat(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ03/fbe:DKZ03/fbe:PLZ", fbeinreichung);
			adresse.setPlz(s);
			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ03/fbe:DKZ03/fbe:ORT", fbeinreichung);
			adresse.setOrtname(s);
			person.setAdresse(adresse);

			s = xpath.evaluate("/fbe:FBEinreichung/fbe:PER/fbe:PE_DKZ09/fbe:NATUERLICHE_PERSON", fbeinreichung);
			// "J".equals(s) is the only comparison that sets a natural person. The comparison is
			// case-sensitive.
			person.setNatuerlichePerson(("J".equals(s)));

			// The person list therefore always holds exactly one entry.
			ArrayList<Person> personen = new ArrayList<Person>();
			personen.add(person);
			einreichung.setPersonen(personen);

		} catch (XPathExpressionException x) {
			x.printStackTrace();
		}

		return einreichung;

	}
	
	/**
	 * Returns one Einreichung per document part whose content type equals xml, ignoring case, in
	 * the iteration order of the collection. Document parts of other types are skipped, and if
	 * none match, an empty list is returned.
	 */
	public static List<Einreichung> build(Message msg) {
		Collection<Part> documents = Messages.getPartsWithArt(msg, PartArt.DOKUMENT);
		
		List<Einreichung> einreichungen = new ArrayList<>();
		
		Document doc;
		for (Part document : documents) {
			if (document.getContentType().equalsIgnoreCase("xml")) {
				// Each part is parsed separately and mapped through the DOM overload, so an XPath
				// error in one part affects only that part's Einreichung.
				doc = Util.parsePart(document);
				einreichungen.add(build(doc));
			}
		}
		return einreichungen;
	}


	/**
	 * Consumes the stream to its end before parsing anything. Read errors and parse errors
	 * propagate to the caller.
	 */
	public static Einreichung build(InputStream is) throws Exception{
		
		Einreichung einreichung = new Einreichung();
		
		try {
			String inhalt = null;
			final BufferedInputStream bis = new BufferedInputStream(is);
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();

			try {

				// Copies one byte per read call. The BufferedInputStream keeps this from hitting
				// the underlying stream for every single byte.
				for (int result = bis.read(); result != -1; result = bis.read()) {
					buf.write((byte) result);
				}

				// The bytes are decoded as UTF-8, not with any encoding declared in the XML.
				inhalt = buf.toString("UTF-8"); 
				
			} catch (UnsupportedEncodingException e) {
				// UnsupportedEncodingException is a subclass of IOException, so this clause must
				// come before the IOException clause. If it were ever taken, inhalt would stay
				// null for the parse below.
				e.printStackTrace();
			} catch (IOException e) {
				// Any other read failure is rethrown unchanged and stops the build before parsing.
				throw e;
			}
			
			// The decoded text goes through Util.parseString and then through the same DOM mapping
			// used by the other overloads.
			einreichung = build(Util.parseString(inhalt));


		} catch (Exception e) {
			// Rethrows unchanged, so callers see the original exception type from reading, parsing
			// or mapping.
			throw e;
		}
		
		return einreichung;
	}

}
