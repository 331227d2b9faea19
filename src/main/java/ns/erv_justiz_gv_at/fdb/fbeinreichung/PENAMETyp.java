/*
 * JAXB binding for PE_NAME_Typ with four string parts, written in the order TITEL_VOR, VORNAME,
 * NACHNAME, TITEL_NACH; only NACHNAME is marked required.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PE_NAME_Typ", propOrder = {
    "titelvor",
    "vorname",
    "nachname",
    "titelnach"
})
public class PENAMETyp {

    // The titles are kept apart from the names, so a caller that builds a display name must join
    // the four parts itself and skip the null ones.
    @XmlElement(name = "TITEL_VOR")
    protected String titelvor;
    @XmlElement(name = "VORNAME")
    protected String vorname;
    // The required flag only shapes the schema. An object built in code, or unmarshalled without
    // validation, may still carry a null NACHNAME, which is then left out of the output.
    @XmlElement(name = "NACHNAME", required = true)
    protected String nachname;
    @XmlElement(name = "TITEL_NACH")
    protected String titelnach;

    public String getTITELVOR() {
        return titelvor;
    }

    public void setTITELVOR(String value) {
        this.titelvor = value;
    }

    public String getVORNAME() {
        return vorname;
    }

    public void setVORNAME(String value) {
        this.vorname = value;
    }

    public String getNACHNAME() {
        return nachname;
    }

    public void setNACHNAME(String value) {
        this.nachname = value;
    }

    public String getTITELNACH() {
        return titelnach;
    }

    public void setTITELNACH(String value) {
        this.titelnach = value;
    }

}
