/*
 * JAXB binding for FIRMA_Typ, which groups the FI_DKZ wrapper elements and one RECHTSTATSACHE
 * entry under a single element. Each child is optional and held as its own nested object, so a
 * caller reaches leaf values through chains such as getFIDKZ06().getDKZ06().getSITZ() and must
 * check each level for null. The propOrder list fixes the order in which the children are written.
 * A new field must also be added to that list, or JAXB refuses to build the context.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FIRMA_Typ", propOrder = {
    "fidkz02",
    "fidkz03",
    "fidkz05",
    "fidkz06",
    "fidkz07",
    "fidkz20",
    "fidkz31",
    "rechtstatsache"
})
public class FIRMATyp {

    // Each field maps one child element. With FIELD access JAXB ignores the getters and setters,
    // so renaming a getter leaves the XML unchanged.
    @XmlElement(name = "FI_DKZ02")
    protected FIDKZ02Typ fidkz02;
    @XmlElement(name = "FI_DKZ03")
    protected FIDKZ03Typ fidkz03;
    @XmlElement(name = "FI_DKZ05")
    protected FIDKZ05Typ fidkz05;
    @XmlElement(name = "FI_DKZ06")
    protected FIDKZ06Typ fidkz06;
    @XmlElement(name = "FI_DKZ07")
    protected FIDKZ07Typ fidkz07;
    @XmlElement(name = "FI_DKZ20")
    protected FIDKZ20Typ fidkz20;
    @XmlElement(name = "FI_DKZ31")
    protected FIDKZ31Typ fidkz31;
    @XmlElement(name = "RECHTSTATSACHE")
    protected RECHTSTATSACHETyp rechtstatsache;

    public FIDKZ02Typ getFIDKZ02() {
        return fidkz02;
    }

    public void setFIDKZ02(FIDKZ02Typ value) {
        this.fidkz02 = value;
    }

    public FIDKZ03Typ getFIDKZ03() {
        return fidkz03;
    }

    public void setFIDKZ03(FIDKZ03Typ value) {
        this.fidkz03 = value;
    }

    public FIDKZ05Typ getFIDKZ05() {
        return fidkz05;
    }

    public void setFIDKZ05(FIDKZ05Typ value) {
        this.fidkz05 = value;
    }

    public FIDKZ06Typ getFIDKZ06() {
        return fidkz06;
    }

    public void setFIDKZ06(FIDKZ06Typ value) {
        this.fidkz06 = value;
    }

    public FIDKZ07Typ getFIDKZ07() {
        return fidkz07;
    }

    public void setFIDKZ07(FIDKZ07Typ value) {
        this.fidkz07 = value;
    }

    public FIDKZ20Typ getFIDKZ20() {
        return fidkz20;
    }

    public void setFIDKZ20(FIDKZ20Typ value) {
        this.fidkz20 = value;
    }

    public FIDKZ31Typ getFIDKZ31() {
        return fidkz31;
    }

    public void setFIDKZ31(FIDKZ31Typ value) {
        this.fidkz31 = value;
    }

    public RECHTSTATSACHETyp getRECHTSTATSACHE() {
        return rechtstatsache;
    }

    public void setRECHTSTATSACHE(RECHTSTATSACHETyp value) {
        this.rechtstatsache = value;
    }

}
