/*
 * Maps the FBMetadaten root element, whose content is written in the propOrder sequence from
 * DokDatum to ArtderEinreichung. Only DokDatum and DokTyp are required; when absent, the others
 * stay null, or an empty list in the case of UNTER. Each UNTER entry is a nested record with its
 * own required and optional elements, and it may carry an F_Name_Komp element that holds a list of
 * Z strings. Both list levels are exposed only through lazily created live lists, so entries are
 * added to the list a getter returns.
 */
package ns.erv_justiz_gv_at.fdb.v1_7;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dokDatum",
    "dokTyp",
    "bemerkung",
    "bilanzStichtag",
    "unter",
    "groessenKlasse",
    "artderEinreichung"
})
@XmlRootElement(name = "FBMetadaten")
public class FBMetadaten {

    // Marked as xs:date for schema generation and printing; BilanzStichtag, Geb_Dat and Dat_Unt
    // are marked the same way.
    @XmlElement(name = "DokDatum", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dokDatum;
    // Declared positiveInteger, yet the setter takes any BigInteger, so zero or a negative value
    // is not rejected here.
    @XmlElement(name = "DokTyp", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger dokTyp;
    @XmlElement(name = "Bemerkung")
    protected String bemerkung;
    @XmlElement(name = "BilanzStichtag")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar bilanzStichtag;
    // A repeating element with no setter: add UNTER entries through getUNTER, and they are written
    // in list order after BilanzStichtag.
    @XmlElement(name = "UNTER")
    protected List<UNTER> unter;
    @XmlElement(name = "GroessenKlasse")
    protected String groessenKlasse;
    @XmlElement(name = "ArtderEinreichung")
    protected String artderEinreichung;

    public XMLGregorianCalendar getDokDatum() {
        return dokDatum;
    }

    public void setDokDatum(XMLGregorianCalendar value) {
        this.dokDatum = value;
    }

    public BigInteger getDokTyp() {
        return dokTyp;
    }

    public void setDokTyp(BigInteger value) {
        this.dokTyp = value;
    }

    public String getBemerkung() {
        return bemerkung;
    }

    public void setBemerkung(String value) {
        this.bemerkung = value;
    }

    public XMLGregorianCalendar getBilanzStichtag() {
        return bilanzStichtag;
    }

    public void setBilanzStichtag(XMLGregorianCalendar value) {
        this.bilanzStichtag = value;
    }

    // Creates the list on the first call, so after unmarshalling a document with no UNTER element
    // this returns an empty list rather than null.
    public List<UNTER> getUNTER() {
        if (unter == null) {
            unter = new ArrayList<UNTER>();
        }
        return this.unter;
    }

    public String getGroessenKlasse() {
        return groessenKlasse;
    }

    public void setGroessenKlasse(String value) {
        this.groessenKlasse = value;
    }

    public String getArtderEinreichung() {
        return artderEinreichung;
    }

    public void setArtderEinreichung(String value) {
        this.artderEinreichung = value;
    }

    // An anonymous type used only for the UNTER element. Within it, Geb_Dat, Z_Name and Dat_Unt
    // are required, and the other six elements are optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "persKenn",
        "gebDat",
        "titel",
        "vName",
        "zName",
        "datUnt",
        "register",
        "registernummer",
        "fNameKomp"
    })
    public static class UNTER {

        @XmlElement(name = "Pers_Kenn")
        protected String persKenn;
        @XmlElement(name = "Geb_Dat", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar gebDat;
        @XmlElement(name = "Titel")
        protected String titel;
        @XmlElement(name = "V_Name")
        protected String vName;
        @XmlElement(name = "Z_Name", required = true)
        protected String zName;
        @XmlElement(name = "Dat_Unt", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar datUnt;
        @XmlElement(name = "Register")
        protected String register;
        @XmlElement(name = "Registernummer")
        protected String registernummer;
        // This element is optional, so the field is null when it is absent. The nested list of Z
        // strings exists only once an FNameKomp instance is created and set.
        @XmlElement(name = "F_Name_Komp")
        protected FNameKomp fNameKomp;

        public String getPersKenn() {
            return persKenn;
        }

        public void setPersKenn(String value) {
            this.persKenn = value;
        }

        public XMLGregorianCalendar getGebDat() {
            return gebDat;
        }

        public void setGebDat(XMLGregorianCalendar value) {
            this.gebDat = value;
        }

        public String getTitel() {
            return titel;
        }

        public void setTitel(String value) {
            this.titel = value;
        }

        // Accessor names follow the field names vName and zName. JAXB binds through the fields and
        // their annotations, so renaming these methods does not change the XML element names.
        public String getVName() {
            return vName;
        }

        public void setVName(String value) {
            this.vName = value;
        }

        public String getZName() {
            return zName;
        }

        public void setZName(String value) {
            this.zName = value;
        }

        public XMLGregorianCalendar getDatUnt() {
            return datUnt;
        }

        public void setDatUnt(XMLGregorianCalendar value) {
            this.datUnt = value;
        }

        public String getRegister() {
            return register;
        }

        public void setRegister(String value) {
            this.register = value;
        }

        public String getRegisternummer() {
            return registernummer;
        }

        public void setRegisternummer(String value) {
            this.registernummer = value;
        }

        public FNameKomp getFNameKomp() {
            return fNameKomp;
        }

        public void setFNameKomp(FNameKomp value) {
            this.fNameKomp = value;
        }

        // An anonymous type holding one required, repeating Z element. Its getter returns the live
        // list, created empty when first called.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "z"
        })
        public static class FNameKomp {

            @XmlElement(name = "Z", required = true)
            protected List<String> z;

            public List<String> getZ() {
                if (z == null) {
                    z = new ArrayList<String>();
                }
                return this.z;
            }

        }

    }

}
