/*
 * JAXB binding for the DKZ06_Typ XML type: two optional string elements, written as ORTNR then
 * SITZ. Because access is FIELD, JAXB reads and writes the fields directly.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DKZ06_Typ", propOrder = {
    "ortnr",
    "sitz"
})
public class DKZ06Typ {

    // A null value is left out of the marshalled XML, since the element is neither required nor
    // nillable.
    @XmlElement(name = "ORTNR")
    protected String ortnr;
    @XmlElement(name = "SITZ")
    protected String sitz;

    public String getORTNR() {
        return ortnr;
    }

    public void setORTNR(String value) {
        this.ortnr = value;
    }

    public String getSITZ() {
        return sitz;
    }

    public void setSITZ(String value) {
        this.sitz = value;
    }

}
