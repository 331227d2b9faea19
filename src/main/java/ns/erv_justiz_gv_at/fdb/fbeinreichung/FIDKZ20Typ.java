/*
 * JAXB binding for FI_DKZ20_Typ, written in this order: WHR and KAPITAL, both marked required,
 * then PRIVILEG as an optional J/N flag.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ20_Typ", propOrder = {
    "whr",
    "kapital",
    "privileg"
})
public class FIDKZ20Typ {

    @XmlElement(name = "WHR", required = true)
    protected String whr;
    // KAPITAL is a BigDecimal, so amounts keep their exact decimal digits through unmarshal and
    // marshal. The required flag only describes the schema, and JAXB does not enforce it without
    // schema validation.
    @XmlElement(name = "KAPITAL", required = true)
    protected BigDecimal kapital;
    @XmlElement(name = "PRIVILEG")
    protected JN privileg;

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

    public JN getPRIVILEG() {
        return privileg;
    }

    public void setPRIVILEG(JN value) {
        this.privileg = value;
    }

}
