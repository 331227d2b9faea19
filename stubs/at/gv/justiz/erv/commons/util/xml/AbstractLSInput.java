// Stand-in for the host XML helpers (at.gv.justiz.erv.commons.util.xml), which cannot be had.
package at.gv.justiz.erv.commons.util.xml;

import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.ls.LSInput;

/** An LSInput that holds nothing; subclasses override the getter of their source. */
public abstract class AbstractLSInput implements LSInput {

    public Reader getCharacterStream() {
        return null;
    }

    public void setCharacterStream(Reader characterStream) {
    }

    public InputStream getByteStream() {
        return null;
    }

    public void setByteStream(InputStream byteStream) {
    }

    public String getStringData() {
        return null;
    }

    public void setStringData(String stringData) {
    }

    public String getSystemId() {
        return null;
    }

    public void setSystemId(String systemId) {
    }

    public String getPublicId() {
        return null;
    }

    public void setPublicId(String publicId) {
    }

    public String getBaseURI() {
        return null;
    }

    public void setBaseURI(String baseURI) {
    }

    public String getEncoding() {
        return null;
    }

    public void setEncoding(String encoding) {
    }

    public boolean getCertifiedText() {
        return false;
    }

    public void setCertifiedText(boolean certifiedText) {
    }
}
