/*
 * Wraps a DeltaInputStream as an activation DataSource so the delta can travel as a binary
 * attachment. It has no name and no output stream.
 */
package org.solneno.comp.sdk.rsync;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class DeltaDataSource implements DataSource {
	private DeltaInputStream input;

	public DeltaDataSource(DeltaInputStream in) {
		input = in;
	}

	public String getContentType() {
		return "application/octet-stream";
	}

	public InputStream getInputStream() throws IOException {
		// Returns the same stream on every call, so a second reader continues where the first one
		// stopped.
		return input;
	}

	public String getName() {
		return null;
	}

	public OutputStream getOutputStream() throws IOException {
		return null;
	}

}
