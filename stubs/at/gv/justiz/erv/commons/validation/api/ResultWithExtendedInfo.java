// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

import java.util.List;

/** A failed result plus further messages, such as schema errors. */
public class ResultWithExtendedInfo extends Result {

    private final List<?> extendedInfo;

    public ResultWithExtendedInfo(Result result, List<?> extendedInfo) {
        super(result.getId(), false, result.getParameters());
        this.extendedInfo = extendedInfo;
    }

    public List<?> getExtendedInfo() {
        return extendedInfo;
    }
}
