// Stand-in for the SEPA IBAN/BIC checks (at.gv.brz.bjuvj.sepa), which cannot be had; the checks are handed on to iban4j.
package at.gv.brz.bjuvj.sepa.iban;

public enum Compatibility {
    /** No BIC given. */
    OK_BIC_OPTIONAL,
    /** The BIC's country equals the IBAN's country. */
    OK_COUNTRY_CODE_MATCH,
    COUNTRY_CODE_MISMATCH
}
