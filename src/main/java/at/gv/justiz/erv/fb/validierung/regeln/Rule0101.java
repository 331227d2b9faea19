/*
 * Supplies the METADATEN part art and the ErvFdbMetadaten1.7.xsd file name to the shared schema
 * check.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.PartArt;

public class Rule0101 extends AbstractSchemaValidatingRule
{
    protected PartArt getPartArt()
    {
    	return PartArt.METADATEN;
    }
    protected String getSchemaName()
    {
        return "ErvFdbMetadaten"+"1.7" + ".xsd";
    }
}
