/*
 * Supplies the part kind and the XSD file name to the schema-validating base rule for
 * archive-reference parts.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.PartArt;

public class Rule0301 extends AbstractSchemaValidatingRule {

	@Override
	protected PartArt getPartArt() {
		return PartArt.ARCHIVREFERENZ;
	}

	@Override
	protected String getSchemaName() {
		return "ErvFdbArchivreferenz.xsd";
	}

}
