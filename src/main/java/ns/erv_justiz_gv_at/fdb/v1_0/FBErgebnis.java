/*
 * Maps the FBErgebnis root element, a sequence of Meldung entries that each carry Kategorie, Id
 * and Text strings in that order. The outer list is created on first access, so a document without
 * any Meldung yields an empty list rather than null.
 */
package ns.erv_justiz_gv_at.fdb.v1_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "meldung"
})
@XmlRootElement(name = "FBErgebnis")
public class FBErgebnis {

    // This element is not marked required, so the schema allows zero Meldung entries.
    @XmlElement(name = "Meldung")
    protected List<Meldung> meldung;

    public List<Meldung> getMeldung() {
        if (meldung == null) {
            meldung = new ArrayList<Meldung>();
        }
        return this.meldung;
    }

    // An anonymous nested type: it has no type name of its own in the schema and appears only
    // inside FBErgebnis. Its three fields are required for schema generation, though the setters
    // accept null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "kategorie",
        "id",
        "text"
    })
    public static class Meldung {

        @XmlElement(name = "Kategorie", required = true)
        protected String kategorie;
        @XmlElement(name = "Id", required = true)
        protected String id;
        @XmlElement(name = "Text", required = true)
        protected String text;

        public String getKategorie() {
            return kategorie;
        }

        public void setKategorie(String value) {
            this.kategorie = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String value) {
            this.text = value;
        }

    }

}
