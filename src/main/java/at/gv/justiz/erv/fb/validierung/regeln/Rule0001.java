/*
 * Supplies the PAYLOAD part art and the ErvFdbPayload.xsd file name to the shared schema check.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.PartArt;

public class Rule0001 extends AbstractSchemaValidatingRule
{
    protected PartArt getPartArt()
    {
    	return PartArt.PAYLOAD;
    }
    protected String getSchemaName()
    {
        return "ErvFdbPayload"+".xsd";
    }
}
