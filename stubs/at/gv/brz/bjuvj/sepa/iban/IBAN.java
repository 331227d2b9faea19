// Stand-in for the SEPA IBAN/BIC checks (at.gv.brz.bjuvj.sepa), which cannot be had; the checks are handed on to iban4j.
package at.gv.brz.bjuvj.sepa.iban;

import at.gv.brz.bjuvj.sepa.bic.BIC;

import org.iban4j.IbanUtil;

public final class IBAN {

    private final String value;

    private IBAN(String value) {
        this.value = value;
    }

    /** Blanks are dropped. */
    public static IBAN valueOf(String value) {
        return new IBAN(value.replaceAll("\\s", ""));
    }

    /** Country, length, BBAN structure and check digits. */
    public boolean isValid() {
        return IbanUtil.isValid(value);
    }

    public Compatibility compatible(BIC bic) {
        if (bic.isEmpty()) {
            return Compatibility.OK_BIC_OPTIONAL;
        }
        if (value.length() >= 2 && value.substring(0, 2).equals(bic.getCountryCode())) {
            return Compatibility.OK_COUNTRY_CODE_MATCH;
        }
        return Compatibility.COUNTRY_CODE_MISMATCH;
    }
}
