/*
 * JAXB binding for FU_DKZ11_Typ: an optional WHR string followed by an optional EINBEZAHLT
 * BigDecimal, the same string-plus-amount layout as FU_DKZ12_Typ.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FU_DKZ11_Typ", propOrder = {
    "whr",
    "einbezahlt"
})
public class FUDKZ11Typ {

    @XmlElement(name = "WHR")
    protected String whr;
    // Either element may be absent on its own; nothing here requires EINBEZAHLT to come with a
    // WHR.
    @XmlElement(name = "EINBEZAHLT")
    protected BigDecimal einbezahlt;

    public String getWHR() {
        return whr;
    }

    public void setWHR(String value) {
        this.whr = value;
    }

    public BigDecimal getEINBEZAHLT() {
        return einbezahlt;
    }

    public void setEINBEZAHLT(BigDecimal value) {
        this.einbezahlt = value;
    }

}
