/*
 * JAXB binding for FU_DKZ12_Typ that pairs an optional WHR string with an optional
 * KAPITAL_PRIVILEG amount, written in that order.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FU_DKZ12_Typ", propOrder = {
    "whr",
    "kapitalprivileg"
})
public class FUDKZ12Typ {

    @XmlElement(name = "WHR")
    protected String whr;
    // BigDecimal keeps the amount exact, and a null value leaves the element out of the output.
    @XmlElement(name = "KAPITAL_PRIVILEG")
    protected BigDecimal kapitalprivileg;

    public String getWHR() {
        return whr;
    }

    public void setWHR(String value) {
        this.whr = value;
    }

    public BigDecimal getKAPITALPRIVILEG() {
        return kapitalprivileg;
    }

    public void setKAPITALPRIVILEG(BigDecimal value) {
        this.kapitalprivileg = value;
    }

}
