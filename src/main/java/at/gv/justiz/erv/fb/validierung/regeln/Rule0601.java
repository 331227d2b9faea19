/*
 * Supplies the part kind and the XSD file name to the schema-validating base rule for document
 * parts.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.validation.api.PartArt;

public class Rule0601 extends AbstractSchemaValidatingRule {

	@Override
	protected PartArt getPartArt() {
		return PartArt.DOKUMENT;
	}

	@Override
	protected String getSchemaName() {
		return "ErvFdbEinreichung.xsd";
	}

}
