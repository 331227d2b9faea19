// Stand-in for the host model (at.gv.justiz.erv.commons), which cannot be had.
package at.gv.justiz.erv.commons.model;

import at.gv.justiz.erv.commons.types.Anhangsart;

/** One attachment of an incoming submission. */
public class Anhang {

    private final String anhangID;
    private final Anhangsart art;
    private final String contentType;
    private final byte[] content;
    private Anhang referenz;

    public Anhang(String anhangID, Anhangsart art, String contentType, byte[] content) {
        this.anhangID = anhangID;
        this.art = art;
        this.contentType = contentType;
        this.content = content;
    }

    public String getAnhangID() {
        return anhangID;
    }

    public Anhangsart getArt() {
        return art;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }

    /** The attachment that this one describes, or null. */
    public Anhang getReferenz() {
        return referenz;
    }

    public void setReferenz(Anhang referenz) {
        this.referenz = referenz;
    }
}
