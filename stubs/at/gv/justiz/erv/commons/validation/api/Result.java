// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

public class Result {

    private final String id;
    private final boolean passed;
    private final Object[] parameters;

    public Result(String id, boolean passed, Object[] parameters) {
        this.id = id;
        this.passed = passed;
        this.parameters = parameters;
    }

    public String getId() {
        return id;
    }

    public boolean isPassed() {
        return passed;
    }

    public Object[] getParameters() {
        return parameters;
    }
}
