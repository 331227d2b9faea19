/**
 * Places every type of this package in the FBEinreichung namespace, with qualified local elements.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "ns://erv.justiz.gv.at/Fdb/FBEinreichung", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package ns.erv_justiz_gv_at.fdb.fbeinreichung;
