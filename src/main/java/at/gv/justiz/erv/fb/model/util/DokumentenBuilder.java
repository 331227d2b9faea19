/*
 * Builds one Dokument per metadata attachment of a message by joining each metadata part to the
 * attachment it references. Archive reference, justice archive reference and document parts are
 * first indexed by their attachment id. Each metadata part is then parsed for dates, type, remarks
 * and signers, and its reference id selects the indexed part. The art of that part decides whether
 * archive coordinates are read from its XML or the document's content type and stream are copied.
 * parseUnterschriften supplies the signer list from the same metadata document.
 */
package at.gv.justiz.erv.fb.model.util;

import at.gv.justiz.erv.commons.util.xml.SimpleNamespaceContext;
import at.gv.justiz.erv.commons.util.xml.XPathUtil;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Messages;
import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.PartArt;
import at.gv.justiz.erv.fb.model.Dokument;
import at.gv.justiz.erv.fb.model.Unterzeichnender;
import at.gv.justiz.erv.fb.validierung.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class DokumentenBuilder
{
    /**
     * Aus der übergebenen Nachricht, werden die Anhänge (Dokument-Metadaten und Archivreferenz) ermittelt und als Liste der
     * Modellobjekte (Dokument) zurückgegeben.
     *
     * @param msg impl. Nachricht
     * @return Liste der Modellkomponenten der Anhänge (Dokument-Metadaten und Archivreferenz)
     */
    public static List<Dokument> build(final Message msg)
    {
        String partArt = "";

        // Archive reference and justice archive reference parts are merged into one collection;
        // addAll adds to the collection returned for ARCHIVREFERENZ.
        final Collection<Part> colA = Messages.getPartsWithArt(msg, PartArt.ARCHIVREFERENZ);
        colA.addAll(Messages.getPartsWithArt(msg, PartArt.JUSTIZARCHIVREFERENZ));

        final Collection<Part> colM = Messages.getPartsWithArt(msg, PartArt.METADATEN);
        final Collection<Part> colD = Messages.getPartsWithArt(msg, PartArt.DOKUMENT);

        Document doc = null;
        String ns = "";
        List<Dokument> list = new ArrayList<Dokument>();

        // When an archive reference and a document share an attachment id, the document is stored
        // later and replaces it in the map.
        final HashMap<String, Part> map = new HashMap<String, Part>();
        // Map aller Archivreferenzen und Dokumente mit AnhangId als Key
        Iterator<Part> iterA = colA.iterator();
        while (iterA.hasNext())
        {
            final Part p = iterA.next();
            map.put(p.getAnhangId(), p);
        }
        Iterator<Part> iterD = colD.iterator();
        while (iterD.hasNext())
        {
            final Part p = iterD.next();
            map.put(p.getAnhangId(), p);
        }

        // With no metadata parts the method returns an empty list, even if documents or archive
        // references exist.
        if (colM.size() > 0)
        {
            Dokument dok = null;
            // count numbers the metadata parts from 1 in iteration order and becomes the
            // Dokumentnr; for example, the third metadata part yields Dokumentnr 3.
            int count = 0;
            Iterator<Part> iterM = colM.iterator();
            while (iterM.hasNext())
            {
                final Part p = iterM.next();
                ++count;
                doc = Util.parsePart(p);
                dok = new Dokument();
                String node = "";
                XPath xpath4dom;
                try
                {
                    // Each metadata document's own root namespace is bound to prefix fb, so the
                    // same paths work whatever namespace its root declares.
                    ns = doc.getDocumentElement().getNamespaceURI();
                    xpath4dom = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[] { "fb", ns }));

                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:DokDatum", doc);
                    dok.setDokDate(node);
                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:BilanzStichtag", doc);
                    if (node != null)
                    {
                        dok.setBilanzStichtag(node);
                    }
                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:GroessenKlasse", doc);
                    if (node != null)
                    {
                        dok.setGroessenKlasse(node);
                    }
                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:ArtderEinreichung", doc);
                    if (node != null)
                    {
                        dok.setArtDerEinreichung(node);
                    }
                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:DokTyp", doc);
                    // DokTyp must be integer text. An empty or non-numeric value throws
                    // NumberFormatException, which the general catch below turns into a
                    // RuntimeException, ending the whole build.
                    dok.setDokTyp(Integer.parseInt(node));
                    node = xpath4dom.evaluate("/fb:FBMetadaten/fb:Bemerkung", doc);
                    dok.setBemerkung(node == null ? "" : node);

                    // Unterzeichner ermitteln
                    final Object nodes = xpath4dom.evaluate("/fb:FBMetadaten/fb:UNTER", doc, XPathConstants.NODESET);
                    // Signers are parsed only when at least one UNTER element exists; otherwise
                    // the Dokument's signer list is not set here.
                    if (nodes != null && ((NodeList) nodes).getLength() > 0)
                    {
                        dok.setUnterzeichnende(parseUnterschriften(doc, ns));
                    }
                }
                catch (final XPathExpressionException x)
                {
                    x.printStackTrace();
                }
                catch (final Exception e)
                {
                    // Any non-XPath failure, including one from parseUnterschriften, aborts
                    // processing with a RuntimeException carrying only the message text. XPath
                    // failures above are only printed, and processing continues with a partly
                    // filled Dokument.
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage());
                }

                // Prüfe RefID (Metadaten) gegen AnhangID (Part) -> Findet Archivreferenz/Dokument, das zu den Metadaten gehört.
                Part part = map.get(p.getReferenzId());
                // The metadata part's reference id must equal the attachment id of an indexed
                // part. An unmatched reference leaves partArt empty and reaches the exception at
                // the end of the branch chain below.
                partArt = "";
                if (part != null)
                {
                    // The art's string form is compared against fixed texts. Only ARCHIVREFERENZ,
                    // JUSTIZARCHIVREF and DOKUMENT lead to a Dokument; any other text falls
                    // through to the exception below.
                    partArt = part.getArt().toString().trim();
                    if (partArt.equals("ARCHIVREFERENZ"))
                    {
                        doc = Util.parsePart(part);
                        try
                        {
                            ns = doc.getDocumentElement().getNamespaceURI();
                            xpath4dom = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[] { "fba", ns }));

                            node = xpath4dom.evaluate("/fba:FBArchivreferenz/fba:Archiv", doc);
                            dok.setExtArchiv(node);
                            node = xpath4dom.evaluate("/fba:FBArchivreferenz/fba:ArchivId", doc);
                            dok.setExtArchivId(node);
                            node = xpath4dom.evaluate("/fba:FBArchivreferenz/fba:Pruefzeichen", doc);
                            if (node != null)
                            {
                                dok.setExtArchivPruefzeichen(node);
                            }
                        }
                        catch (final XPathExpressionException x)
                        {
                            x.printStackTrace();
                        }
                    }
                    else if (partArt.equals("JUSTIZARCHIVREF"))
                    {
                        doc = Util.parsePart(part);
                        try
                        {
                            ns = doc.getDocumentElement().getNamespaceURI();
                            xpath4dom = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[] { "fbj", ns }));

                            // The external archive name is fixed for justice archive references;
                            // only the id and content type come from the referenced XML.
                            dok.setExtArchiv("JUSTIZARCHIV");
                            node = xpath4dom.evaluate("/fbj:Justizarchivreferenz/fbj:ArchivId", doc);
                            dok.setExtArchivId(node);
                            node = xpath4dom.evaluate("/fbj:Justizarchivreferenz/fbj:Contenttype", doc);
                            dok.setContentTypeJustizArchiv(node);
                        }
                        catch (final XPathExpressionException x)
                        {
                            x.printStackTrace();
                        }
                    }
                }

                // This second chain sets the attachment kind. Both archive variants store the
                // reference id as the archive-reference id and leave the PDF id empty.
                if (partArt.equals("ARCHIVREFERENZ"))
                {
                    dok.setAnhangArt("AREF");
                    dok.setAnhangIdArchivreferenz(p.getReferenzId());
                    dok.setAnhangIdPdf("");
                }
                else if (partArt.equals("JUSTIZARCHIVREF"))
                {
                    dok.setAnhangArt("JUSTIZARCHIV");
                    dok.setAnhangIdArchivreferenz(p.getReferenzId());
                    dok.setAnhangIdPdf("");
                }
                else if (partArt.equals("DOKUMENT"))
                {
                    // Content types ending in xml, compared case-insensitively, mark XML
                    // attachments, for example application/xml or text/xml. A null or any other
                    // type is recorded as PDF.
                    if (part.getContentType() != null && part.getContentType().toLowerCase().endsWith("xml"))
                    {
                        dok.setAnhangArt("XML");
                    }
                    else
                    {
                        dok.setAnhangArt("PDF");
                    }
                    // For documents, the metadata's reference id is stored as the PDF attachment
                    // id whether the kind is XML or PDF.
                    dok.setAnhangIdPdf(p.getReferenzId());
                    dok.setContentType(part.getContentType());

                    try
                    {
                        // If reading the content fails, the trace is printed and the Dokument is
                        // still added, without a stream.
                        dok.setPdfStream(part.getContent());
                    }
                    catch (final IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Thrown for an unmatched reference id or an unexpected part art, discarding
                    // all Dokumente built so far.
                    throw new RuntimeException(">>> DokumentenBuilder.build(): PartArt ungültig " + partArt);
                }

                // Set in every variant so each Dokument points back to its metadata attachment.
                dok.setAnhangIdMetadaten(p.getAnhangId());
                dok.setDokumentnr(count);
                list.add(dok);
            }
        }
        return list;
    }

    /**
     * Reads signers UNTER[1], UNTER[2] and so on, by 1-based position, until one has a blank
     * Z_Name. For example, with two signers the third probe returns an empty string and the loop
     * ends with two entries. A blank Z_Name on an earlier signer ends the list there, so later
     * signers are not read.
     */
    private static List<Unterzeichnender> parseUnterschriften(Document xmlDoc, String ns) throws Exception
    {
        final List<Unterzeichnender> uListe = new ArrayList<Unterzeichnender>();
        final XPath xPath = XPathUtil.getXPathForDOM(new SimpleNamespaceContext(new String[] { "fb", ns }));
        int i = 1;
        try
        {
            while (true)
            {
                Unterzeichnender u = new Unterzeichnender();
                u.setZuName(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Z_Name", xmlDoc));
                if (u.getZuName().trim().length() < 1)
                {
                    break;
                }

                u.setGeburtsDatum(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Geb_Dat", xmlDoc));
                u.setPersKenn(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Pers_Kenn", xmlDoc));
                u.setTitel(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Titel", xmlDoc));
                u.setVorName(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:V_Name", xmlDoc));
                u.setDatumUnterschrift(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Dat_Unt", xmlDoc));
                u.setRegister(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Register", xmlDoc));
                u.setRegisternummer(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:Registernummer", xmlDoc));
                // Up to eleven company name lines, Z[1] to Z[11], are read; missing lines become
                // empty strings.
                u.setFirmennameKomplZ1(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[1]", xmlDoc));
                u.setFirmennameKomplZ2(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[2]", xmlDoc));
                u.setFirmennameKomplZ3(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[3]", xmlDoc));
                u.setFirmennameKomplZ4(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[4]", xmlDoc));
                u.setFirmennameKomplZ5(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[5]", xmlDoc));
                u.setFirmennameKomplZ6(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[6]", xmlDoc));
                u.setFirmennameKomplZ7(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[7]", xmlDoc));
                u.setFirmennameKomplZ8(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[8]", xmlDoc));
                u.setFirmennameKomplZ9(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[9]", xmlDoc));
                u.setFirmennameKomplZ10(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[10]", xmlDoc));
                u.setFirmennameKomplZ11(xPath.evaluate("/fb:FBMetadaten/fb:UNTER[" + i + "]/fb:F_Name_Komp/fb:Z[11]", xmlDoc));
                uListe.add(u);
                i++;
            }
        }
        catch (Exception e)
        {
            // Any failure during the loop is replaced by an Exception with a fixed message, which
            // build then turns into a RuntimeException.
            throw new Exception("Fehler beim Auslesen der \"Unterschriften\" aus dem XML.");
        }

        return uListe;
    }
}
