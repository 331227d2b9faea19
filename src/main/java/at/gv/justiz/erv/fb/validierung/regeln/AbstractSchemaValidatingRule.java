/*
 * Checks XML parts of a message against an XSD that each subclass names, and publishes the
 * classpath URLs of the schemas involved. A subclass supplies the part art to select and the
 * schema file name. validate compiles that schema, parses each selected part into a DOM, keeps
 * only roots that match the rule id, and runs a new Validator whose ErrorDetector gathers the
 * messages. The static methods instantiate the listed rule classes only to read their schema
 * names.
 */
package at.gv.justiz.erv.fb.validierung.regeln;

import at.gv.justiz.erv.commons.util.xml.AbstractLSInput;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Messages;
import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.PartArt;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultWithExtendedInfo;
import at.gv.justiz.erv.commons.validation.api.Rule;
import at.gv.justiz.erv.commons.validation.api.RuleException;
import at.gv.justiz.erv.fb.validierung.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

 public abstract class AbstractSchemaValidatingRule extends Rule
{
	/**
	 * ClassLoader resource names take no leading slash, unlike schemaPfad below.
	 */
	private static final String SCHEMA_HOLDING_PATH = "at/gv/justiz/erv/fb/validierung/schemas/";
	/**
	 * Order matters here: index 0 is read as the payload schema, and getWebERVSchemas puts these
	 * four names first.
	 */
	private static final Class<? extends AbstractSchemaValidatingRule>[] SCHEMA_HOLDING_CLASSES =
		new Class[]
        {
    		Rule0001.class,
    		Rule0101.class,
    		Rule0301.class,
    		Rule0601.class
        };
	/**
	 * ClassLoader.getResource returns null for a file that is not on the classpath, so an entry
	 * can be null.
	 */
	private static final URL[] FIX_SCHEMAS =
		new URL[]
        {
			AbstractSchemaValidatingRule.class.getClassLoader()
				.getResource( SCHEMA_HOLDING_PATH + "ErvFdbErgebnis"+".xsd" ),
		    AbstractSchemaValidatingRule.class.getClassLoader()
		    	.getResource( SCHEMA_HOLDING_PATH + "Justizarchivreferenz"+".xsd" )
    	};
	
	/**
	 * The leading slash makes Class.getResourceAsStream resolve from the classpath root rather
	 * than relative to this class's package.
	 */
	private static final String schemaPfad = "/at/gv/justiz/erv/fb/validierung/schemas/";

    /**
     * Yields the four rule schema URLs followed by the two fixed ones. Each listed class needs a
     * public no-argument constructor, and any failure while creating one is rethrown unchecked.
     */
    public static URL[] getWebERVSchemas()
	{
		final URL[] retVal;
		int i=0;
		retVal =
			new URL[SCHEMA_HOLDING_CLASSES.length+FIX_SCHEMAS.length];
		for(;i!=SCHEMA_HOLDING_CLASSES.length;)
		{
			try
			{
				retVal[i]=AbstractSchemaValidatingRule.class.getClassLoader().getResource(
					SCHEMA_HOLDING_PATH +
					SCHEMA_HOLDING_CLASSES[i].newInstance().getSchemaName()
				);
				i++;
			}
			catch( Exception e )
			{
				throw new RuntimeException( e );
			}
		}
		if( null != FIX_SCHEMAS && 0 < FIX_SCHEMAS.length )
		{
			// With six slots and two fixed schemas, j starts at 4, right after the rule schemas,
			// so the fixed URLs fill indices 4 and 5.
			int j=retVal.length-FIX_SCHEMAS.length;
			i=0;
			for( ; (j!=retVal.length) && (i!=FIX_SCHEMAS.length); j++, i++ )
			{
				retVal[j] = FIX_SCHEMAS[i];
			}
		}
		return retVal;
	}
    

    /**
     * Index 0 is Rule0001, so this resolves ErvFdbPayload.xsd from the schemas folder.
     */
    public static URL getWebERVPayloadSchema()
    {
    	try {
    	   return AbstractSchemaValidatingRule.class.getClassLoader().getResource(
       				SCHEMA_HOLDING_PATH +
    		 SCHEMA_HOLDING_CLASSES[0].newInstance().getSchemaName()
    		);
    	}catch (Exception ex)
    	{
    		throw new RuntimeException(ex);
    	}
    }

