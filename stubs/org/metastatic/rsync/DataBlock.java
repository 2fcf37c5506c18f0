/*
 * Stand-in for the jarsync library (org.metastatic.rsync), which no package registry serves.
 * Written from its callers in org.solneno.comp.sdk (QCGRsync, DeltaInputStream, GetDeltaHandler).
 */
package org.metastatic.rsync;

/**
 * Literal bytes to be written at offset in the new file.
 */
public class DataBlock implements Delta {

	private final long offset;
	private final byte[] data;

	public DataBlock(long offset, byte[] data) {
		this.offset = offset;
		this.data = data;
	}

	public long getOffset() {
		return offset;
	}

	public byte[] getData() {
		return data;
	}

	@Override
	public int getBlockLength() {
		return data.length;
	}
}
