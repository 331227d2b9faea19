// Stand-in for the host XML helpers (at.gv.justiz.erv.commons.util.xml), which cannot be had.
package at.gv.justiz.erv.commons.util.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * A null prefix gives the empty URI and an unbound "xml" prefix stays unbound, whereas the
 * NamespaceContext contract throws on null and binds "xml".
 */
public class SimpleNamespaceContext implements NamespaceContext {

    private final String[] pairs;

    /** @param pairs prefix, URI, prefix, URI, ... */
    public SimpleNamespaceContext(String[] pairs) {
        this.pairs = pairs;
    }

    public String getNamespaceURI(String prefix) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i].equals(prefix)) {
                return pairs[i + 1];
            }
        }
        return XMLConstants.NULL_NS_URI;
    }

    public String getPrefix(String namespaceURI) {
        Iterator<String> prefixes = getPrefixes(namespaceURI);
        return prefixes.hasNext() ? prefixes.next() : null;
    }

    public Iterator<String> getPrefixes(String namespaceURI) {
        List<String> prefixes = new ArrayList<String>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1].equals(namespaceURI)) {
                prefixes.add(pairs[i]);
            }
        }
        return prefixes.iterator();
    }
}
