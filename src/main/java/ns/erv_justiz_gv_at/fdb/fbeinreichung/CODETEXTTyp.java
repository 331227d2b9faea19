/*
 * Binds the XML type CODETEXT_Typ to a class with a CODE and a TEXT element, written in that
 * order.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the annotated fields, so the upper-case getter names play no part
 * in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CODETEXT_Typ", propOrder = {
    "code",
    "text"
})
public class CODETEXTTyp {

    @XmlElement(name = "CODE")
    protected String code;
    @XmlElement(name = "TEXT")
    protected String text;

    public String getCODE() {
        return code;
    }

    public void setCODE(String value) {
        this.code = value;
    }

    public String getTEXT() {
        return text;
    }

    public void setTEXT(String value) {
        this.text = value;
    }

}
