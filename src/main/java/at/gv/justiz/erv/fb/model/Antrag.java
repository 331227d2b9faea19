/*
 * Bundles an Einschreiter and Antragsdaten, both created up front; with no setters, callers fill
 * the returned objects in place.
 */
package at.gv.justiz.erv.fb.model;

/** Antrag mit Einschreiter und Antragsdaten. */
public class Antrag {
	private Einschreiter einschreiter = new Einschreiter();
	private Antragsdaten antragsdaten = new Antragsdaten();

	public Einschreiter getEinschreiter() {
		return einschreiter;
	}

	public Antragsdaten getAntragsdaten() {
		return antragsdaten;
	}
}
