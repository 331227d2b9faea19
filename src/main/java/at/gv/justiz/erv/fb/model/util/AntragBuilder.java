/*
 * Maps an application XML document onto an Antrag model by reading single text values with XPath.
 * The three build overloads all lead to build(Document): a Message is reduced to its payload part
 * and parsed, and a String is parsed, before either takes the same DOM path. The Einschreiter's
 * bPk person data and address are assembled into new BPKDaten and Adresse objects before being
 * attached. Einschreiter and Antragsdaten values are set directly on the objects the Antrag
 * returns from its getters.
 */
package at.gv.justiz.erv.fb.model.util;

import at.gv.justiz.erv.commons.util.xml.SimpleNamespaceContext;
import at.gv.justiz.erv.commons.util.xml.XPathUtil;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Messages;
import at.gv.justiz.erv.fb.model.Adresse;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.model.BPKDaten;
import at.gv.justiz.erv.fb.validierung.util.Util;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

public class AntragBuilder {

	/**
	 * Each evaluate call returns the string value of the first matching node, so an absent element
	 * yields an empty string rather than null. A document whose root is not FBAntrag in that
	 * namespace therefore produces an Antrag filled with empty strings.
	 */
	public static Antrag build(Document payload) {
		Antrag antrag = new Antrag();

		// The namespace is taken from the root element rather than fixed, so the paths below work
		// for any namespace as long as every queried element shares the root's namespace.
		String ns = payload.getDocumentElement().getNamespaceURI();
		XPath xpath4dom = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[] { "fbp", ns }));

		// Scratch holder reused for every single-value read; each value is copied into the model
		// before the next evaluate overwrites it.
		String node = "";
		// If an expression fails, the stack trace is printed and the Antrag filled up to that
		// point is still returned, so later fields keep their initial values.
		try {
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:Code", payload);
			antrag.getEinschreiter().setCode(node);

			BPKDaten bpkDaten = new BPKDaten();

			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:bPkBereich", payload);
			bpkDaten.setbPkBereich(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:bPkNummer", payload);
			bpkDaten.setbPkNummer(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Familienname", payload);
			bpkDaten.setFamilienname(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Vorname", payload);
			bpkDaten.setVorname(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:TitelVor", payload);
			bpkDaten.setTitelVor(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:TitelNach", payload);
			bpkDaten.setTitelNach(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Telefon", payload);
			bpkDaten.setTelefon(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Mail", payload);
			bpkDaten.setMail(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:FormularBezeichnung", payload);
			bpkDaten.setFormularBezeichnung(node);

			Adresse adresse = new Adresse();

			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Adresse/fbp:Strasse", payload);
			// Only the street goes into the first of two address line slots; the second slot stays
			// null.
			adresse.setStelle(new String[] { node, null });
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Adresse/fbp:Land", payload);
			adresse.setStaat(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Adresse/fbp:Postleitzahl", payload);
			adresse.setPlz(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:bPk/fbp:Adresse/fbp:Ort", payload);
			adresse.setOrtname(node);

			bpkDaten.setAdresse(adresse);
			antrag.getEinschreiter().setBpkDaten(bpkDaten);

			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:Bezug", payload);
			antrag.getEinschreiter().setBezug(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:BIC", payload);
			antrag.getEinschreiter().setBIC(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:IBAN", payload);
			antrag.getEinschreiter().setIBAN(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Einschreiter/fbp:Kundendaten", payload);
			antrag.getEinschreiter().setKundendaten(node);

			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Antragscode", payload);
			antrag.getAntragsdaten().setAntragscode(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Sitz", payload);
			antrag.getAntragsdaten().setSitz(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:FN", payload);
			antrag.getAntragsdaten().setFn(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Fr", payload);
			antrag.getAntragsdaten().setFr(node);

			// The company wording is read as exactly three lines, Zeile[1] to Zeile[3], using
			// 1-based XPath positions. A fourth line is not read, and missing lines become empty
			// strings.
			antrag.getAntragsdaten()
					.setFirmenwortlaut(
							new String[] {
									xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Firmenwortlaut/fbp:Zeile[1]",
											payload),
									xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Firmenwortlaut/fbp:Zeile[2]",
											payload),
									xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:Firmenwortlaut/fbp:Zeile[3]",
											payload) });

			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:ReferenzIBAN", payload);
			antrag.getAntragsdaten().setReferenzIBAN(node);
			node = xpath4dom.evaluate("/fbp:FBAntrag/fbp:Antragsdaten/fbp:USPKUR", payload);
			antrag.getAntragsdaten().setUspKUR(node);

		} catch (XPathExpressionException x) {
			x.printStackTrace();
		}

		return antrag;
	}

	/**
	 * The message payload part is parsed into a DOM and handed to build(Document).
	 */
	public static Antrag build(Message msg) {
		return build(Util.parsePart(Messages.getPayload(msg)));
	}

	/**
	 * Parses the XML text and maps it through build(Document); an exception from parsing reaches
	 * the caller unchanged.
	 */
	public static Antrag build(String xml) {
		Antrag antrag = new Antrag();
		Document doc;
		try {
			doc = Util.parseString(xml);
			antrag = AntragBuilder.build(doc);
		} catch (Exception e) {
			throw e;
		}

		return antrag;
	}

}
