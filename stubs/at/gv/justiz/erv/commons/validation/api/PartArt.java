// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

public enum PartArt {
    ARCHIVREFERENZ,
    JUSTIZARCHIVREFERENZ("JUSTIZARCHIVREF"),
    METADATEN,
    DOKUMENT,
    PAYLOAD,
    ZUSATZINFO;

    private final String code;

    PartArt() {
        this.code = name();
    }

    PartArt(String code) {
        this.code = code;
    }

    /** The code that the rules compare. */
    @Override
    public String toString() {
        return code;
    }
}
