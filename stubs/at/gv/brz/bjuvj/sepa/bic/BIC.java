// Stand-in for the SEPA IBAN/BIC checks (at.gv.brz.bjuvj.sepa), which cannot be had; the checks are handed on to iban4j.
package at.gv.brz.bjuvj.sepa.bic;

import org.iban4j.BicUtil;
import org.iban4j.Iban4jException;

public final class BIC {

    private final String value;

    private BIC(String value) {
        this.value = value == null ? "" : value.trim();
    }

    public static BIC valueOf(String value) {
        return new BIC(value);
    }

    public boolean isEmpty() {
        return value.isEmpty();
    }

    /** Letters 5 and 6, or "" for a shorter value. */
    public String getCountryCode() {
        return value.length() >= 6 ? value.substring(4, 6) : "";
    }

    /** Blank, or a BIC that iban4j accepts. */
    public boolean isValidOrEmpty() {
        if (isEmpty()) {
            return true;
        }
        try {
            BicUtil.validate(value);
            return true;
        } catch (Iban4jException e) {
            return false;
        }
    }
}
