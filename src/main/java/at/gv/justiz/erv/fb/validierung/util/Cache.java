/*
 * Memoizes the Antrag, the Dokument list and the Einreichung list built from a Message in the
 * run's env map, keyed by a list of a label and the message. Keys compare element by element, the
 * message by its own equals, so repeated calls with the same map reuse the first built model.
 */
package at.gv.justiz.erv.fb.validierung.util;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.fb.model.Antrag;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.model.util.AntragBuilder;
import at.gv.justiz.erv.fb.model.util.DokumentenBuilder;
import at.gv.justiz.erv.fb.model.util.EinreichungBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Hält die aus einer Nachricht gelesenen Modelle in der Umgebung eines Laufs, so dass die Regeln
 * eines Laufs jeden Anhang nur einmal parsen.
 */
public class Cache {

	public static Antrag getAntrag(Map<Object, Object> env, Message msg) {
		// computeIfAbsent records no entry when the builder returns null, so a null result is
		// rebuilt on every call.
		return (Antrag) env.computeIfAbsent(Arrays.asList("Antrag", msg), k -> AntragBuilder.build(msg));
	}

	@SuppressWarnings("unchecked")
	public static List<Dokument> getDokumente(Map<Object, Object> env, Message msg) {
		return (List<Dokument>) env.computeIfAbsent(Arrays.asList("Dokumente", msg), k -> DokumentenBuilder.build(msg));
	}

	@SuppressWarnings("unchecked")
	public static List<Einreichung> getEinreichung(Map<Object, Object> env, Message msg) {
		return (List<Einreichung>) env.computeIfAbsent(Arrays.asList("Einreichung", msg), k -> EinreichungBuilder.build(msg));
	}
}
