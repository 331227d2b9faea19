package at.gv.justiz.erv.fb.validierung.util;

import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.RuleException;

import java.io.InputStream;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parsen von Anhängen, XML-Texten und Datumsangaben.
 */
public class Util {

	/**
	 * Namespace-aware DOM of the part's content; RuleException when it cannot be read or parsed.
	 */
	public static Document parsePart(Part part) {
		try (InputStream in = part.getContent()) {
			return parse(new InputSource(in));
		} catch (RuleException e) {
			throw e;
		} catch (Exception e) {
			throw new RuleException(part == null ? "Anhang fehlt" : "Anhang " + part.getAnhangId() + " konnte nicht gelesen werden", e);
		}
	}

	public static Document parseString(String xml) {
		return parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Date of a "yyyy-MM-dd" string, not lenient; null when it does not parse.
	 */
	public static Date parseDate(String datum) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		try {
			return format.parse(datum);
		} catch (ParseException e) {
			return null;
		}
	}

	private static Document parse(InputSource source) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(source);
		} catch (Exception e) {
			throw new RuleException("XML konnte nicht geparst werden", e);
		}
	}
}
