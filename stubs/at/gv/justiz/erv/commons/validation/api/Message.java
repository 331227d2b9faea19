// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

import java.util.Date;
import java.util.List;

public interface Message {

    Date getEinbringungszeitpunkt();

    /** All parts of the message, in message order. */
    List<Part> getParts();
}