	/**
	 * Compiles the schema afresh on each call. With no part of this rule's art it returns
	 * result(), apart from the two ids handled below.
	 */
	public Result validate( final Message message )
	{
		Collection archivreferenzParts = Messages.getPartsWithArt(message, PartArt.ARCHIVREFERENZ);
		Collection dokumentParts = Messages.getPartsWithArt(message, PartArt.DOKUMENT);

		
		final Collection parts = Messages.getPartsWithArt( message, this.getPartArt() );
		
		String language = XMLConstants.W3C_XML_SCHEMA_NS_URI;

        SchemaFactory factory = SchemaFactory.newInstance(language);
        factory.setResourceResolver(this.getResolver());
        Schema schema = null;
        
		try
		{
			schema = factory.newSchema(new StreamSource(getSchema()));
		}
		catch( Exception e )
		{
			// Any failure to load or compile the schema is reported with the schema file name.
			throw new RuleException( "Schema: " + getSchemaName() + " konnte nicht geladen werden", e );
		}
		
		// For ids Rule0301 and Rule0601, a missing part of their own art is accepted when nothing
		// calls for it. Rule0601 passes with no DOKUMENT part, and both pass with no
		// ARCHIVREFERENZ part. Example: Rule0601 with one DOKUMENT and no ARCHIVREFERENZ part
		// gives ok(); with one of each it falls through to result().
		if (parts.size() < 1 && (super.id.trim().equals("Rule0301") || super.id.trim().equals("Rule0601")) )
		{
			if (super.id.trim().equals("Rule0601") && dokumentParts.isEmpty())
			{
				return ok();
			}
			if (archivreferenzParts.size() < 1)
			{
				return ok();
			}
		}
		
		if( 0 < parts.size() )
		{
			final Iterator i = parts.iterator();
			while( i.hasNext() )
			{
				final Part p = (Part)i.next();
		        // PDF attachments are not parsed. Only a content type ending in pdf or PDF is
		        // skipped, so an ending such as Pdf is still parsed.
		        if ("DOKUMENT".equals(p.getArt().toString().trim()) && (p.getContentType().endsWith("pdf") || p.getContentType().endsWith("PDF")))
				{
					continue;
				}

				try
				{
					Document doc = Util.parsePart(p);
					// A part is validated only when its root's local name, compared case-insensitively,
					// belongs to this rule's id. Other parts are skipped without error.
					if (!(("FBEinreichung".equalsIgnoreCase(doc.getDocumentElement().getLocalName()) && super.id.trim().equals("Rule0601")) ||
							("FBArchivreferenz".equalsIgnoreCase(doc.getDocumentElement().getLocalName()) && super.id.trim().equals("Rule0301")) ||
							("FBAntrag".equalsIgnoreCase(doc.getDocumentElement().getLocalName())&& super.id.trim().equals("Rule0001")) ||
							("FBMetadaten".equalsIgnoreCase(doc.getDocumentElement().getLocalName())) && super.id.trim().equals("Rule0101") ))
					{
						continue;
					}

					// A new Validator and ErrorDetector for each part keep the messages of
					// different parts apart.
					Validator v = schema.newValidator();
					ErrorDetector errorDetector = new ErrorDetector();
					v.setErrorHandler(errorDetector);
					v.validate(new DOMSource(doc));
					// The first part with errors ends the call, and later parts stay unchecked.
					if( 0 < errorDetector.errors.size() )
					{
						return new ResultWithExtendedInfo( this.result(p.getAnhangId()), errorDetector.errors );
					}
				}
				catch (RuleException re)
				{
					// A parse or validation failure gives a plain result for this attachment,
					// without the detailed messages.
					return result(p.getAnhangId());
				}
				catch (SAXException e)
				{
					return result(p.getAnhangId());
				}
				catch (IOException e)
				{
					// An IOException is rethrown, not reported as a finding.
					throw new RuleException(e);
				}
			}
			return ok();
		}
		else
		{
			return result();
		}
	}
	
    protected abstract PartArt getPartArt();	
    
    protected abstract String getSchemaName();
	
	private InputStream getSchema()
	{
		return this.getClass().getResourceAsStream( schemaPfad + getSchemaName() ); 
	}
	
	/**
	 * Whatever resource the schema asks for, the returned input reads a new stream of this rule's
	 * own schema.
	 */
	private LSResourceResolver getResolver()
	{
		return new LSResourceResolver() 
		{
			public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI) 
			{
				return new AbstractLSInput() 
				{
					public InputStream getByteStream() 
					{
						return AbstractSchemaValidatingRule.this.getSchema();
					}
				};
			}
	    };
	}
	
	

	/**
	 * Records errors and fatal errors instead of throwing, so one validate call collects every
	 * message for a document; warnings are dropped.
	 */
	private class ErrorDetector
		implements ErrorHandler
	{
		List errors = new LinkedList();
		
		/**
		 * Stores an object whose toString gives the parser message, and these objects are passed
		 * on in ResultWithExtendedInfo.
		 */
		public Object err( final SAXParseException spe )
		{
			return new Object()
			{
				public String toString()
				{
					return spe.getMessage();
				}
			};
		}
		
		public void error(SAXParseException exception) throws SAXException {
			errors.add( err( exception ) );
		}
		
		public void fatalError(SAXParseException exception)
			throws SAXException
		{
			errors.add( err( exception ) );
		}
        
		public void warning(SAXParseException exception) throws SAXException {
		}
	}
}
