package org.solneno.core.sdk.security.utils;

import java.io.ByteArrayOutputStream;

/**
 * ByteArrayOutputStream that can blank its buffer on demand
 */
public class ZeroableByteArrayOutputStream extends ByteArrayOutputStream {

	public ZeroableByteArrayOutputStream() { }
	
	public ZeroableByteArrayOutputStream(int size) {
		super(size);
	}

	/**
	 * Clears the whole buffer capacity, not just the written bytes. count is left as is, so later
	 * reads return zeros.
	 */
	public void zeroizeMemory() {
		for (int i=0; i<buf.length; i++)
			buf[i] = 0;
	}
}
