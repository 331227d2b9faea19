// Stand-in for the host model (at.gv.justiz.erv.commons), which cannot be had.
package at.gv.justiz.erv.commons.types;

public enum Anhangsart {
    ARCHIVREFERENZ,
    DOKUMENT,
    METADATEN,
    PAYLOAD,
    ZUSATZINFO
}
