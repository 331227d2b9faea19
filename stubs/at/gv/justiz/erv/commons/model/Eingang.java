// Stand-in for the host model (at.gv.justiz.erv.commons), which cannot be had.
package at.gv.justiz.erv.commons.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/** An incoming submission with its attachments. */
public class Eingang {

    private String messageID;
    private String justizanwendung;
    private String teilnehmer;
    private Date erstellzeitpunkt;
    private Date einbringungszeitpunkt;
    private final Collection<Anhang> anhaenge = new ArrayList<Anhang>();

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getJustizanwendung() {
        return justizanwendung;
    }

    public void setJustizanwendung(String justizanwendung) {
        this.justizanwendung = justizanwendung;
    }

    public String getTeilnehmer() {
        return teilnehmer;
    }

    public void setTeilnehmer(String teilnehmer) {
        this.teilnehmer = teilnehmer;
    }

    public Date getErstellzeitpunkt() {
        return erstellzeitpunkt;
    }

    public void setErstellzeitpunkt(Date erstellzeitpunkt) {
        this.erstellzeitpunkt = erstellzeitpunkt;
    }

    public Date getEinbringungszeitpunkt() {
        return einbringungszeitpunkt;
    }

    public void setEinbringungszeitpunkt(Date einbringungszeitpunkt) {
        this.einbringungszeitpunkt = einbringungszeitpunkt;
    }

    /** The attachments, in order; add to this collection. */
    public Collection<Anhang> getAnhaenge() {
        return anhaenge;
    }
}
