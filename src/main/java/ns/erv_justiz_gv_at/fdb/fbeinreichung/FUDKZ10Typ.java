/*
 * JAXB binding for FU_DKZ10_Typ with four optional elements, written in the order VERTRETUNGSART,
 * DATUM_EINTRAGUNG, WHR, KAPITAL.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FU_DKZ10_Typ", propOrder = {
    "vertretungsart",
    "datumeintragung",
    "whr",
    "kapital"
})
public class FUDKZ10Typ {

    @XmlElement(name = "VERTRETUNGSART")
    protected String vertretungsart;
    // DATUM_EINTRAGUNG is held as a String, not as a date type, so its text passes through
    // unparsed and a malformed value still survives unmarshalling.
    @XmlElement(name = "DATUM_EINTRAGUNG")
    protected String datumeintragung;
    @XmlElement(name = "WHR")
    protected String whr;
    // KAPITAL uses BigDecimal to keep the exact decimal value of the amount. WHR is a separate
    // string, and nothing here ties it to KAPITAL.
    @XmlElement(name = "KAPITAL")
    protected BigDecimal kapital;

    public String getVERTRETUNGSART() {
        return vertretungsart;
    }

    public void setVERTRETUNGSART(String value) {
        this.vertretungsart = value;
    }

    public String getDATUMEINTRAGUNG() {
        return datumeintragung;
    }

    public void setDATUMEINTRAGUNG(String value) {
        this.datumeintragung = value;
    }

    public String getWHR() {
        return whr;
    }

    public void setWHR(String value) {
        this.whr = value;
    }

    public BigDecimal getKAPITAL() {
        return kapital;
    }

    public void setKAPITAL(BigDecimal value) {
        this.kapital = value;
    }

}
