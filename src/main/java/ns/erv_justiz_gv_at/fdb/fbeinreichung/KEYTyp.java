/*
 * Binds KEY_Typ, whose six elements are written in the order ZNR, PNR, PNRneu, FKEN, UNR, UNRneu;
 * only ZNR and FKEN are marked required. Each value has a plain getter and setter, and an optional
 * value stays null when its element is absent.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries must match the field names exactly, including the mixed case of pnRneu and
 * unRneu. Renaming a field without updating its entry makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KEY_Typ", propOrder = {
    "znr",
    "pnr",
    "pnRneu",
    "fken",
    "unr",
    "unRneu"
})
public class KEYTyp {

    @XmlElement(name = "ZNR", required = true)
    protected String znr;
    @XmlElement(name = "PNR")
    protected String pnr;
    // The field is declared positiveInteger in the schema, but the setter stores any BigInteger,
    // zero and negatives included. UNRneu works the same way.
    @XmlElement(name = "PNRneu")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger pnRneu;
    @XmlElement(name = "FKEN", required = true)
    protected String fken;
    @XmlElement(name = "UNR")
    protected String unr;
    @XmlElement(name = "UNRneu")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger unRneu;

    public String getZNR() {
        return znr;
    }

    public void setZNR(String value) {
        this.znr = value;
    }

    public String getPNR() {
        return pnr;
    }

    public void setPNR(String value) {
        this.pnr = value;
    }

    public BigInteger getPNRneu() {
        return pnRneu;
    }

    public void setPNRneu(BigInteger value) {
        this.pnRneu = value;
    }

    public String getFKEN() {
        return fken;
    }

    public void setFKEN(String value) {
        this.fken = value;
    }

    public String getUNR() {
        return unr;
    }

    public void setUNR(String value) {
        this.unr = value;
    }

    public BigInteger getUNRneu() {
        return unRneu;
    }

    public void setUNRneu(BigInteger value) {
        this.unRneu = value;
    }

}
