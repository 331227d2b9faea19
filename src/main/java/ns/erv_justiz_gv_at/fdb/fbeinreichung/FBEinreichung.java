/*
 * Maps the FBEinreichung root element: one FIRMA part, a repeating FUN part and one PER part, in
 * that element order, plus an FNR attribute. Because the class is annotated as a root element, an
 * instance can be marshalled or unmarshalled as a whole document without a wrapping JAXBElement.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "firma",
    "fun",
    "per"
})
@XmlRootElement(name = "FBEinreichung")
public class FBEinreichung {

    @XmlElement(name = "FIRMA", required = true)
    protected FIRMATyp firma;
    @XmlElement(name = "FUN", required = true)
    protected List<FUNTyp> fun;
    @XmlElement(name = "PER", required = true)
    protected PERTyp per;
    // The attribute is bound under its namespace, so an FNR attribute without that namespace in
    // the input does not map to this field, and the field stays null.
    @XmlAttribute(name = "FNR", namespace = "ns://erv.justiz.gv.at/Fdb/FBEinreichung")
    protected String fnr;

    public FIRMATyp getFIRMA() {
        return firma;
    }

    public void setFIRMA(FIRMATyp value) {
        this.firma = value;
    }

    public List<FUNTyp> getFUN() {
        if (fun == null) {
            fun = new ArrayList<FUNTyp>();
        }
        return this.fun;
    }

    public PERTyp getPER() {
        return per;
    }

    public void setPER(PERTyp value) {
        this.per = value;
    }

    public String getFNR() {
        return fnr;
    }

    public void setFNR(String value) {
        this.fnr = value;
    }

}
