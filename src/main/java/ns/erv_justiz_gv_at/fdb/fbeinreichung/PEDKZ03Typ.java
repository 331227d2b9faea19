/*
 * JAXB wrapper type PE_DKZ03_Typ that holds one optional DKZ03 element of the same DKZ03Typ that
 * FIDKZ03Typ wraps.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PE_DKZ03_Typ", propOrder = {
    "dkz03"
})
public class PEDKZ03Typ {

    @XmlElement(name = "DKZ03")
    protected DKZ03Typ dkz03;

    public DKZ03Typ getDKZ03() {
        return dkz03;
    }

    public void setDKZ03(DKZ03Typ value) {
        this.dkz03 = value;
    }

}
