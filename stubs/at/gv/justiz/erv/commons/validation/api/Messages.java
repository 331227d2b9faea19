// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

import java.util.ArrayList;
import java.util.Collection;

public final class Messages {

    private Messages() {
    }

    /** A new modifiable collection of the parts of this art, in message order. */
    public static Collection<Part> getPartsWithArt(Message msg, PartArt art) {
        Collection<Part> parts = new ArrayList<Part>();
        for (Part part : msg.getParts()) {
            if (part.getArt() == art) {
                parts.add(part);
            }
        }
        return parts;
    }

    /** The first PAYLOAD part, or null. */
    public static Part getPayload(Message msg) {
        for (Part part : getPartsWithArt(msg, PartArt.PAYLOAD)) {
            return part;
        }
        return null;
    }
}
