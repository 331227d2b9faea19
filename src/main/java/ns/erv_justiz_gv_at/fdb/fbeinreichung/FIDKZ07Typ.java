/*
 * JAXB binding for FI_DKZ07_Typ with one optional RECHTSFORM string element, kept as free text, so
 * this class checks it against no code list.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ07_Typ", propOrder = {
    "rechtsform"
})
public class FIDKZ07Typ {

    @XmlElement(name = "RECHTSFORM")
    protected String rechtsform;

    public String getRECHTSFORM() {
        return rechtsform;
    }

    public void setRECHTSFORM(String value) {
        this.rechtsform = value;
    }

}
