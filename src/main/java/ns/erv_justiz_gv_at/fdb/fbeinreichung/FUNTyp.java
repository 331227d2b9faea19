/*
 * JAXB binding for FUN_Typ: a required KEY element followed by up to three optional blocks,
 * FU_DKZ10, FU_DKZ11 and FU_DKZ12, each of its own nested type. KEY uses the same KEYTyp as PERTyp
 * and RECHTSTATSACHETyp.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FUN_Typ", propOrder = {
    "key",
    "fudkz10",
    "fudkz11",
    "fudkz12"
})
public class FUNTyp {

    // The required flag marks the element as mandatory in the schema only. An unmarshalled object
    // can still hold a null key unless schema validation is switched on.
    @XmlElement(name = "KEY", required = true)
    protected KEYTyp key;
    @XmlElement(name = "FU_DKZ10")
    protected FUDKZ10Typ fudkz10;
    @XmlElement(name = "FU_DKZ11")
    protected FUDKZ11Typ fudkz11;
    @XmlElement(name = "FU_DKZ12")
    protected FUDKZ12Typ fudkz12;

    public KEYTyp getKEY() {
        return key;
    }

    public void setKEY(KEYTyp value) {
        this.key = value;
    }

    public FUDKZ10Typ getFUDKZ10() {
        return fudkz10;
    }

    public void setFUDKZ10(FUDKZ10Typ value) {
        this.fudkz10 = value;
    }

    public FUDKZ11Typ getFUDKZ11() {
        return fudkz11;
    }

    public void setFUDKZ11(FUDKZ11Typ value) {
        this.fudkz11 = value;
    }

    public FUDKZ12Typ getFUDKZ12() {
        return fudkz12;
    }

    public void setFUDKZ12(FUDKZ12Typ value) {
        this.fudkz12 = value;
    }

}
