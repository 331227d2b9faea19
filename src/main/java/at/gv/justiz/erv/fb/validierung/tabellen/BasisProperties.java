/*
 * Fills a Properties table from a classpath resource once, at construction. A missing resource or
 * a read error leaves the table empty rather than throwing.
 */
package at.gv.justiz.erv.fb.validierung.tabellen;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BasisProperties extends Properties {
    
    /**
     * @param position classpath position der Properties im Classpath
     */
    public BasisProperties(String position) {
        InputStream in = BasisProperties.class.getClassLoader().getResourceAsStream(position);
       
        try (in) {
            if (in != null) {
                load(in);
            }
        } catch (IOException ignore) {
        }
    }
}
