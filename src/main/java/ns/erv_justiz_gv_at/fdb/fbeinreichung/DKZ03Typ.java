/*
 * Holds the four elements of the DKZ03_Typ XML type for JAXB, which reads and writes the annotated
 * fields directly rather than going through the accessors. STELLE may repeat and is held as a
 * list, while STAAT, PLZ and ORT are single strings with plain getter and setter pairs.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DKZ03_Typ", propOrder = {
    "stelle",
    "staat",
    "plz",
    "ort"
})
public class DKZ03Typ {

    // There is no setter, so callers add values to the list returned by getSTELLE. The list order
    // is the order in which the STELLE elements are written.
    @XmlElement(name = "STELLE", required = true)
    protected List<String> stelle;
    @XmlElement(name = "STAAT", required = true)
    protected String staat;
    @XmlElement(name = "PLZ", required = true)
    protected String plz;
    @XmlElement(name = "ORT", required = true)
    protected String ort;

    public List<String> getSTELLE() {
        if (stelle == null) {
            stelle = new ArrayList<String>();
        }
        return this.stelle;
    }

    public String getSTAAT() {
        return staat;
    }

    public void setSTAAT(String value) {
        this.staat = value;
    }

    public String getPLZ() {
        return plz;
    }

    public void setPLZ(String value) {
        this.plz = value;
    }

    public String getORT() {
        return ort;
    }

    public void setORT(String value) {
        this.ort = value;
    }

}
