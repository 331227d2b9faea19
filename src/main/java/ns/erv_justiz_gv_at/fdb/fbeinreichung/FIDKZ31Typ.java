/*
 * JAXB binding for FI_DKZ31_Typ with one optional JJBILANZ element carried as a plain string, so
 * this class checks neither its format nor its range.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ31_Typ", propOrder = {
    "jjbilanz"
})
public class FIDKZ31Typ {

    @XmlElement(name = "JJBILANZ")
    protected String jjbilanz;

    public String getJJBILANZ() {
        return jjbilanz;
    }

    public void setJJBILANZ(String value) {
        this.jjbilanz = value;
    }

}
