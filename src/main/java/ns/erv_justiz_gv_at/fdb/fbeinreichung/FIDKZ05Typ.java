/*
 * Binds FI_DKZ05_Typ, a sequence of TEXT string elements held in one list. The list is created
 * empty on first access and is filled by adding to the list the getter returns.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FI_DKZ05_Typ", propOrder = {
    "text"
})
public class FIDKZ05Typ {

    @XmlElement(name = "TEXT", required = true)
    protected List<String> text;

    public List<String> getTEXT() {
        if (text == null) {
            text = new ArrayList<String>();
        }
        return this.text;
    }

}
