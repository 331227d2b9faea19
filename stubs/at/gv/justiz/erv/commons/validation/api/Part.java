// Stand-in for the host validation API (at.gv.justiz.erv.commons.validation.api), which cannot be had.
package at.gv.justiz.erv.commons.validation.api;

import java.io.IOException;
import java.io.InputStream;

public interface Part {

    InputStream getContent() throws IOException;

    String getAnhangId();

    PartArt getArt();

    String getContentType();

    String getReferenzId();
}
