package org.solneno.core.sdk.attachments;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implementation of this interface are lean objects able to read files
 * as InputStreams and write OuputStreams into files.
 */
public interface FileStagingHandler {
	
	/**
	 * Creates an InputStream associated with a file given by its descriptor (eg. file path)
	 * 
	 * @param sourceFileName file descriptor, eg. path.
	 * @return stream associated with a file
	 * @throws IOException if something goes wrong
	 */
	public InputStream stageIn(String sourceFileName) throws IOException;
	
	
	/**
	 * Writes data read from fileStream into the file described by targetFilePath.
	 * Interpretation of this descriptor is implementation-dependent.
	 * 
	 * @param targetFilePath file descriptor, eg. path
	 * @param fileStream input stream with data
	 * @throws IOException if something goes wrong
	 */
	public void stageOut(String targetFilePath, InputStream fileStream) throws IOException;
}
