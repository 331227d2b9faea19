/*
 * JAXB binding for PER_Typ: a required KEY followed by optional PE_DKZ02, PE_DKZ03 and PE_DKZ09
 * blocks, laid out like FUN_Typ but with its own block types.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PER_Typ", propOrder = {
    "key",
    "pedkz02",
    "pedkz03",
    "pedkz09"
})
public class PERTyp {

    // KEY uses the shared KEYTyp. The required flag is schema metadata only, so an unchecked
    // instance can hold null here, and the element is then omitted.
    @XmlElement(name = "KEY", required = true)
    protected KEYTyp key;
    @XmlElement(name = "PE_DKZ02")
    protected PEDKZ02Typ pedkz02;
    @XmlElement(name = "PE_DKZ03")
    protected PEDKZ03Typ pedkz03;
    @XmlElement(name = "PE_DKZ09")
    protected PEDKZ09Typ pedkz09;

    public KEYTyp getKEY() {
        return key;
    }

    public void setKEY(KEYTyp value) {
        this.key = value;
    }

    public PEDKZ02Typ getPEDKZ02() {
        return pedkz02;
    }

    public void setPEDKZ02(PEDKZ02Typ value) {
        this.pedkz02 = value;
    }

    public PEDKZ03Typ getPEDKZ03() {
        return pedkz03;
    }

    public void setPEDKZ03(PEDKZ03Typ value) {
        this.pedkz03 = value;
    }

    public PEDKZ09Typ getPEDKZ09() {
        return pedkz09;
    }

    public void setPEDKZ09(PEDKZ09Typ value) {
        this.pedkz09 = value;
    }

}
