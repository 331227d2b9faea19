/**
 * Binds this package's types to the Fdb v1.7 namespace, the same one the test metadata documents
 * declare.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "ns://erv.justiz.gv.at/Fdb/v1.7", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package ns.erv_justiz_gv_at.fdb.v1_7;
