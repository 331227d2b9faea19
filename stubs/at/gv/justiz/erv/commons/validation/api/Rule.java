// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Rule {

    /** The rule's name, e.g. "Rule0301". */
    protected String id = getClass().getSimpleName();

    private Map<Object, Object> env = new HashMap<Object, Object>();

    public abstract Result validate(Message message);

    /** The host hands every rule of one run over one message the same store. */
    public void setEnv(Map<Object, Object> env) {
        this.env = env;
    }

    protected Map<Object, Object> env() {
        return env;
    }

    protected Result ok() {
        return new Result(id, true, new Object[0]);
    }

    protected Result result(Object... params) {
        return new Result(id, false, params);
    }
}
