/*
 * JAXB binding for RECHTSTATSACHE_Typ: required KEY and CODE elements, then an optional DATUM_VOM
 * string, in that order.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RECHTSTATSACHE_Typ", propOrder = {
    "key",
    "code",
    "datumvom"
})
public class RECHTSTATSACHETyp {

    @XmlElement(name = "KEY", required = true)
    protected KEYTyp key;
    // CODE is free text here; this class checks it against no list of permitted codes.
    @XmlElement(name = "CODE", required = true)
    protected String code;
    // DATUM_VOM is kept as a String, so any date parsing is left to the caller.
    @XmlElement(name = "DATUM_VOM")
    protected String datumvom;

    public KEYTyp getKEY() {
        return key;
    }

    public void setKEY(KEYTyp value) {
        this.key = value;
    }

    public String getCODE() {
        return code;
    }

    public void setCODE(String value) {
        this.code = value;
    }

    public String getDATUMVOM() {
        return datumvom;
    }

    public void setDATUMVOM(String value) {
        this.datumvom = value;
    }

}
