/*
 * Treats each descriptor as a local file path: stageIn opens the named file for reading, and
 * stageOut copies the stream into the named file, replacing any earlier contents.
 */
package org.solneno.core.sdk.attachments;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Basic implementation of FileStagingHandler
 */
public class SimpleFileStagingHandler implements FileStagingHandler {

	/*
	 * (non-Javadoc)
	 * @see org.solneno.core.sdk.attachments.FileStagingHandler#stageIn(java.lang.String)
	 */
	public InputStream stageIn(String sourceFileName) throws IOException {
		return new FileInputStream(sourceFileName);
	}

	/* (non-Javadoc)
	 * @see org.solneno.core.sdk.attachments.FileStagingHandler#stageOut(java.lang.String, java.io.InputStream)
	 */
	public void stageOut(String targetFileName, InputStream fileStream) throws IOException {
		byte[] buff = new byte[4096];
		int bytesRead;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(targetFileName);
			while ((bytesRead = fileStream.read(buff)) != -1) {
				// Only the count returned by read is written, because the last chunk may fill just
				// part of the 4096-byte buffer.
				fos.write(buff, 0, bytesRead);
			}

		} finally {
			if (fos != null) fos.close();
			// The caller's input stream is closed here even when writing fails, so it cannot be
			// reused afterwards.
			fileStream.close();
		}

	}

}
