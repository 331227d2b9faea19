/*
 * A mutable Part for tests. It holds kind, content type, attachment id and reference id, plus a
 * private copy of the content bytes that getContent serves as a new stream on every call.
 */
package at.gv.justiz.erv.fb.validierung.testsuite;

import at.gv.justiz.erv.commons.validation.api.Part;
import at.gv.justiz.erv.commons.validation.api.PartArt;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Referenzimplementierung für {@link Part}.
 * 
 */
public class TestEingangPart implements Part {

    private PartArt art = null;
    /**
     * These defaults are overwritten by the constructor, which stores each argument as given, null
     * included.
     */
    private String anhangId = "";
    private String referenzId = "";
    private String contentType = "";
    /**
     * content has no setter and stays fixed after construction.
     */
    private byte[] content; 
        
	public TestEingangPart(PartArt aArt, String aContentType, String aAnhangId,
			String aReferenzId, byte[] aContent) {
    	
      	this.art = aArt;
      	this.anhangId = aAnhangId;
      	this.referenzId = aReferenzId;
      	this.contentType = aContentType;
       	// Copying the array means later changes to the caller's array don't reach this part. A
       	// null aContent throws NullPointerException here.
       	this.content = new byte[aContent.length]; 
       	System.arraycopy(aContent, 0, this.content, 0, aContent.length);
	}	

    @Override
    public InputStream getContent() throws IOException {
        // Each call returns a new stream positioned at the start, so the bytes can be read any
        // number of times.
        return new ByteArrayInputStream(content);
    }

    @Override
    public String getAnhangId() {
    	return this.anhangId;
    }
    
    public void setAnhangId(String anhangId) {
    	this.anhangId = anhangId;
    }

    @Override
    public PartArt getArt() {
    	return this.art;
    }
    
    public void setArt(PartArt art) {
    	this.art = art;
    }

    @Override
    public String getContentType() {
    	return this.contentType;
    }
    
    public void setContentType(String contentType) {
    	this.contentType = contentType;
    }

    @Override
    public String getReferenzId() {
    	return this.referenzId;
    }
    
    public void setReferenzId(String referenzId) {
    	this.referenzId = referenzId;
    }
    
}
