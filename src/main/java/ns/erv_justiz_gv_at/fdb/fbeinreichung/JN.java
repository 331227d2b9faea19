/*
 * XML enum JN whose XML values are the literal constant names J and N.
 */
package ns.erv_justiz_gv_at.fdb.fbeinreichung;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "JN")
@XmlEnum
public enum JN {

    J,
    N

}
