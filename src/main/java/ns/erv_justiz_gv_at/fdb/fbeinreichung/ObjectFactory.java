/*
 * Gives JAXB a registry of the binding classes in this package: each create method returns a new,
 * empty instance of one type. A JAXBContext created from this package name looks up this class and
 * registers the types that its create methods return.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A class added to this package that no registered type refers to needs its own create method
 * here; without one, a context built from the package does not know the class.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Returns the root element type empty: it has no FIRMA, FUN or PER content and no FNR until
     * the caller fills them in.
     */
    public FBEinreichung createFBEinreichung() {
        return new FBEinreichung();
    }

    public FIRMATyp createFIRMATyp() {
        return new FIRMATyp();
    }

    public FUNTyp createFUNTyp() {
        return new FUNTyp();
    }

    public PERTyp createPERTyp() {
        return new PERTyp();
    }

    public FIDKZ31Typ createFIDKZ31Typ() {
        return new FIDKZ31Typ();
    }

    public PENAMETyp createPENAMETyp() {
        return new PENAMETyp();
    }

    public FUDKZ10Typ createFUDKZ10Typ() {
        return new FUDKZ10Typ();
    }

    public RECHTSTATSACHETyp createRECHTSTATSACHETyp() {
        return new RECHTSTATSACHETyp();
    }

    public FUDKZ11Typ createFUDKZ11Typ() {
        return new FUDKZ11Typ();
    }

    public FUDKZ12Typ createFUDKZ12Typ() {
        return new FUDKZ12Typ();
    }

    public PEDKZ02Typ createPEDKZ02Typ() {
        return new PEDKZ02Typ();
    }

    public PEDKZ03Typ createPEDKZ03Typ() {
        return new PEDKZ03Typ();
    }

    public PEDKZ09Typ createPEDKZ09Typ() {
        return new PEDKZ09Typ();
    }

    public FIDKZ20Typ createFIDKZ20Typ() {
        return new FIDKZ20Typ();
    }

    public DKZ03Typ createDKZ03Typ() {
        return new DKZ03Typ();
    }

    public FIDKZ02Typ createFIDKZ02Typ() {
        return new FIDKZ02Typ();
    }

    public DKZ06Typ createDKZ06Typ() {
        return new DKZ06Typ();
    }

    public FIDKZ03Typ createFIDKZ03Typ() {
        return new FIDKZ03Typ();
    }

    public FIDKZ05Typ createFIDKZ05Typ() {
        return new FIDKZ05Typ();
    }

    public FIDKZ06Typ createFIDKZ06Typ() {
        return new FIDKZ06Typ();
    }

    public FIDKZ07Typ createFIDKZ07Typ() {
        return new FIDKZ07Typ();
    }

    public KEYTyp createKEYTyp() {
        return new KEYTyp();
    }

    public CODETEXTTyp createCODETEXTTyp() {
        return new CODETEXTTyp();
    }

}
