/*
 * JAXB binding for PE_DKZ02_Typ: an optional nested PE_NAME element followed by an optional
 * GEBURTSDATUM string.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PE_DKZ02_Typ", propOrder = {
    "pename",
    "geburtsdatum"
})
public class PEDKZ02Typ {

    // The name parts sit in PENAMETyp, where only NACHNAME is marked required.
    @XmlElement(name = "PE_NAME")
    protected PENAMETyp pename;
    // GEBURTSDATUM stays a String, so this class neither parses nor checks the date text.
    @XmlElement(name = "GEBURTSDATUM")
    protected String geburtsdatum;

    public PENAMETyp getPENAME() {
        return pename;
    }

    public void setPENAME(PENAMETyp value) {
        this.pename = value;
    }

    public String getGEBURTSDATUM() {
        return geburtsdatum;
    }

    public void setGEBURTSDATUM(String value) {
        this.geburtsdatum = value;
    }

}
