/*
 * Tests the schema-validation rules 0001, 0101, 0301 and 0601 on attachments that are written as
 * XML strings through Eingaenge or marshalled from JAXB objects. It also reads the JAXB output
 * back, with EinreichungBuilder or an unmarshaller, and validates an FBErgebnis against one of the
 * bundled schemas. The einreichung helper builds one fully populated FBEinreichung from
 * ObjectFactory, using key and adresse for the repeated parts, and marshal turns any JAXB root
 * object into bytes.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import at.gv.justiz.erv.commons.types.Anhangsart;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultWithExtendedInfo;
import at.gv.justiz.erv.fb.model.einreichung.Einreichung;
import at.gv.justiz.erv.fb.model.util.EinreichungBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import ns.erv_justiz_gv_at.fdb.fbeinreichung.DKZ03Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.DKZ06Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FBEinreichung;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ02Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ03Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ05Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ06Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ07Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ20Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIDKZ31Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FIRMATyp;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FUDKZ10Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FUDKZ11Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FUDKZ12Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.FUNTyp;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.JN;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.KEYTyp;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.ObjectFactory;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.PEDKZ02Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.PEDKZ03Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.PEDKZ09Typ;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.PENAMETyp;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.PERTyp;
import ns.erv_justiz_gv_at.fdb.fbeinreichung.RECHTSTATSACHETyp;
import ns.erv_justiz_gv_at.fdb.v1_0.FBErgebnis;
import ns.erv_justiz_gv_at.fdb.v1_7.FBMetadaten;

import org.junit.Test;

public class SchemaRegelnTest {

    @Test
    public void rule0001PrueftDenAntragGegenDasSchema() {
        // The valid and the invalid case share one Einschreiter fragment with Code, a bPk address,
        // BIC and IBAN.
        String einschreiter = "<Code>Z123456</Code><bPk><FormularBezeichnung>F</FormularBezeichnung><Adresse>"
                + "<Strasse>Ring 1</Strasse><Land>AUT</Land><Postleitzahl>1010</Postleitzahl><Ort>Wien</Ort></Adresse></bPk>"
                + "<BIC>BKAUATWW</BIC><IBAN>AT611904300234573201</IBAN>";
        String antragsdaten = "<Sitz>Wien</Sitz><FN>123456d</FN><Firmenwortlaut><Zeile>Muster GmbH</Zeile></Firmenwortlaut>";
        assertTrue(new Eingaenge().antrag(einschreiter, antragsdaten).pruefe(new Rule0001()).isPassed());

        // One unknown element added after the Antragsdaten children is enough to make the antrag
        // invalid.
        Result r = new Eingaenge().antrag(einschreiter, antragsdaten + "<Unbekannt/>").pruefe(new Rule0001());
        // The first result parameter is the id of the failing attachment.
        assertEquals("antrag.xml", r.getParameters()[0]);
        // The cast assumes that a failing result carries extended info; otherwise a
        // ClassCastException fails the test. The info names the offending element.
        assertTrue(((ResultWithExtendedInfo) r).getExtendedInfo().toString().contains("Unbekannt"));
        // An Eingang that holds only a PDF and its metadata, with no PAYLOAD, does not pass
        // Rule0001.
        assertFalse(new Eingaenge().pdf(11, "").pruefe(new Rule0001()).isPassed());
    }

    @Test
    public void rule0101PrueftDieMetadaten() {
        // DokTyp 48 together with a BilanzStichtag passes.
        assertTrue(new Eingaenge().pdf(48, "<BilanzStichtag>2023-12-31</BilanzStichtag>").pruefe(new Rule0101()).isPassed());
        Eingaenge eingaenge = new Eingaenge();
        // Standalone metadata with no referenced attachment and a dd.MM.yyyy DokDatum; the next
        // line checks only the type of the result, not whether it passed.
        eingaenge.anhang(Anhangsart.METADATEN, "meta.xml", "<FBMetadaten xmlns='" + Eingaenge.METADATEN_NS
                + "'><DokDatum>15.01.2024</DokDatum><DokTyp>11</DokTyp></FBMetadaten>");
        assertTrue(eingaenge.pruefe(new Rule0101()) instanceof ResultWithExtendedInfo);
    }

    @Test
    public void rule0301PrueftArchivreferenzenNurWennEsSieGibt() {
        // An archive reference that includes a Pruefzeichen passes.
        assertTrue(new Eingaenge().archivreferenz("CYBERDOC", "123456789", "F4").pruefe(new Rule0301()).isPassed());
        Eingaenge eingaenge = new Eingaenge();
        eingaenge.anhang(Anhangsart.ARCHIVREFERENZ, "aref.xml", "<FBArchivreferenz xmlns='" + Eingaenge.ARCHIVREFERENZ_NS
                + "'><Archiv>CYBERDOC</Archiv><ArchivId>1</ArchivId><Unbekannt/></FBArchivreferenz>");
        Result r = eingaenge.pruefe(new Rule0301());
        // The cast and the check work as at the Rule0001 case above: the unknown element must show
        // up in the extended info.
        assertTrue(((ResultWithExtendedInfo) r).getExtendedInfo().toString().contains("Unbekannt"));
        // With no ARCHIVREFERENZ attachment at all, Rule0301 passes.
        assertTrue(new Eingaenge().pdf(11, "").pruefe(new Rule0301()).isPassed());
    }

    @Test
    public void rule0601PrueftEinreichungenAusJaxbUndUebergehtPdf() throws Exception {
        // One object is marshalled three times here; it is changed at setFIRMA(null) below, so the
        // earlier marshalling must come first.
        FBEinreichung einreichung = einreichung();
        Eingaenge eingaenge = new Eingaenge().pdf(11, "");
        // The xml DOKUMENT sits next to a PDF DOKUMENT, and the rule still passes.
        eingaenge.anhang(Anhangsart.DOKUMENT, "einreichung.xml", "xml", marshal(einreichung));
        assertTrue(eingaenge.pruefe(new Rule0601()).isPassed());

        Einreichung gelesen = EinreichungBuilder.build(new ByteArrayInputStream(marshal(einreichung)));
        assertEquals("123456d", gelesen.getFnr());
        // BigDecimal.equals also compares scale, so this holds only because the builder sets
        // 35000.00 with two decimals; 35000 or 35000.0 would not be equal.
        assertEquals(new BigDecimal("35000.00"), gelesen.getKapital());
        assertEquals("U947", gelesen.getRechtstatsache().getCode());
        assertEquals("Maria", gelesen.getPersonen().get(0).getVorname());
        assertEquals("Muster", gelesen.getPersonen().get(0).getNachname());

        // Dropping FIRMA and marshalling again gives a document without it, which must fail. A new
        // Eingaenge is needed because the old one has already cached its message.
        einreichung.setFIRMA(null);
        eingaenge = new Eingaenge().pdf(11, "");
        eingaenge.anhang(Anhangsart.DOKUMENT, "einreichung.xml", "xml", marshal(einreichung));
        assertFalse(eingaenge.pruefe(new Rule0601()).isPassed());
    }

    @Test
    public void metadatenAusJaxbBestehenRule0101UndWerdenZurueckgelesen() throws Exception {
        // DatatypeFactory turns lexical dates into XMLGregorianCalendar values for the JAXB
        // setters.
        DatatypeFactory datum = DatatypeFactory.newInstance();
        FBMetadaten metadaten = new FBMetadaten();
        metadaten.setDokDatum(datum.newXMLGregorianCalendar("2024-01-15"));
        metadaten.setDokTyp(BigInteger.valueOf(48));
        metadaten.setBilanzStichtag(datum.newXMLGregorianCalendar("2023-12-31"));
        // One UNTER entry with birth date, name, signing date and a company name made of one line
        // Z.
        FBMetadaten.UNTER unter = new FBMetadaten.UNTER();
        unter.setGebDat(datum.newXMLGregorianCalendar("1970-05-01"));
        unter.setZName("Muster");
        unter.setDatUnt(datum.newXMLGregorianCalendar("2024-01-10"));
        // FNameKomp is set first so that the next line has an object to add the line to.
        unter.setFNameKomp(new FBMetadaten.UNTER.FNameKomp());
        unter.getFNameKomp().getZ().add("Muster GmbH");
        metadaten.getUNTER().add(unter);

        byte[] xml = marshal(metadaten);
        Eingaenge eingaenge = new Eingaenge();
        eingaenge.anhang(Anhangsart.METADATEN, "meta.xml", "xml", xml);
        // Metadata produced by JAXB must pass the same rule as the hand-written strings.
        assertTrue(eingaenge.pruefe(new Rule0101()).isPassed());

        // A fresh context reads the bytes back; the XMLGregorianCalendar and BigInteger values are
        // compared with equals.
        FBMetadaten gelesen = (FBMetadaten) JAXBContext.newInstance(FBMetadaten.class).createUnmarshaller()
                .unmarshal(new ByteArrayInputStream(xml));
        assertEquals(metadaten.getDokTyp(), gelesen.getDokTyp());
        assertEquals(metadaten.getBilanzStichtag(), gelesen.getBilanzStichtag());
        assertEquals("Muster", gelesen.getUNTER().get(0).getZName());
        assertEquals("Muster GmbH", gelesen.getUNTER().get(0).getFNameKomp().getZ().get(0));
    }

    @Test
    public void ergebnisAusJaxbEntsprichtSeinemSchema() throws Exception {
        URL[] schemas = AbstractSchemaValidatingRule.getWebERVSchemas();
        // Exactly six schema URLs are expected, and each must have been found.
        assertEquals(6, schemas.length);
        for (URL schema : schemas) {
            assertNotNull(schema);
        }
        assertTrue(AbstractSchemaValidatingRule.getWebERVPayloadSchema().toString().endsWith("/ErvFdbPayload.xsd"));

        FBErgebnis ergebnis = new FBErgebnis();
        // Two messages with the same text and different rule ids.
        for (String id : new String[] { "Rule0221", "Rule0403" }) {
            FBErgebnis.Meldung meldung = new FBErgebnis.Meldung();
            meldung.setKategorie("Fehler");
            meldung.setId(id);
            meldung.setText("123456a");
            ergebnis.getMeldung().add(meldung);
        }
        // JAXB marshallers write UTF-8 by default, which matches this decoding.
        String xml = new String(marshal(ergebnis), StandardCharsets.UTF_8);
        // schemas[4] is picked by position, so changing the order of getWebERVSchemas changes
        // which schema this checks. validate throws on the first violation, and the exception
        // fails the test.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemas[4]).newValidator()
                .validate(new StreamSource(new StringReader(xml)));
        assertTrue(xml.contains("Rule0403"));
    }

    private static byte[] marshal(Object jaxb) throws JAXBException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new JAXBContext is created for the runtime class on every call, so any generated root
        // type works here.
        JAXBContext.newInstance(jaxb.getClass()).createMarshaller().marshal(jaxb, out);
        return out.toByteArray();
    }

    /**
     * The key of a RECHTSTATSACHE, FUN or PER entry; every call in this file uses ZNR "1".
     */
    private static KEYTyp key(ObjectFactory of, String znr, String fken) {
        KEYTyp key = of.createKEYTyp();
        key.setZNR(znr);
        key.setFKEN(fken);
        return key;
    }

    /**
     * The same address values serve both as the company seat and as the person's residence.
     */
    private static DKZ03Typ adresse(ObjectFactory of) {
        DKZ03Typ adresse = of.createDKZ03Typ();
        adresse.getSTELLE().add("Ring 1");
        adresse.setSTAAT("AUT");
        adresse.setPLZ("1010");
        adresse.setORT("Wien");
        return adresse;
    }

    /** FBEinreichung with FNR, a FIRMA with every DKZ type, two FUN and a PER. */
    private static FBEinreichung einreichung() {
        ObjectFactory of = new ObjectFactory();
        FIRMATyp firma = of.createFIRMATyp();
        FIDKZ02Typ name = of.createFIDKZ02Typ();
        name.getNAMEKURZ().add("Muster GmbH");
        name.setAUSLAND(JN.N);
        firma.setFIDKZ02(name);
        FIDKZ03Typ sitz = of.createFIDKZ03Typ();
        sitz.setDKZ03(adresse(of));
        firma.setFIDKZ03(sitz);
        FIDKZ05Typ zweig = of.createFIDKZ05Typ();
        zweig.getTEXT().add("Handel");
        firma.setFIDKZ05(zweig);
        FIDKZ06Typ ort = of.createFIDKZ06Typ();
        DKZ06Typ dkz06 = of.createDKZ06Typ();
        dkz06.setSITZ("Wien");
        ort.setDKZ06(dkz06);
        firma.setFIDKZ06(ort);
        FIDKZ07Typ form = of.createFIDKZ07Typ();
        form.setRECHTSFORM("GES");
        firma.setFIDKZ07(form);
        FIDKZ20Typ kapital = of.createFIDKZ20Typ();
        kapital.setWHR("EUR");
        // A scale of 2 is what the equality check on the read-back capital relies on.
        kapital.setKAPITAL(new BigDecimal("35000.00"));
        kapital.setPRIVILEG(JN.J);
        firma.setFIDKZ20(kapital);
        FIDKZ31Typ bilanz = of.createFIDKZ31Typ();
        bilanz.setJJBILANZ("1231");
        firma.setFIDKZ31(bilanz);
        RECHTSTATSACHETyp tatsache = of.createRECHTSTATSACHETyp();
        tatsache.setKEY(key(of, "1", "NEU"));
        // U947 is the code that Rule0610 accepts in EinreichungRegelnTest.
        tatsache.setCODE("U947");
        firma.setRECHTSTATSACHE(tatsache);

        FBEinreichung einreichung = of.createFBEinreichung();
        einreichung.setFNR("123456d");
        einreichung.setFIRMA(firma);
        // Two FUN entries, GF and GS, that differ only in FKEN.
        for (String fken : new String[] { "GF", "GS" }) {
            FUNTyp fun = of.createFUNTyp();
            fun.setKEY(key(of, "1", fken));
            FUDKZ10Typ dkz10 = of.createFUDKZ10Typ();
            dkz10.setVERTRETUNGSART("selbstaendig");
            // "X" is a value that Rule0614 accepts in EinreichungRegelnTest.
            dkz10.setDATUMEINTRAGUNG("X");
            fun.setFUDKZ10(dkz10);
            FUDKZ11Typ dkz11 = of.createFUDKZ11Typ();
            dkz11.setEINBEZAHLT(new BigDecimal("17500"));
            fun.setFUDKZ11(dkz11);
            FUDKZ12Typ dkz12 = of.createFUDKZ12Typ();
            dkz12.setKAPITALPRIVILEG(new BigDecimal("10000"));
            fun.setFUDKZ12(dkz12);
            einreichung.getFUN().add(fun);
        }
        // The person read back as element 0 of getPersonen in the Rule0601 test.
        PERTyp per = of.createPERTyp();
        per.setKEY(key(of, "1", "P"));
        PEDKZ02Typ dkz02 = of.createPEDKZ02Typ();
        PENAMETyp person = of.createPENAMETyp();
        person.setVORNAME("Maria");
        person.setNACHNAME("Muster");
        dkz02.setPENAME(person);
        per.setPEDKZ02(dkz02);
        PEDKZ03Typ wohnsitz = of.createPEDKZ03Typ();
        wohnsitz.setDKZ03(adresse(of));
        per.setPEDKZ03(wohnsitz);
        PEDKZ09Typ natuerlich = of.createPEDKZ09Typ();
        natuerlich.setNATUERLICHEPERSON(JN.J);
        per.setPEDKZ09(natuerlich);
        einreichung.setPER(per);
        return einreichung;
    }
}
