/*
 * Shared constants that rule classes obtain by implementing this interface: archive names, an
 * application code, numeric document-kind codes and a filer code.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

/**
 * Kommonnakonstanten und Kumakonstanten ;) .
 */
public interface RuleConstants {

    /**
     * ARCHIVNAME has the same text as CYBERDOC, so a check against either matches the same value.
     */
    public static final String ARCHIVNAME = "CYBERDOC";

    public static final String CYBERDOC = "CYBERDOC";

    public static final String ARCHIVIUM = "ARCHIVIUM";

    public static final String BEGLAUBIGUNG = "BEGLAUBIGUNG";

    /**
     * AC_NEUANTRAG is a text code, not one of the numeric document codes below.
     */
    public static final String AC_NEUANTRAG = "A001";

    /**
     * Dokumentinformationen zum Dokumentenkennzeichen
     */
    public final int ANTRAG = 11;

    /**
     * Interface fields are implicitly static even where only final is written, so all of these are
     * compile-time constants and can serve as case labels.
     */
    public final int BERICHT = 15;

    public final int BESCHLUSS = 18;

    public final int LISTE = 52;

    public final int MITTEILUNG = 57;

    public final int MUSTERZEICHNUNG = 61;

    public final int NACHTRAG = 62;

    public final int PROTOKOLL = 67;

    public final int RUECKTRITTSERKLAERUNG = 79;

    public final int SONSTIGES_DOKUMENT = 85;

    public final int TITELNACHWEIS = 93;

    /**
     * From here on the numbers are not in ascending order. Every code in the list is distinct, so
     * a new entry must be compared against all of them, not just its neighbours.
     */
    public final int BESTAETIGUNGSVERMERK = 27;

    public final int ERGEBNISVERWENDUNGSBESCHLUSS = 36;

    public final int ERGEBNISVERWENDUNGSVORSCHLAG = 37;

    public final int JAHRESABSCHLUSS = 48;

    public final int KONZERNABSCHLUSS = 49;

    public final int LAGEBERICHT = 51;

    public final int PROTOKOLL_DER_GENERALVERSAMMLUNG = 69;

    public final int PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_JAHRESABSCHLUSS = 70;

    public final int PROTOKOLL_DER_HAUPTVERSAMMLUNG = 72;

    public final int PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_JAHRESABSCHLUSS = 73;

    public final int BERICHT_DES_AUFSICHTSRATES = 118;

    public final int LAGEBERICHT_KONZERNABSCHLUSS = 124;

    public final int PROTOKOLL_DER_GENERALVERSAMMLUNG_MIT_KONZERNABSCHLUSS = 127;

    public final int PROTOKOLL_DER_HAUPTVERSAMMLUNG_MIT_KONZERNABSCHLUSS = 128;

    public final int BESTAETIGUNGSVERMERK_ZUM_KONZERNABSCHLUSS = 129;

    public final int EINSPRUCH = 130;

    public final int CORPORATE_GOVERNANCE_BERICHT = 132;

    public final int CORPORATE_GOVERNANCE_BERICHT_KONSOLIDIERT = 133;

    public final int ZAHLUNGSBERICHT_STAATLICHE_STELLEN = 134;

    public final int ZAHLUNGSBERICHT_STAATLICHE_STELLEN_KONSOLIDERT = 135;

    public final int LIQUIDATIONSSCHLUSSBILANZ = 136;

    public final int JAHRESABSCHLUSS_BERICHTIGT = 137;

    public final int KONZERNABSCHLUSS_BERICHTIGT = 138;

    public final int NICHTFINANZIELLER_BERICHT = 139;

    public final int NICHTFINANZIELLER_BERICHT_KONSOLIDERT = 140;

    public final int SONSTIGE_ANGABEN = 144;

    /**
     * These last four are placed after SONSTIGE_ANGABEN regardless of their numeric value; 13, for
     * example, falls between ANTRAG and BERICHT.
     */
    public final int BANKBESTAETIGUNG = 13;

    public final int AUSWEISKOPIE = 143;

    public final int ERKLAERUNG_ERRICHTUNG_GESELLSCHAFT = 39;

    public final int NEUFOEG = 122;

    /**
     * ERFA_EINSCHREITER is a filer code as text, unlike the numeric document codes above.
     */
    public static final String ERFA_EINSCHREITER = "ZB10000";

}
