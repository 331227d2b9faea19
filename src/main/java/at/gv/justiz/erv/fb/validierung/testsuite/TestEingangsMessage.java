/*
 * Serves as a simple Message for test runs: setters fill the message id, application code, address
 * code and creation and submission times, and addPart appends parts in call order to a list that
 * getParts hands out live.
 */
package at.gv.justiz.erv.fb.validierung.testsuite;

import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Referenzimplementierung für {@link Message}.
 */
public class TestEingangsMessage implements Message {

    private String messageId;
    private String anwendungsKennung;
    private String anschriftcode;
    private Date erstellzeitpunkt;
    private Date einbringungszeitpunkt;
    /**
     * Created once and final, so getParts never returns null, and parts a caller adds through that
     * list count as well.
     */
    private final List<Part> parts = new ArrayList<Part>();

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setAnwendungsKennung(String anwendungsKennung) {
        this.anwendungsKennung = anwendungsKennung;
    }

    public void setAnschriftcode(String anschriftcode) {
        this.anschriftcode = anschriftcode;
    }

    public void setErstellzeitpunkt(Date erstellzeitpunkt) {
        this.erstellzeitpunkt = erstellzeitpunkt;
    }

    @Override
    public Date getEinbringungszeitpunkt() {
        return this.einbringungszeitpunkt;
    }

    public void setEinbringungszeitpunkt(Date einbringungszeitpunkt) {
        this.einbringungszeitpunkt = einbringungszeitpunkt;
    }

    @Override
    public List<Part> getParts() {
        return this.parts;
    }

    public void addPart(Part part) {
        this.parts.add(part);
    }
}
