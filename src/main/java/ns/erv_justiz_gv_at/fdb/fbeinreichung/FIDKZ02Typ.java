/*
 * Binds FI_DKZ02_Typ: repeating NAME_KURZ and NAME_LANG string elements, followed by a single
 * AUSLAND element of type JN.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ02_Typ", propOrder = {
    "namekurz",
    "namelang",
    "ausland"
})
public class FIDKZ02Typ {

    @XmlElement(name = "NAME_KURZ", required = true)
    protected List<String> namekurz;
    // Unlike NAME_KURZ, this element is not marked required, so the generated schema lets it be
    // absent; the getter then returns an empty list.
    @XmlElement(name = "NAME_LANG")
    protected List<String> namelang;
    @XmlElement(name = "AUSLAND", required = true)
    protected JN ausland;

    // Returns the live backing list, created empty on the first call; whatever is added to it is
    // what gets marshalled.
    public List<String> getNAMEKURZ() {
        if (namekurz == null) {
            namekurz = new ArrayList<String>();
        }
        return this.namekurz;
    }

    public List<String> getNAMELANG() {
        if (namelang == null) {
            namelang = new ArrayList<String>();
        }
        return this.namelang;
    }

    public JN getAUSLAND() {
        return ausland;
    }

    public void setAUSLAND(JN value) {
        this.ausland = value;
    }

}
