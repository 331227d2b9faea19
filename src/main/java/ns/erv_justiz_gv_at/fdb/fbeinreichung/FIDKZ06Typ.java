/*
 * JAXB wrapper type FI_DKZ06_Typ that nests one optional DKZ06 element, whose ORTNR and SITZ
 * strings live in DKZ06Typ.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ06_Typ", propOrder = {
    "dkz06"
})
public class FIDKZ06Typ {

    @XmlElement(name = "DKZ06")
    protected DKZ06Typ dkz06;

    public DKZ06Typ getDKZ06() {
        return dkz06;
    }

    public void setDKZ06(DKZ06Typ value) {
        this.dkz06 = value;
    }

}
