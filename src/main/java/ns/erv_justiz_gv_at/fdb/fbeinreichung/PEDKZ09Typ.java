/*
 * Binds PE_DKZ09_Typ, which carries one required NATUERLICHE_PERSON element of type JN through a
 * plain getter and setter. The value stays null until it is set or unmarshalled.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PE_DKZ09_Typ", propOrder = {
    "natuerlicheperson"
})
public class PEDKZ09Typ {

    @XmlElement(name = "NATUERLICHE_PERSON", required = true)
    protected JN natuerlicheperson;

    public JN getNATUERLICHEPERSON() {
        return natuerlicheperson;
    }

    public void setNATUERLICHEPERSON(JN value) {
        this.natuerlicheperson = value;
    }

}
